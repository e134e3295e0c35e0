/*
 * Gives typed access to the nine child views of the activity_play_video layout under its
 * ConstraintLayout root: back and collection images, two RecyclerViews, four TextViews and a
 * JzvdStdSpeed player. inflate creates the tree from the layout and hands it to bind. bind finds
 * each view by id in a fixed order and builds the binding only when all nine exist; otherwise it
 * throws with the name of the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.jzvd.demo.CustomJzvd.JzvdStdSpeed;

import com.zenvatro.module_play_video.R;

public final class ActivityPlayVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final RecyclerView rvSelectView;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvSeeCount;

  @NonNull
  public final TextView tvSelectTips;

  @NonNull
  public final TextView tvVideoName;

  @NonNull
  public final RecyclerView videoListView;

  @NonNull
  public final JzvdStdSpeed videoView;

  /**
   * Only bind calls this, so every argument has already been checked for null.
   */
  private ActivityPlayVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivCollection, @NonNull RecyclerView rvSelectView,
      @NonNull TextView tvRecommend, @NonNull TextView tvSeeCount, @NonNull TextView tvSelectTips,
      @NonNull TextView tvVideoName, @NonNull RecyclerView videoListView,
      @NonNull JzvdStdSpeed videoView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCollection = ivCollection;
    this.rvSelectView = rvSelectView;
    this.tvRecommend = tvRecommend;
    this.tvSeeCount = tvSeeCount;
    this.tvSelectTips = tvSelectTips;
    this.tvVideoName = tvVideoName;
    this.videoListView = videoListView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have nothing to resolve against and the view is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, and attaching is done by addView below, so bind
    // receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_play_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup first stores its id in id, so a break out of this labeled block leaves id naming
    // the view that was not found. If both tvRecommend and videoView are absent, the message names
    // tvRecommend because it is looked up first.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCollection;
      ImageView ivCollection = rootView.findViewById(id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.rvSelectView;
      RecyclerView rvSelectView = rootView.findViewById(id);
      if (rvSelectView == null) {
        break missingId;
      }

      id = R.id.tvRecommend;
      TextView tvRecommend = rootView.findViewById(id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tvSeeCount;
      TextView tvSeeCount = rootView.findViewById(id);
      if (tvSeeCount == null) {
        break missingId;
      }

      id = R.id.tvSelectTips;
      TextView tvSelectTips = rootView.findViewById(id);
      if (tvSelectTips == null) {
        break missingId;
      }

      id = R.id.tvVideoName;
      TextView tvVideoName = rootView.findViewById(id);
      if (tvVideoName == null) {
        break missingId;
      }

      id = R.id.videoListView;
      RecyclerView videoListView = rootView.findViewById(id);
      if (videoListView == null) {
        break missingId;
      }

      id = R.id.videoView;
      // findViewById is generic, so the result is cast to JzvdStdSpeed on assignment; a view with
      // this id that is of another class throws a ClassCastException.
      JzvdStdSpeed videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      return new ActivityPlayVideoBinding((ConstraintLayout) rootView, ivBack, ivCollection,
          rvSelectView, tvRecommend, tvSeeCount, tvSelectTips, tvVideoName, videoListView,
          videoView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
