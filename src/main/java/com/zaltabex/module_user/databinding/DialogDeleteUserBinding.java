/*
 * Wraps the dialog_delete_user layout, exposing two buttons, two text views and a container as
 * typed final fields. inflate builds the tree and passes its root to bind. bind looks up the four
 * ID-based children in order and fails on the first one missing.
 */
package com.zaltabex.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_user.R;

public final class DialogDeleteUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  /**
   * Holds the same object as rootView. It is kept as a separate public field so callers can reach
   * the container by this name.
   */
  @NonNull
  public final ConstraintLayout rlContainer;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  private DialogDeleteUserBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnConfirm, @NonNull ConstraintLayout rlContainer,
      @NonNull TextView textView, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.rlContainer = rlContainer;
    this.textView = textView;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it after
   * inflation rather than by the inflater.
   */
  @NonNull
  public static DialogDeleteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_delete_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteUserBinding bind(@NonNull View rootView) {
    // Keeps the ID of the lookup in progress, so a break leaves the failing ID here for the
    // message below.
    int id;
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The root view itself is the container
      ConstraintLayout rlContainer = (ConstraintLayout) rootView;

      // The root was already cast above, so a root that is not a ConstraintLayout throws
      // ClassCastException before textView is checked. rlContainer needs no lookup, so it has no
      // missing-ID path.
      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      // The same root object is passed twice, once as the root and once as rlContainer.
      return new DialogDeleteUserBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          rlContainer, textView, textView2);
    }
    // If, say, textView2 is missing, id is R.id.textView2 here, and the message shows its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
