/*
 * Gives typed access to the views of the settings screen layout, so callers read fields instead of
 * repeating lookups. Either inflate overload creates the layout and hands its root to bind, which
 * looks up fourteen child views by id in a fixed order and passes them, with the root, to the
 * private constructor. If any lookup fails, bind stops at that id and throws, so a constructed
 * binding holds only non-null views. The root must be a ConstraintLayout, since bind casts it.
 */
package com.zaltabex.module_home.databinding;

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

import com.zaltabex.module_home.R;

public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, exposed only through getRoot so callers attach or
   * return this one object.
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
   * Only bind calls this, after every lookup has succeeded, which is how the NonNull promise on
   * each public field is kept.
   */
  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clUser, @NonNull ImageView ivHead, @NonNull ImageView ivUserLogin,
      @NonNull LinearLayout llOpenVip, @NonNull LinearLayout llUser, @NonNull TextView stAboutUs,
      @NonNull TextView stAllAgreement, @NonNull TextView stClearCache,
      @NonNull TextView stContactServer, @NonNull TextView stUserFeedBack,
      @NonNull TextView title, @NonNull TextView tvUserDesc, @NonNull TextView tvUserName,
      @NonNull TextView tvVipDesc) {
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

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to resolve the root's layout params against, so
    // the caller sizes or attaches the view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent's layout params apply to the root while this method decides
    // attachment itself; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so breaking out on the first null leaves it holding
    // the missing view's id; if ivHead is absent, the search stops there and the later twelve
    // views are never looked up.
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

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // the layout's top element is not a ConstraintLayout.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, clUser, ivHead, ivUserLogin,
          llOpenVip, llUser, stAboutUs, stAllAgreement, stClearCache, stContactServer, stUserFeedBack,
          title, tvUserDesc, tvUserName, tvVipDesc);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
