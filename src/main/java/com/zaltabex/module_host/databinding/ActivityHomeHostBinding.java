/*
 * Binds the host screen's layout to typed fields: four radio buttons, their radio group and the
 * pager. Both inflate overloads end in bind. bind looks up the six ids in a fixed order (com,
 * constellation, home, settings, group, pager) and stops at the first one missing with a
 * NullPointerException naming it. The root must be a ConstraintLayout for the final cast to hold.
 */
package com.zaltabex.module_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;

/**
 * Binding for R.layout.activity_home_host: the page pager over the radio group of four tabs.
 */
public final class ActivityHomeHostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four button fields are set here, but HomeHostActivity reacts to them only through rgHost's
   * checked-id callback.
   */
  @NonNull
  public final RadioButton rbHostCom;

  @NonNull
  public final RadioButton rbHostConstellation;

  @NonNull
  public final RadioButton rbHostHome;

  @NonNull
  public final RadioButton rbHostSettings;

  @NonNull
  public final RadioGroup rgHost;

  /**
   * The pager whose current page HomeHostActivity sets from the checked radio id.
   */
  @NonNull
  public final ViewPager2 vpHost;

  private ActivityHomeHostBinding(@NonNull ConstraintLayout rootView, @NonNull RadioButton rbHostCom, @NonNull RadioButton rbHostConstellation, @NonNull RadioButton rbHostHome, @NonNull RadioButton rbHostSettings, @NonNull RadioGroup rgHost, @NonNull ViewPager2 vpHost) {
    this.rootView = rootView;
    this.rbHostCom = rbHostCom;
    this.rbHostConstellation = rbHostConstellation;
    this.rbHostHome = rbHostHome;
    this.rbHostSettings = rbHostSettings;
    this.rgHost = rgHost;
    this.vpHost = vpHost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeHostBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated without a container's layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the root is never added twice. The addView below
    // attaches it only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_home_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeHostBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rb_host_com;
      RadioButton rbHostCom = rootView.findViewById(id);
      if (rbHostCom == null) {
        break missingId;
      }

      id = R.id.rb_host_constellation;
      RadioButton rbHostConstellation = rootView.findViewById(id);
      if (rbHostConstellation == null) {
        break missingId;
      }

      id = R.id.rb_host_home;
      RadioButton rbHostHome = rootView.findViewById(id);
      if (rbHostHome == null) {
        break missingId;
      }

      id = R.id.rb_host_settings;
      RadioButton rbHostSettings = rootView.findViewById(id);
      if (rbHostSettings == null) {
        break missingId;
      }

      id = R.id.rgHost;
      RadioGroup rgHost = rootView.findViewById(id);
      if (rgHost == null) {
        break missingId;
      }

      id = R.id.vpHost;
      ViewPager2 vpHost = rootView.findViewById(id);
      if (vpHost == null) {
        break missingId;
      }

      return new ActivityHomeHostBinding((ConstraintLayout) rootView, rbHostCom, rbHostConstellation, rbHostHome, rbHostSettings, rgHost, vpHost);
    }
    // id holds the id whose lookup failed, because each step sets it before searching.
    // getResourceName turns that id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
