/*
 * Wraps the activity_register layout, whose root is a NestedScrollView, and exposes its ten child
 * views as typed final fields. inflate turns the layout resource into a view tree and forwards the
 * root to bind. bind finds each child by ID, in the same order the fields are declared, and builds
 * the object only when every child is present. Otherwise it throws, naming the first ID it could
 * not find.
 */
package com.zaltabex.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_user.R;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Returned by getRoot as a NestedScrollView, so callers get the concrete type without casting.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final EditText etConfirmInputPassword;

  @NonNull
  public final EditText etConfirmInputPhone;

  @NonNull
  public final EditText etInputPassword;

  @NonNull
  public final EditText etInputPhone;

  @NonNull
  public final ImageView ivChangePwdStatus;

  @NonNull
  public final ImageView ivChangePwdStatus2;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after confirming each view exists, so no field is ever set to null.
   */
  private ActivityRegisterBinding(@NonNull NestedScrollView rootView, @NonNull TextView btnRegister,
      @NonNull EditText etConfirmInputPassword, @NonNull EditText etConfirmInputPhone,
      @NonNull EditText etInputPassword, @NonNull EditText etInputPhone,
      @NonNull ImageView ivChangePwdStatus, @NonNull ImageView ivChangePwdStatus2,
      @NonNull ImageView ivClose, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.etConfirmInputPassword = etConfirmInputPassword;
    this.etConfirmInputPhone = etConfirmInputPhone;
    this.etInputPassword = etInputPassword;
    this.etInputPhone = etInputPhone;
    this.ivChangePwdStatus = ivChangePwdStatus;
    this.ivChangePwdStatus2 = ivChangePwdStatus2;
    this.ivClose = ivClose;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root's layout_* attributes are not applied against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params, and the root
    // stays detached. attachToParent set to true requires a non-null parent, because addView is
    // then called on it.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up. After a break it still holds the ID that failed,
    // and the error below reads it.
    int id;
    // Any break jumps past the return to the error path. For example, if etInputPhone is missing,
    // the first four lookups succeed, id is left at R.id.etInputPhone, and the last five lookups
    // never run.
    missingId: {
      id = R.id.btnRegister;
      TextView btnRegister = rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.etConfirmInputPassword;
      EditText etConfirmInputPassword = rootView.findViewById(id);
      if (etConfirmInputPassword == null) {
        break missingId;
      }

      id = R.id.etConfirmInputPhone;
      EditText etConfirmInputPhone = rootView.findViewById(id);
      if (etConfirmInputPhone == null) {
        break missingId;
      }

      id = R.id.etInputPassword;
      EditText etInputPassword = rootView.findViewById(id);
      if (etInputPassword == null) {
        break missingId;
      }

      id = R.id.etInputPhone;
      EditText etInputPhone = rootView.findViewById(id);
      if (etInputPhone == null) {
        break missingId;
      }

      id = R.id.ivChangePwdStatus;
      ImageView ivChangePwdStatus = rootView.findViewById(id);
      if (ivChangePwdStatus == null) {
        break missingId;
      }

      id = R.id.ivChangePwdStatus2;
      ImageView ivChangePwdStatus2 = rootView.findViewById(id);
      if (ivChangePwdStatus2 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten views are found. The cast throws ClassCastException if the
      // tree's root is not a NestedScrollView.
      return new ActivityRegisterBinding((NestedScrollView) rootView, btnRegister,
          etConfirmInputPassword, etConfirmInputPhone, etInputPassword, etInputPhone,
          ivChangePwdStatus, ivChangePwdStatus2, ivClose, tvSubTitle, tvTitle);
    }
    // getResourceName yields a readable name such as package:id/etInputPhone instead of the bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
