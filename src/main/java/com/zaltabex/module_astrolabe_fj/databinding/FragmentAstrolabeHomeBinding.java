/*
 * Turns the home fragment layout into a binding of its banner image and video list. The inflate
 * overloads inflate the layout without attaching it and end in bind. bind looks up ivHomeBanner
 * first and rvHomeVideo second, and builds the binding only when both are present. If a view is
 * missing, the search stops there and bind throws a NullPointerException naming that view.
 */
package com.zaltabex.module_astrolabe_fj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_astrolabe_fj.R;

/**
 * Binding for R.layout.fragment_astrolabe_home: the pairing banner over the video grid.
 */
public final class FragmentAstrolabeHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHomeBanner;

  @NonNull
  public final RecyclerView rvHomeVideo;

  private FragmentAstrolabeHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHomeBanner, @NonNull RecyclerView rvHomeVideo) {
    this.rootView = rootView;
    this.ivHomeBanner = ivHomeBanner;
    this.rvHomeVideo = rvHomeVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAstrolabeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAstrolabeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the layout root, and the parent, if
    // any, only shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_astrolabe_home, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAstrolabeHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks to the code after this block, with id holding that view's id. A
    // full pass returns from inside the block.
    missingId: {
      id = R.id.ivHomeBanner;
      ImageView ivHomeBanner = rootView.findViewById(id);
      if (ivHomeBanner == null) {
        break missingId;
      }

      id = R.id.rvHomeVideo;
      RecyclerView rvHomeVideo = rootView.findViewById(id);
      if (rvHomeVideo == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another top view type throws here.
      return new FragmentAstrolabeHomeBinding((ConstraintLayout) rootView, ivHomeBanner, rvHomeVideo);
    }
    // getResourceName converts the failing id to its package:type/name form for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
