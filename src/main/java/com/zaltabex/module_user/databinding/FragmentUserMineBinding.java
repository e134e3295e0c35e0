/*
 * Binds the user "mine" fragment's layout: a LinearLayout root with a custom action bar, a VIP
 * status icon, a user-info container, a name text and seven TextView rows. Both inflate overloads
 * end in bind, which looks up all eleven ids in a fixed order and builds the binding only after
 * the last one is found. getRoot hands back the LinearLayout that was passed to bind.
 */
package com.zaltabex.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.libbasecoreui.widget.MyActionBar;

import com.zaltabex.module_user.R;

/**
 * Holds the views of fragment_user_mine: the title bar, the login/VIP header and the settings rows.
 */
public final class FragmentUserMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivUserVipStatus;

  /**
   * Typed as MyActionBar, so the view under this id must be that class or a subclass of it.
   */
  @NonNull
  public final MyActionBar myActionBar;

  @NonNull
  public final TextView stAboutUs;

  @NonNull
  public final TextView stAllAgreement;

  @NonNull
  public final TextView stClearCache;

  @NonNull
  public final TextView stContactServer;

  @NonNull
  public final TextView stToComment;

  @NonNull
  public final TextView stUserFeedBack;

  @NonNull
  public final TextView stVipContainer;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final LinearLayout userInfoContainer;

  /**
   * Private, so bind is the only way to build one, and all eleven view fields are non-null.
   */
  private FragmentUserMineBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivUserVipStatus, @NonNull MyActionBar myActionBar,
      @NonNull TextView stAboutUs, @NonNull TextView stAllAgreement, @NonNull TextView stClearCache,
      @NonNull TextView stContactServer, @NonNull TextView stToComment,
      @NonNull TextView stUserFeedBack, @NonNull TextView stVipContainer,
      @NonNull TextView tvUserName, @NonNull LinearLayout userInfoContainer) {
    this.rootView = rootView;
    this.ivUserVipStatus = ivUserVipStatus;
    this.myActionBar = myActionBar;
    this.stAboutUs = stAboutUs;
    this.stAllAgreement = stAllAgreement;
    this.stClearCache = stClearCache;
    this.stContactServer = stContactServer;
    this.stToComment = stToComment;
    this.stUserFeedBack = stUserFeedBack;
    this.stVipContainer = stVipContainer;
    this.tvUserName = tvUserName;
    this.userInfoContainer = userInfoContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserMineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater never adds the root. The addView below does that only on
    // request and throws on a null parent.
    View root = inflater.inflate(R.layout.fragment_user_mine, parent, false);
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
  public static FragmentUserMineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivUserVipStatus;
      ImageView ivUserVipStatus = rootView.findViewById(id);
      if (ivUserVipStatus == null) {
        break missingId;
      }

      id = R.id.myActionBar;
      // The result is cast to MyActionBar on assignment, so a view of another class under this id
      // throws ClassCastException rather than taking the missing-id path.
      MyActionBar myActionBar = rootView.findViewById(id);
      if (myActionBar == null) {
        break missingId;
      }

      id = R.id.stAboutUs;
      TextView stAboutUs = rootView.findViewById(id);
      if (stAboutUs == null) {
        break missingId;
      }

      id = R.id.stAllAgreement;
      TextView stAllAgreement = rootView.findViewById(id);
      if (stAllAgreement == null) {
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

      id = R.id.stToComment;
      TextView stToComment = rootView.findViewById(id);
      if (stToComment == null) {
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

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Last lookup. Reaching the constructor below means every one of the eleven ids was found.
      id = R.id.userInfoContainer;
      LinearLayout userInfoContainer = rootView.findViewById(id);
      if (userInfoContainer == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root class throws
      // ClassCastException.
      return new FragmentUserMineBinding((LinearLayout) rootView, ivUserVipStatus, myActionBar,
          stAboutUs, stAllAgreement, stClearCache, stContactServer, stToComment, stUserFeedBack,
          stVipContainer, tvUserName, userInfoContainer);
    }
    // Reached only through break. id holds the id that was just searched for and not found; for
    // example, stToComment when the first six were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
