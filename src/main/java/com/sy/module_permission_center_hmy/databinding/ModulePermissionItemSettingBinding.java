/*
 * Looks up a row's title and value TextViews once and keeps them with the root view, so the
 * adapter can set them without searching the tree again. Both inflate methods end in bind, which
 * fails at once, naming the view that is missing.
 */
package com.sy.module_permission_center_hmy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy.module_permission_center_hmy.R;

/**
 * Binding for R.layout.module_permission_item_setting: one row of the privacy centre, a title and
 * its value or state.
 */
public final class ModulePermissionItemSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvItemValue;

  private ModulePermissionItemSettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemTitle,
      @NonNull TextView tvItemValue) {
    this.rootView = rootView;
    this.tvItemTitle = tvItemTitle;
    this.tvItemValue = tvItemValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePermissionItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePermissionItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout parameters apply, and attaching is done by hand
    // below. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.module_permission_item_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePermissionItemSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id first, so after a break, id still names the view that was not
    // found.
    missingId: {
      id = R.id.tvItemTitle;
      TextView tvItemTitle = rootView.findViewById(id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tvItemValue;
      TextView tvItemValue = rootView.findViewById(id);
      if (tvItemValue == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ModulePermissionItemSettingBinding((LinearLayout) rootView, tvItemTitle, tvItemValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
