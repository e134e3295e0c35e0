/*
 * Wraps one picture item: inflate builds R.layout.item_picture and bind looks up its single
 * ImageView, returning a binding or throwing a NullPointerException that names the missing id.
 */
package com.zaltabex.libbasecoreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.libbasecoreui.R;

/**
 * Binding for R.layout.item_picture: one feedback picture thumbnail.
 */
public final class ItemPictureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPicture;

  /**
   * Private, so a binding exists only after bind has found ivPicture.
   */
  private ItemPictureBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivPicture) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container, so list items should use
    // the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // For a RecyclerView item, pass the parent with attachToParent false, because the RecyclerView
    // adds item views itself and the parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPictureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The only lookup; if it fails, id still holds this id for the error message below.
      id = R.id.iv_picture;
      ImageView ivPicture = rootView.findViewById(id);
      if (ivPicture == null) {
        break missingId;
      }

      // The root is cast unchecked, so a non-FrameLayout root throws ClassCastException here.
      return new ItemPictureBinding((FrameLayout) rootView, ivPicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
