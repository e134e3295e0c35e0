/*
 * Turns the full-size image layout into a binding. Both inflate overloads inflate without
 * attaching, add the root to the parent only when asked, and end in bind. bind looks up ivImage
 * and builds the binding, or throws a NullPointerException that names the missing id.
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

/**
 * Binding for R.layout.activity_astrolabe_imag_big: one full-size ImageView.
 */
public final class ActivityAstrolabeImagBigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  private ActivityAstrolabeImagBigBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAstrolabeImagBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAstrolabeImagBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, and
    // that root is what bind needs.
    View root = inflater.inflate(R.layout.activity_astrolabe_imag_big, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAstrolabeImagBigBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // When the lookup fails, break jumps past the return to the error code below, with id still
    // holding the id that was looked up.
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other root throws a
      // ClassCastException here.
      return new ActivityAstrolabeImagBigBinding((ConstraintLayout) rootView, ivImage);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
