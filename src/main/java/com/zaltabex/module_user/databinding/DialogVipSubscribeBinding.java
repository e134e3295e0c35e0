/*
 * Binds the VIP subscribe dialog layout: a FrameLayout root, a LinearLayout container and two
 * TextViews. inflate builds the tree, attaches it only when asked, then hands it to bind. bind
 * finds the container, the confirm text and the content text in that order. The root must be a
 * FrameLayout for the cast in bind to hold.
 */
package com.zaltabex.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_user.R;

/**
 * Holds the views of dialog_vip_subscribe; llContainer is a child of the root, so its margins apply.
 */
public final class DialogVipSubscribeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  private DialogVipSubscribeBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull TextView tvConfirm, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is built without layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the root is added at most once, by the addView below. attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_vip_subscribe, parent, false);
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
  public static DialogVipSubscribeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llContainer;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new DialogVipSubscribeBinding((FrameLayout) rootView, llContainer, tvConfirm,
          tvContent);
    }
    // id holds the id whose lookup returned null, so the message names that view; for example,
    // tvConfirm when the container was found but the confirm text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
