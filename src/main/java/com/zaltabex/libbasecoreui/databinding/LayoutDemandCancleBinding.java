/*
 * Wraps the layout_demand_cancle layout, whose root is itself the LinearLayout exposed as
 * layoutDemandCancel, so rootView and that field hold the same view. inflate creates the tree from
 * the layout resource and hands it to bind, which needs no ID lookups and only casts the root.
 */
package com.zaltabex.libbasecoreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.libbasecoreui.R;

public final class LayoutDemandCancleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutDemandCancel;

  private LayoutDemandCancleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutDemandCancel) {
    this.rootView = rootView;
    this.layoutDemandCancel = layoutDemandCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDemandCancleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDemandCancleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lets the inflater derive layout params, while attaching is left to the addView call
    // below.
    View root = inflater.inflate(R.layout.layout_demand_cancle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDemandCancleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root serves as the named container, so no child is searched for, and a root that is not
    // a LinearLayout fails this cast.
    LinearLayout layoutDemandCancel = (LinearLayout) rootView;

    return new LayoutDemandCancleBinding((LinearLayout) rootView, layoutDemandCancel);
  }
}
