/*
 * Wraps the layout_demand_sucess layout, whose root is the LinearLayout exposed as
 * layoutDemandSuccess, so rootView and that field hold one and the same view. inflate builds the
 * tree from the layout resource and passes it to bind, which only casts the root and does no ID
 * lookups.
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

public final class LayoutDemandSucessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutDemandSuccess;

  private LayoutDemandSucessBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutDemandSuccess) {
    this.rootView = rootView;
    this.layoutDemandSuccess = layoutDemandSuccess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDemandSucessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDemandSucessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the inflater layout params to use, and addView attaches the view only
    // when asked to.
    View root = inflater.inflate(R.layout.layout_demand_sucess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDemandSucessBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the field's view, so nothing is searched for, and a root of any other
    // type fails this cast with ClassCastException.
    LinearLayout layoutDemandSuccess = (LinearLayout) rootView;

    return new LayoutDemandSucessBinding((LinearLayout) rootView, layoutDemandSuccess);
  }
}
