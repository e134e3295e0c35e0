/*
 * Wraps the activity_open_vip layout so callers reach its twelve child views through typed final
 * fields instead of repeated lookups. Instances come only from the static methods. inflate builds
 * the view tree from the layout resource and hands its root to bind. bind also accepts an already
 * inflated tree: it finds each child by ID, then passes the root and every found child to the
 * private constructor. After that the object holds fixed references and never searches the tree
 * again, so a child swapped into the tree later is not seen through these fields.
 */
package com.zaltabex.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_user.R;

public final class ActivityOpenVipBinding implements ViewBinding {
  /**
   * Top-level view of the layout. It is private and reached only through getRoot, which narrows
   * the ViewBinding return type to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CheckedTextView btnAliPay;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnBuyKnow;

  @NonNull
  public final ImageView btnPay;

  @NonNull
  public final CheckedTextView btnWechatPay;

  @NonNull
  public final ImageView ivFunctionsTitle;

  @NonNull
  public final RecyclerView rclFunctions;

  @NonNull
  public final RecyclerView rclGoods;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvPayWayTitle;

  @NonNull
  public final TextView tvSubscribe;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance passes through bind, which has already confirmed each argument was
   * found before it is stored.
   */
  private ActivityOpenVipBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CheckedTextView btnAliPay, @NonNull ImageView btnBack, @NonNull TextView btnBuyKnow,
      @NonNull ImageView btnPay, @NonNull CheckedTextView btnWechatPay,
      @NonNull ImageView ivFunctionsTitle, @NonNull RecyclerView rclFunctions,
      @NonNull RecyclerView rclGoods, @NonNull TextView tvGoodsTitle,
      @NonNull TextView tvPayWayTitle, @NonNull TextView tvSubscribe, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAliPay = btnAliPay;
    this.btnBack = btnBack;
    this.btnBuyKnow = btnBuyKnow;
    this.btnPay = btnPay;
    this.btnWechatPay = btnWechatPay;
    this.ivFunctionsTitle = ivFunctionsTitle;
    this.rclFunctions = rclFunctions;
    this.rclGoods = rclGoods;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvPayWayTitle = tvPayWayTitle;
    this.tvSubscribe = tvSubscribe;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenVipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes are not resolved against any
    // container. Use the three-argument form when the target parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params for that parent type, while
    // false keeps the root detached so attachment happens only below. A true attachToParent
    // therefore needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_open_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenVipBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so when any check breaks out of the
    // labeled block, the message below names exactly the view that was not found.
    int id;
    // Lookups run in field order and stop at the first miss. For example, if btnBack is absent,
    // btnAliPay is found, id becomes R.id.btnBack, findViewById returns null, and the break skips
    // the remaining ten lookups with id left at R.id.btnBack.
    missingId: {
      id = R.id.btnAliPay;
      CheckedTextView btnAliPay = rootView.findViewById(id);
      if (btnAliPay == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnBuyKnow;
      TextView btnBuyKnow = rootView.findViewById(id);
      if (btnBuyKnow == null) {
        break missingId;
      }

      id = R.id.btnPay;
      ImageView btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.btnWechatPay;
      CheckedTextView btnWechatPay = rootView.findViewById(id);
      if (btnWechatPay == null) {
        break missingId;
      }

      id = R.id.ivFunctionsTitle;
      ImageView ivFunctionsTitle = rootView.findViewById(id);
      if (ivFunctionsTitle == null) {
        break missingId;
      }

      id = R.id.rclFunctions;
      RecyclerView rclFunctions = rootView.findViewById(id);
      if (rclFunctions == null) {
        break missingId;
      }

      id = R.id.rclGoods;
      RecyclerView rclGoods = rootView.findViewById(id);
      if (rclGoods == null) {
        break missingId;
      }

      id = R.id.tvGoodsTitle;
      TextView tvGoodsTitle = rootView.findViewById(id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tvPayWayTitle;
      TextView tvPayWayTitle = rootView.findViewById(id);
      if (tvPayWayTitle == null) {
        break missingId;
      }

      id = R.id.tvSubscribe;
      TextView tvSubscribe = rootView.findViewById(id);
      if (tvSubscribe == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The cast throws ClassCastException if the
      // supplied root is not a CoordinatorLayout.
      return new ActivityOpenVipBinding((CoordinatorLayout) rootView, btnAliPay, btnBack,
          btnBuyKnow, btnPay, btnWechatPay, ivFunctionsTitle, rclFunctions, rclGoods,
          tvGoodsTitle, tvPayWayTitle, tvSubscribe, tvTitle);
    }
    // Converts the numeric ID to its resource name, of the form package:id/btnBack in the example
    // above, so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child fails here at bind time instead of leaving a null in a field marked
    // @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
