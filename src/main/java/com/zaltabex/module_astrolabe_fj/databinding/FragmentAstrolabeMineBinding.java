/*
 * Wraps the fragment_astrolabe_mine layout in a typed holder. The inflate methods build the view
 * tree and hand its root to bind, which looks up fourteen child views by id and passes them to the
 * private constructor. Callers then read fields such as tvUserName directly, with no further
 * findViewById calls. If any view is missing, bind throws, so every instance that exists has all
 * of its fields set to a non-null view.
 */
package com.zaltabex.module_astrolabe_fj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_astrolabe_fj.R;

/**
 * Implements ViewBinding, so code that knows only the interface can still reach the inflated tree
 * through getRoot.
 */
public final class FragmentAstrolabeMineBinding implements ViewBinding {
  /**
   * This is the layout's top view, which bind casts to ConstraintLayout. It stays private and is
   * exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clUser;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivUserLogin;

  @NonNull
  public final LinearLayout llOpenVip;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final TextView stAboutUs;

  @NonNull
  public final TextView stAllAgreement;

  @NonNull
  public final TextView stClearCache;

  @NonNull
  public final TextView stContactServer;

  @NonNull
  public final TextView stUserFeedBack;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvUserDesc;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVipDesc;

  /**
   * Private so that every instance comes from bind, after each view has been found; it only stores
   * the references.
   */
  private FragmentAstrolabeMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clUser, @NonNull ImageView ivHead, @NonNull ImageView ivUserLogin,
      @NonNull LinearLayout llOpenVip, @NonNull LinearLayout llUser, @NonNull TextView stAboutUs,
      @NonNull TextView stAllAgreement, @NonNull TextView stClearCache,
      @NonNull TextView stContactServer, @NonNull TextView stUserFeedBack, @NonNull TextView title,
      @NonNull TextView tvUserDesc, @NonNull TextView tvUserName, @NonNull TextView tvVipDesc) {
    this.rootView = rootView;
    this.clUser = clUser;
    this.ivHead = ivHead;
    this.ivUserLogin = ivUserLogin;
    this.llOpenVip = llOpenVip;
    this.llUser = llUser;
    this.stAboutUs = stAboutUs;
    this.stAllAgreement = stAllAgreement;
    this.stClearCache = stClearCache;
    this.stContactServer = stContactServer;
    this.stUserFeedBack = stUserFeedBack;
    this.title = title;
    this.tvUserDesc = tvUserDesc;
    this.tvUserName = tvUserName;
    this.tvVipDesc = tvVipDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater does not turn the root's layout_ attributes into layout
   * params, so the caller must supply them before adding the root anywhere.
   */
  @NonNull
  public static FragmentAstrolabeMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAstrolabeMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit it, while false stops it from
    // attaching the view; attaching is done below with addView, so both paths end in bind. If
    // attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_astrolabe_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAstrolabeMineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before testing for null, so when the block is left early, id
    // names the first missing view. For example, if clUser is found but ivHead is absent, id holds
    // R.id.ivHead and the remaining views are never looked up.
    missingId: {
      id = R.id.clUser;
      ConstraintLayout clUser = rootView.findViewById(id);
      if (clUser == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivUserLogin;
      ImageView ivUserLogin = rootView.findViewById(id);
      if (ivUserLogin == null) {
        break missingId;
      }

      id = R.id.llOpenVip;
      LinearLayout llOpenVip = rootView.findViewById(id);
      if (llOpenVip == null) {
        break missingId;
      }

      id = R.id.llUser;
      LinearLayout llUser = rootView.findViewById(id);
      if (llUser == null) {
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

      id = R.id.stUserFeedBack;
      TextView stUserFeedBack = rootView.findViewById(id);
      if (stUserFeedBack == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvUserDesc;
      TextView tvUserDesc = rootView.findViewById(id);
      if (tvUserDesc == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvVipDesc;
      TextView tvVipDesc = rootView.findViewById(id);
      if (tvVipDesc == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentAstrolabeMineBinding((ConstraintLayout) rootView, clUser, ivHead,
          ivUserLogin, llOpenVip, llUser, stAboutUs, stAllAgreement, stClearCache, stContactServer,
          stUserFeedBack, title, tvUserDesc, tvUserName, tvVipDesc);
    }
    // Turns the integer id into its package:type/name resource string, so the exception names the
    // missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
