/*
 * Binds the user-settings screen's layout: a LinearLayout root holding five TextView rows. inflate
 * builds the tree, attaches it only on request, and passes it to bind, which looks each row up by
 * id in a fixed order. getRoot returns the same LinearLayout that bind received.
 */
package com.zaltabex.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_user.R;

/**
 * Holds the views of activity_user_setting: the settings rows, each a tappable TextView.
 */
public final class ActivityUserSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView stAboutUs;

  @NonNull
  public final TextView stClearCache;

  @NonNull
  public final TextView stContactServer;

  @NonNull
  public final TextView stUserFeedBack;

  @NonNull
  public final TextView stVipContainer;

  /**
   * Private, so instances come only from bind, and every field is non-null once built.
   */
  private ActivityUserSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView stAboutUs,
      @NonNull TextView stClearCache, @NonNull TextView stContactServer,
      @NonNull TextView stUserFeedBack, @NonNull TextView stVipContainer) {
    this.rootView = rootView;
    this.stAboutUs = stAboutUs;
    this.stClearCache = stClearCache;
    this.stContactServer = stContactServer;
    this.stUserFeedBack = stUserFeedBack;
    this.stVipContainer = stVipContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here because the addView below does the attaching, and only when asked. A
    // null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_user_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every listed id is required; the first view that is absent stops the binding with an exception
   * naming that id.
   */
  @NonNull
  public static ActivityUserSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Rows are looked up in this order, so when several are absent the error names stAboutUs
      // first, then stClearCache, and so on.
      id = R.id.stAboutUs;
      TextView stAboutUs = rootView.findViewById(id);
      if (stAboutUs == null) {
        break missingId;
      }

      id = R.id.stClearCache;
      TextView stClearCache = rootView.findViewById(id);
      if (stClearCache == null) {
        break missingId;
      }

      id = R.id.stContactServer;
      TextView stContactServer = rootView.findViewById(id);
      if (stContactServer == null) {
        break missingId;
      }

      id = R.id.stUserFeedBack;
      TextView stUserFeedBack = rootView.findViewById(id);
      if (stUserFeedBack == null) {
        break missingId;
      }

      id = R.id.stVipContainer;
      TextView stVipContainer = rootView.findViewById(id);
      if (stVipContainer == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityUserSettingBinding((LinearLayout) rootView, stAboutUs, stClearCache,
          stContactServer, stUserFeedBack, stVipContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
