/*
 * Turns one home video row layout into a binding of its root, image, title and watch text. Both
 * inflate overloads finish in bind. bind treats the root itself as clVideo, then finds ivImage,
 * tvTitle and tvWatch in that order. The first view that is not found throws a
 * NullPointerException carrying its resource name.
 */
package com.zaltabex.module_astrolabe_fj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_astrolabe_fj.R;

/**
 * Binding for R.layout.adapter_astrolabe_home_video; clVideo is the root view itself.
 */
public final class AdapterAstrolabeHomeVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clVideo;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWatch;

  private AdapterAstrolabeHomeVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clVideo, @NonNull ImageView ivImage, @NonNull TextView tvTitle, @NonNull TextView tvWatch) {
    this.rootView = rootView;
    this.clVideo = clVideo;
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
    this.tvWatch = tvWatch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAstrolabeHomeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAstrolabeHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the row root even when a parent is
    // given for its layout params.
    View root = inflater.inflate(R.layout.adapter_astrolabe_home_video, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAstrolabeHomeVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // clVideo is not looked up: it is the root itself, cast, so clVideo and getRoot() are one
      // object. A root of another type fails this cast first.
      ConstraintLayout clVideo = (ConstraintLayout) rootView;

      // After this point, any failed lookup breaks to the error code with id set to the view that
      // was not found.
      id = R.id.ivImage;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWatch;
      TextView tvWatch = rootView.findViewById(id);
      if (tvWatch == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as clVideo.
      return new AdapterAstrolabeHomeVideoBinding((ConstraintLayout) rootView, clVideo, ivImage, tvTitle, tvWatch);
    }
    // getResourceName gives the package:type/name form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
