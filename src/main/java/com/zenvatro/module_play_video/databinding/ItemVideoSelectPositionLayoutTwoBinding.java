/*
 * Wraps the item_video_select_position_layout_two row in one object with public fields; its
 * LinearLayout root contains a cover image, a top container and a title text. inflate builds the
 * row, adds it to parent only when asked, then calls bind. bind searches the root and its
 * descendants for each id in order. It either returns the filled binding or throws a
 * NullPointerException with the resource name of the first id it could not find.
 */
package com.zenvatro.module_play_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvatro.module_play_video.R;

public final class ItemVideoSelectPositionLayoutTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVideoFace;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final TextView tvTitle;

  private ItemVideoSelectPositionLayoutTwoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivVideoFace, @NonNull LinearLayout layoutTop,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivVideoFace = ivVideoFace;
    this.layoutTop = layoutTop;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoSelectPositionLayoutTwoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for a detached row with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoSelectPositionLayoutTwoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video_select_position_layout_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoSelectPositionLayoutTwoBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block skips the return and leaves id on the lookup that failed, which
    // the message below depends on.
    missingId: {
      id = R.id.iv_video_face;
      ImageView ivVideoFace = rootView.findViewById(id);
      if (ivVideoFace == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemVideoSelectPositionLayoutTwoBinding((LinearLayout) rootView, ivVideoFace,
          layoutTop, tvTitle);
    }
    // getResourceName renders the id as package:type/entry for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
