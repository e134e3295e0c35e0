/*
 * Binds the start item layout: a ConstraintLayout root holding a background view bg, an image and
 * two text views. inflate creates the view and hands it to bind, which checks each child id in
 * order and throws a NullPointerException naming the first one absent. The startLayout field is
 * not looked up by id; it is the root itself, so startLayout and getRoot() return the same object.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;

public final class ItemStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so a widget of any type carrying the bg id satisfies the lookup.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final ImageView imageStart;

  @NonNull
  public final ConstraintLayout startLayout;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartTitle;

  private ItemStartBinding(@NonNull ConstraintLayout rootView, @NonNull View bg,
      @NonNull ImageView imageStart, @NonNull ConstraintLayout startLayout,
      @NonNull TextView tvStartTime, @NonNull TextView tvStartTitle) {
    this.rootView = rootView;
    this.bg = bg;
    this.imageStart = imageStart;
    this.startLayout = startLayout;
    this.tvStartTime = tvStartTime;
    this.tvStartTitle = tvStartTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; the view is added by hand only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bg;
      View bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.image_start;
      ImageView imageStart = rootView.findViewById(id);
      if (imageStart == null) {
        break missingId;
      }

      // No id check here: the root is cast and reused, so this step cannot trigger the missing-id
      // exception, only a ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout startLayout = (ConstraintLayout) rootView;

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_start_title;
      TextView tvStartTitle = rootView.findViewById(id);
      if (tvStartTitle == null) {
        break missingId;
      }

      return new ItemStartBinding((ConstraintLayout) rootView, bg, imageStart, startLayout,
          tvStartTime, tvStartTitle);
    }
    // id holds bg, image_start, tv_start_time or tv_start_title, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
