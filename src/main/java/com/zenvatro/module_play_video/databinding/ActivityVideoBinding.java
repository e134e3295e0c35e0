/*
 * Holds the three views of activity_video, found once by id, under a LinearLayout root. inflate
 * builds the view tree, and bind looks up each child, failing with the resource name of the first
 * one that is absent.
 */
package com.zenvatro.module_play_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvatro.module_play_video.R;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * Typed handles to the views of activity_video (written by hand in the generated form).
 */
public final class ActivityVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvVideoList;

  @NonNull
  public final TextView tvVideoName;

  @NonNull
  public final VideoView videoView;

  private ActivityVideoBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvVideoList,
      @NonNull TextView tvVideoName, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.rvVideoList = rvVideoList;
    this.tvVideoName = tvVideoName;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the layout is inflated detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; attaching happens below, so attachToParent true with a
    // null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id naming the view that was not found,
    // e.g. R.id.tvVideoName if the text view is absent.
    missingId: {
      id = R.id.rvVideoList;
      RecyclerView rvVideoList = rootView.findViewById(id);
      if (rvVideoList == null) {
        break missingId;
      }

      id = R.id.tvVideoName;
      TextView tvVideoName = rootView.findViewById(id);
      if (tvVideoName == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityVideoBinding((LinearLayout) rootView, rvVideoList, tvVideoName, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
