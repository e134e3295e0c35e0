/*
 * Binds the constellation-list screen's layout to typed fields. inflate builds the view tree,
 * optionally adds it to a parent, then hands it to bind. bind looks up the back icon and then the
 * pager by id, and fails with a NullPointerException naming the first id not found. The root must
 * be a ConstraintLayout, or the cast in bind throws.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;

/**
 * Binding for R.layout.activity_constellation_list: the back icon and the pager of big images.
 */
public final class ActivityConstellationListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ViewPager2 viewpager2;

  private ActivityConstellationListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack, @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConstellationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConstellationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply the root's layout params.
    // The root is added by hand below only when asked, so a null parent with attachToParent true
    // throws.
    View root = inflater.inflate(R.layout.activity_constellation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConstellationListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = rootView.findViewById(id);
      if (viewpager2 == null) {
        break missingId;
      }

      return new ActivityConstellationListBinding((ConstraintLayout) rootView, ivBack, viewpager2);
    }
    // id still holds the last id tried, which is the missing one, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
