/*
 * Gives typed access to the second feedback form's views, which match
 * ActivityOneFeedbackWhiteBinding's set plus layoutDemand, view3, view4 and xqList under a
 * FrameLayout root. inflate creates the tree from R.layout.activity_two_feedback_white and passes
 * the root to bind. bind looks up 28 children by id in a fixed order and throws with the first
 * missing id's resource name. Otherwise it returns a binding whose fields are all non-null.
 */
package com.zaltabex.libbasecoreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.libbasecoreui.R;

/**
 * Binding for R.layout.activity_two_feedback_white. The root FrameLayout is also onefeedbacklayout;
 * the included demand banners are found by id, not bound.
 */
public final class ActivityTwoFeedbackWhiteBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; onefeedbacklayout holds the same FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final ImageView imageback;

  @NonNull
  public final ImageView imageChose;

  /**
   * The LinearLayout found under layout_demand; the binding holds only this container, and
   * anything inside it must be reached through it or by id.
   */
  @NonNull
  public final LinearLayout layoutDemand;

  @NonNull
  public final LinearLayout middlelayout;

  /**
   * Typed FrameLayout here but LinearLayout in ActivityOneFeedbackWhiteBinding, so code shared by
   * both forms must work with a common supertype such as ViewGroup.
   */
  @NonNull
  public final FrameLayout onefeedbacklayout;

  @NonNull
  public final RecyclerView picList;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvLxfs;

  /**
   * tvPhone, tvQq, tvWt1 to tvWt3 and tvWx are EditText, so their getText() returns the user's
   * current editable input.
   */
  @NonNull
  public final EditText tvPhone;

  @NonNull
  public final EditText tvQq;

  @NonNull
  public final TextView tvQs1;

  @NonNull
  public final TextView tvQs2;

  @NonNull
  public final TextView tvQs3;

  @NonNull
  public final TextView tvQsDes;

  @NonNull
  public final TextView tvQsType;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpload;

  @NonNull
  public final EditText tvWt1;

  @NonNull
  public final EditText tvWt2;

  @NonNull
  public final EditText tvWt3;

  @NonNull
  public final EditText tvWx;

  @NonNull
  public final View view0;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * view3 and view4 exist only in this form; code written for the first form's binding has no such
   * fields.
   */
  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * A second RecyclerView besides picList, found under xq_list; any adapter is set by the caller.
   */
  @NonNull
  public final RecyclerView xqList;

  /**
   * Private, so instances come only from bind after every view was found.
   */
  private ActivityTwoFeedbackWhiteBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottom,
      @NonNull ImageView imageback,
      @NonNull ImageView imageChose,
      @NonNull LinearLayout layoutDemand,
      @NonNull LinearLayout middlelayout,
      @NonNull FrameLayout onefeedbacklayout,
      @NonNull RecyclerView picList,
      @NonNull LinearLayout top,
      @NonNull TextView tvCommit,
      @NonNull TextView tvLxfs,
      @NonNull EditText tvPhone,
      @NonNull EditText tvQq,
      @NonNull TextView tvQs1,
      @NonNull TextView tvQs2,
      @NonNull TextView tvQs3,
      @NonNull TextView tvQsDes,
      @NonNull TextView tvQsType,
      @NonNull TextView tvTitle,
      @NonNull TextView tvUpload,
      @NonNull EditText tvWt1,
      @NonNull EditText tvWt2,
      @NonNull EditText tvWt3,
      @NonNull EditText tvWx,
      @NonNull View view0,
      @NonNull View view1,
      @NonNull View view2,
      @NonNull View view3,
      @NonNull View view4,
      @NonNull RecyclerView xqList) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.imageback = imageback;
    this.imageChose = imageChose;
    this.layoutDemand = layoutDemand;
    this.middlelayout = middlelayout;
    this.onefeedbacklayout = onefeedbacklayout;
    this.picList = picList;
    this.top = top;
    this.tvCommit = tvCommit;
    this.tvLxfs = tvLxfs;
    this.tvPhone = tvPhone;
    this.tvQq = tvQq;
    this.tvQs1 = tvQs1;
    this.tvQs2 = tvQs2;
    this.tvQs3 = tvQs3;
    this.tvQsDes = tvQsDes;
    this.tvQsType = tvQsType;
    this.tvTitle = tvTitle;
    this.tvUpload = tvUpload;
    this.tvWt1 = tvWt1;
    this.tvWt2 = tvWt2;
    this.tvWt3 = tvWt3;
    this.tvWx = tvWx;
    this.view0 = view0;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.xqList = xqList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Narrows ViewBinding.getRoot to FrameLayout, so callers can use FrameLayout methods without a
    // cast.
    return rootView;
  }

  @NonNull
  public static ActivityTwoFeedbackWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params; use the three-argument form when a
    // ViewGroup is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTwoFeedbackWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; adding to it happens below when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_two_feedback_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTwoFeedbackWhiteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break leaves this block with id set to the failed lookup, so the throw below names the
    // first missing view in the order the checks run.
    missingId: {
      id = R.id.bottom;
      LinearLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.imageback;
      ImageView imageback = rootView.findViewById(id);
      if (imageback == null) {
        break missingId;
      }

      id = R.id.image_chose;
      ImageView imageChose = rootView.findViewById(id);
      if (imageChose == null) {
        break missingId;
      }

      id = R.id.layout_demand;
      LinearLayout layoutDemand = rootView.findViewById(id);
      if (layoutDemand == null) {
        break missingId;
      }

      id = R.id.middlelayout;
      LinearLayout middlelayout = rootView.findViewById(id);
      if (middlelayout == null) {
        break missingId;
      }

      // No lookup: this field is the root itself, cast to FrameLayout, so it cannot be missing.
      FrameLayout onefeedbacklayout = (FrameLayout) rootView;

      id = R.id.pic_list;
      RecyclerView picList = rootView.findViewById(id);
      if (picList == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_lxfs;
      TextView tvLxfs = rootView.findViewById(id);
      if (tvLxfs == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      EditText tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_qq;
      EditText tvQq = rootView.findViewById(id);
      if (tvQq == null) {
        break missingId;
      }

      id = R.id.tv_qs_1;
      TextView tvQs1 = rootView.findViewById(id);
      if (tvQs1 == null) {
        break missingId;
      }

      id = R.id.tv_qs_2;
      TextView tvQs2 = rootView.findViewById(id);
      if (tvQs2 == null) {
        break missingId;
      }

      id = R.id.tv_qs_3;
      TextView tvQs3 = rootView.findViewById(id);
      if (tvQs3 == null) {
        break missingId;
      }

      id = R.id.tv_qs_des;
      TextView tvQsDes = rootView.findViewById(id);
      if (tvQsDes == null) {
        break missingId;
      }

      id = R.id.tv_qs_type;
      TextView tvQsType = rootView.findViewById(id);
      if (tvQsType == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      TextView tvUpload = rootView.findViewById(id);
      if (tvUpload == null) {
        break missingId;
      }

      id = R.id.tv_wt_1;
      EditText tvWt1 = rootView.findViewById(id);
      if (tvWt1 == null) {
        break missingId;
      }

      id = R.id.tv_wt_2;
      EditText tvWt2 = rootView.findViewById(id);
      if (tvWt2 == null) {
        break missingId;
      }

      id = R.id.tv_wt_3;
      EditText tvWt3 = rootView.findViewById(id);
      if (tvWt3 == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      EditText tvWx = rootView.findViewById(id);
      if (tvWx == null) {
        break missingId;
      }

      id = R.id.view0;
      View view0 = rootView.findViewById(id);
      if (view0 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      // The last of the 28 checks; once it passes, every field is known to be non-null.
      id = R.id.xq_list;
      RecyclerView xqList = rootView.findViewById(id);
      if (xqList == null) {
        break missingId;
      }

      // The unchecked root cast throws ClassCastException if the layout's root is not a
      // FrameLayout.
      return new ActivityTwoFeedbackWhiteBinding((FrameLayout) rootView, bottom, imageback, imageChose, layoutDemand, middlelayout, onefeedbacklayout, picList, top, tvCommit, tvLxfs, tvPhone, tvQq, tvQs1, tvQs2, tvQs3, tvQsDes, tvQsType, tvTitle, tvUpload, tvWt1, tvWt2, tvWt3, tvWx, view0, view1, view2, view3, view4, xqList);
    }
    // getResourceName gives the id's package-qualified name, so the message reads as a name
    // instead of a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
