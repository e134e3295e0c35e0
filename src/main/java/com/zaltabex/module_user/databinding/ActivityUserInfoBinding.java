/*
 * Wraps the activity_user_info layout, whose root is a ConstraintLayout, giving callers typed
 * final references to its thirteen child views. Creation always runs through bind. The inflate
 * overloads first build the tree from the layout resource, and bind then looks up every child by
 * ID in declaration order. bind constructs the object only after all thirteen are found. On the
 * first absent child it throws, and the message names that child's resource.
 */
package com.zaltabex.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_user.R;

public final class ActivityUserInfoBinding implements ViewBinding {
  /**
   * The layout's outermost view, which getRoot hands back with its concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDeleteUser;

  @NonNull
  public final TextView btnLoginOut;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlVipContainer;

  @NonNull
  public final TextView tvInfoDownload;

  /**
   * Typed as RelativeLayout despite its prefix, so only ViewGroup-level methods are available on
   * it here, not TextView ones.
   */
  @NonNull
  public final RelativeLayout tvOpenVip;

  @NonNull
  public final TextView tvShardId;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvVipDay;

  @NonNull
  public final TextView tvVipLevel;

  @NonNull
  public final RelativeLayout vipDayContainer;

  @NonNull
  public final RelativeLayout vipLevelContainer;

  /**
   * Private, so instances exist only after bind has confirmed each argument was found.
   */
  private ActivityUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnDeleteUser, @NonNull TextView btnLoginOut, @NonNull ImageView ivClose,
      @NonNull RelativeLayout rlVipContainer, @NonNull TextView tvInfoDownload,
      @NonNull RelativeLayout tvOpenVip, @NonNull TextView tvShardId, @NonNull TextView tvTips,
      @NonNull TextView tvUserId, @NonNull TextView tvVipDay, @NonNull TextView tvVipLevel,
      @NonNull RelativeLayout vipDayContainer, @NonNull RelativeLayout vipLevelContainer) {
    this.rootView = rootView;
    this.btnDeleteUser = btnDeleteUser;
    this.btnLoginOut = btnLoginOut;
    this.ivClose = ivClose;
    this.rlVipContainer = rlVipContainer;
    this.tvInfoDownload = tvInfoDownload;
    this.tvOpenVip = tvOpenVip;
    this.tvShardId = tvShardId;
    this.tvTips = tvTips;
    this.tvUserId = tvUserId;
    this.tvVipDay = tvVipDay;
    this.tvVipLevel = tvVipLevel;
    this.vipDayContainer = vipDayContainer;
    this.vipLevelContainer = vipLevelContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment. The root's layout_* attributes are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to derive the root's layout params, and false leaves
    // the root detached. With attachToParent true, parent must not be null, since addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so that, after a break, the error path knows which view
    // was missing.
    int id;
    // Each null check breaks out of this block and skips the return. For example, if tvTips is
    // absent, the seven lookups before it succeed, id stays at R.id.tvTips, and the five lookups
    // after it never run.
    missingId: {
      id = R.id.btnDeleteUser;
      TextView btnDeleteUser = rootView.findViewById(id);
      if (btnDeleteUser == null) {
        break missingId;
      }

      id = R.id.btnLoginOut;
      TextView btnLoginOut = rootView.findViewById(id);
      if (btnLoginOut == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rlVipContainer;
      RelativeLayout rlVipContainer = rootView.findViewById(id);
      if (rlVipContainer == null) {
        break missingId;
      }

      id = R.id.tvInfoDownload;
      TextView tvInfoDownload = rootView.findViewById(id);
      if (tvInfoDownload == null) {
        break missingId;
      }

      id = R.id.tvOpenVip;
      // The lookup type must match the view's real class in the layout. Assigning the result to
      // RelativeLayout throws ClassCastException if the view with this ID is some other type.
      RelativeLayout tvOpenVip = rootView.findViewById(id);
      if (tvOpenVip == null) {
        break missingId;
      }

      id = R.id.tvShardId;
      TextView tvShardId = rootView.findViewById(id);
      if (tvShardId == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvUserId;
      TextView tvUserId = rootView.findViewById(id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tvVipDay;
      TextView tvVipDay = rootView.findViewById(id);
      if (tvVipDay == null) {
        break missingId;
      }

      id = R.id.tvVipLevel;
      TextView tvVipLevel = rootView.findViewById(id);
      if (tvVipLevel == null) {
        break missingId;
      }

      id = R.id.vipDayContainer;
      RelativeLayout vipDayContainer = rootView.findViewById(id);
      if (vipDayContainer == null) {
        break missingId;
      }

      id = R.id.vipLevelContainer;
      RelativeLayout vipLevelContainer = rootView.findViewById(id);
      if (vipLevelContainer == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups return non-null. The root cast throws
      // ClassCastException if the tree's top view is not a ConstraintLayout.
      return new ActivityUserInfoBinding((ConstraintLayout) rootView, btnDeleteUser, btnLoginOut,
          ivClose, rlVipContainer, tvInfoDownload, tvOpenVip, tvShardId, tvTips, tvUserId, tvVipDay,
          tvVipLevel, vipDayContainer, vipLevelContainer);
    }
    // Maps the integer ID to a name such as package:id/tvTips for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
