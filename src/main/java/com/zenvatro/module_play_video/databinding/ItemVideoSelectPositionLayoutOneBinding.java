/*
 * Binds the item_video_select_position_layout_one row: a LinearLayout root with a cover image, a
 * top container and two text views. inflate creates the row, optionally attaches it, and passes
 * the root to bind. bind resolves the four children in a fixed order and constructs the binding
 * only if all are found. Any gap stops the search and throws a NullPointerException naming the
 * missing id, so views later in the order are not checked.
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

public final class ItemVideoSelectPositionLayoutOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVideoFace;

  /**
   * Typed as LinearLayout; if the view with this id is another type, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvView;

  private ItemVideoSelectPositionLayoutOneBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivVideoFace, @NonNull LinearLayout layoutTop, @NonNull TextView tvTitle,
      @NonNull TextView tvView) {
    this.rootView = rootView;
    this.ivVideoFace = ivVideoFace;
    this.layoutTop = layoutTop;
    this.tvTitle = tvTitle;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoSelectPositionLayoutOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoSelectPositionLayoutOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video_select_position_layout_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoSelectPositionLayoutOneBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is iv_video_face, layout_top, tv_title, tv_view; the reported id is the first
    // of these that is absent.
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

      id = R.id.tv_view;
      TextView tvView = rootView.findViewById(id);
      if (tvView == null) {
        break missingId;
      }

      return new ItemVideoSelectPositionLayoutOneBinding((LinearLayout) rootView, ivVideoFace,
          layoutTop, tvTitle, tvView);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
