/*
 * Gives typed access to the customer service screen's views. inflate builds the view tree from the
 * layout and passes its root to bind, which looks up each required child by id. The result is
 * either a binding whose fields are all non-null or a NullPointerException naming the first id
 * that was not found.
 */
package com.zaltabex.libbasecoreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teldalin.custom.webView.CustomBrowserView;
import com.zaltabex.libbasecoreui.R;

/**
 * Binding for R.layout.activity_customer_service: the two text hints and the chat page.
 */
public final class ActivityCustomerServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvServerDesc;

  @NonNull
  public final TextView tvServerQQ;

  @NonNull
  public final CustomBrowserView webView;

  private ActivityCustomerServiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvServerDesc,
      @NonNull TextView tvServerQQ,
      @NonNull CustomBrowserView webView) {
    this.rootView = rootView;
    this.tvServerDesc = tvServerDesc;
    this.tvServerQQ = tvServerQQ;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater give the root layout params suited to
    // parent without adding it; when attachToParent is true, the next line adds it, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_customer_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerServiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id always holds the last id tried, so after a break the message names exactly the view
      // that was missing; because the checks run in this order, only the first missing view is
      // reported.
      id = R.id.tvServerDesc;
      TextView tvServerDesc = rootView.findViewById(id);
      if (tvServerDesc == null) {
        break missingId;
      }

      id = R.id.tvServerQQ;
      TextView tvServerQQ = rootView.findViewById(id);
      if (tvServerQQ == null) {
        break missingId;
      }

      id = R.id.webView;
      CustomBrowserView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException here rather than the missing-view error.
      return new ActivityCustomerServiceBinding((LinearLayout) rootView, tvServerDesc, tvServerQQ, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
