/*
 * Exposes the item_xq layout, a LinearLayout root with one ImageView and two TextViews, as typed
 * fields. Both inflate overloads build the view tree from R.layout.item_xq and pass it to bind,
 * which finds each child by ID and stops at the first one absent. getRoot returns the LinearLayout
 * for the caller to place in the UI.
 */
package com.zaltabex.libbasecoreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.libbasecoreui.R;

public final class ItemXqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDz;

  @NonNull
  public final TextView tvDz;

  @NonNull
  public final TextView tvXq;

  private ItemXqBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDz,
      @NonNull TextView tvDz, @NonNull TextView tvXq) {
    this.rootView = rootView;
    this.imgDz = imgDz;
    this.tvDz = tvDz;
    this.tvXq = tvXq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemXqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemXqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is passed so the inflater can build layout params from it, but the view is added by
    // hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_xq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXqBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so breaking out leaves it naming the first missing view: if
    // tv_dz is absent, id holds R.id.tv_dz and the exception reports that resource name.
    missingId: {
      id = R.id.img_dz;
      ImageView imgDz = rootView.findViewById(id);
      if (imgDz == null) {
        break missingId;
      }

      id = R.id.tv_dz;
      TextView tvDz = rootView.findViewById(id);
      if (tvDz == null) {
        break missingId;
      }

      id = R.id.tv_xq;
      TextView tvXq = rootView.findViewById(id);
      if (tvXq == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or a ClassCastException is
      // thrown here.
      return new ItemXqBinding((LinearLayout) rootView, imgDz, tvDz, tvXq);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
