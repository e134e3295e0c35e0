/*
 * Wraps the fragment_astrolabe_two layout, which holds a Banner from the youth banner library and
 * an ImageView under a ConstraintLayout root. inflate builds the tree and bind looks up both
 * children, returning a holder whose fields are non-null, or throwing a NullPointerException that
 * names the first view it could not find.
 */
package com.zaltabex.module_astrolabe_fj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_astrolabe_fj.R;
import com.youth.banner.Banner;

public final class FragmentAstrolabeTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivTwoTop;

  private FragmentAstrolabeTwoBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull ImageView ivTwoTop) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivTwoTop = ivTwoTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAstrolabeTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAstrolabeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching the view; the explicit addView below does that
    // instead, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_astrolabe_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAstrolabeTwoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and id is set before each one, so the message after the block
    // names the first missing view.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ivTwoTop;
      ImageView ivTwoTop = rootView.findViewById(id);
      if (ivTwoTop == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentAstrolabeTwoBinding((ConstraintLayout) rootView, banner, ivTwoTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
