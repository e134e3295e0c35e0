/*
 * Holds the single FullScreenIjkVideoView of activity_video_url_play under a FrameLayout root. It
 * is built by inflate and checked by bind, which throws naming the id when the view is absent.
 */
package com.zenvatro.module_play_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvatro.module_play_video.R;
import com.zenvatro.module_play_video.view.FullScreenIjkVideoView;

/**
 * Typed handles to the views of activity_video_url_play (written by hand in the generated form).
 */
public final class ActivityVideoUrlPlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FullScreenIjkVideoView videoView;

  private ActivityVideoUrlPlayBinding(@NonNull FrameLayout rootView,
      @NonNull FullScreenIjkVideoView videoView) {
    this.rootView = rootView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoUrlPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoUrlPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_video_url_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoUrlPlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so the message after the block can name it.
      id = R.id.videoView;
      FullScreenIjkVideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new ActivityVideoUrlPlayBinding((FrameLayout) rootView, videoView);
    }
    // getResourceName turns the int id into its package:type/name text for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
