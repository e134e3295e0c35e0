/*
 * Wraps the dialog_user_tip layout, exposing an icon, a tip text view and the container as typed
 * fields. inflate builds the tree and passes its root to bind. bind looks up the icon and the text
 * by ID, takes the container from the root itself, and throws if either lookup fails.
 */
package com.zaltabex.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_user.R;

public final class DialogUserTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Same object as rootView, published under a second name.
   */
  @NonNull
  public final ConstraintLayout rlContainer;

  @NonNull
  public final TextView tvTipStr;

  private DialogUserTipBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ConstraintLayout rlContainer, @NonNull TextView tvTipStr) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.rlContainer = rlContainer;
    this.tvTipStr = tvTipStr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent to true requires a non-null parent, because addView is called on it
   * after inflation.
   */
  @NonNull
  public static DialogUserTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_user_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserTipBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so the error path can name the missing view.
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root view itself is the container
      ConstraintLayout rlContainer = (ConstraintLayout) rootView;

      // The root has already been cast to ConstraintLayout by this point, so a root of another
      // type throws ClassCastException before tvTipStr is looked up.
      id = R.id.tvTipStr;
      TextView tvTipStr = rootView.findViewById(id);
      if (tvTipStr == null) {
        break missingId;
      }

      return new DialogUserTipBinding((ConstraintLayout) rootView, ivIcon, rlContainer, tvTipStr);
    }
    // For example, a missing tvTipStr leaves id at R.id.tvTipStr, and its resource name appears in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
