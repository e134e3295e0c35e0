/*
 * Wraps the item_video_list_layout row, whose root is a ConstraintLayout, with direct fields for
 * its preview image and its name text. Inflation goes through inflate, which hands the new root to
 * bind. bind resolves both children by id, in order, and either returns the binding or throws,
 * naming the first id it could not find.
 */
package com.zenvatro.module_play_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenvatro.module_play_video.R;

public final class ItemVideoListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPreviewImg;

  @NonNull
  public final TextView tvVideoName;

  private ItemVideoListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPreviewImg, @NonNull TextView tvVideoName) {
    this.rootView = rootView;
    this.ivPreviewImg = ivPreviewImg;
    this.tvVideoName = tvVideoName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honored by addView after inflating, not by the inflater, so the root's
    // layout params still come from parent.
    View root = inflater.inflate(R.layout.item_video_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoListLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivPreviewImg;
      ImageView ivPreviewImg = rootView.findViewById(id);
      if (ivPreviewImg == null) {
        break missingId;
      }

      id = R.id.tvVideoName;
      TextView tvVideoName = rootView.findViewById(id);
      if (tvVideoName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, after both
      // children were found.
      return new ItemVideoListLayoutBinding((ConstraintLayout) rootView, ivPreviewImg, tvVideoName);
    }
    // getResourceName gives the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
