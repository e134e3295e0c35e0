/*
 * Gives typed access to the fragment_play_histroy layout: a ConstraintLayout root and one
 * RecyclerView, rvVideoListView. bind returns the binding when that view is present and otherwise
 * throws a NullPointerException naming the id.
 */
package com.zenvatro.module_play_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvatro.module_play_video.R;

public final class FragmentPlayHistroyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvVideoListView;

  private FragmentPlayHistroyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvVideoListView) {
    this.rootView = rootView;
    this.rvVideoListView = rvVideoListView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayHistroyBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes a null parent and false, so the inflated root is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayHistroyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_play_histroy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayHistroyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.rvVideoListView;
      RecyclerView rvVideoListView = rootView.findViewById(id);
      if (rvVideoListView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; a layout with another root class fails
      // with a ClassCastException instead of the missing-id error.
      return new FragmentPlayHistroyBinding((ConstraintLayout) rootView, rvVideoListView);
    }
    // Reached only after the break above, so id here is always R.id.rvVideoListView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
