/*
 * Turns the main screen layout into a binding that holds its pager, radio group and four radio
 * buttons. Both inflate overloads inflate the layout without attaching it and end in bind. bind
 * looks up the six views in a fixed order: home, mine, three, two, the group, then the pager. It
 * builds the binding only when all six are found. The first one that is missing stops the search
 * and becomes a NullPointerException naming that view.
 */
package com.zaltabex.module_astrolabe_fj.databinding;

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

import com.zaltabex.module_astrolabe_fj.R;

/**
 * Binding for R.layout.activity_astrolabe_main: the page pager over the radio group of four tabs.
 */
public final class ActivityAstrolabeMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton rbMainHome;

  @NonNull
  public final RadioButton rbMainMine;

  @NonNull
  public final RadioButton rbMainThree;

  @NonNull
  public final RadioButton rbMainTwo;

  @NonNull
  public final RadioGroup rgMain;

  @NonNull
  public final ViewPager2 vpMagazine;

  /**
   * Private, so bind is the only way to get an instance, and every field it sets is already known
   * to be non-null.
   */
  private ActivityAstrolabeMainBinding(@NonNull ConstraintLayout rootView, @NonNull RadioButton rbMainHome, @NonNull RadioButton rbMainMine, @NonNull RadioButton rbMainThree, @NonNull RadioButton rbMainTwo, @NonNull RadioGroup rgMain, @NonNull ViewPager2 vpMagazine) {
    this.rootView = rootView;
    this.rbMainHome = rbMainHome;
    this.rbMainMine = rbMainMine;
    this.rbMainThree = rbMainThree;
    this.rbMainTwo = rbMainTwo;
    this.rgMain = rgMain;
    this.vpMagazine = vpMagazine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAstrolabeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAstrolabeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, lets inflate resolve the root's layout params, but attaching is left
    // to the next step so the returned view is the layout root.
    View root = inflater.inflate(R.layout.activity_astrolabe_main, parent, false);
    if (attachToParent) {
      // This throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAstrolabeMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id set to the view it was looking
    // for. A full pass returns from inside the block and never reaches the error code.
    missingId: {
      id = R.id.rb_main_home;
      RadioButton rbMainHome = rootView.findViewById(id);
      if (rbMainHome == null) {
        break missingId;
      }

      id = R.id.rb_main_mine;
      RadioButton rbMainMine = rootView.findViewById(id);
      if (rbMainMine == null) {
        break missingId;
      }

      id = R.id.rb_main_three;
      RadioButton rbMainThree = rootView.findViewById(id);
      if (rbMainThree == null) {
        break missingId;
      }

      id = R.id.rb_main_two;
      RadioButton rbMainTwo = rootView.findViewById(id);
      if (rbMainTwo == null) {
        break missingId;
      }

      id = R.id.rgMain;
      RadioGroup rgMain = rootView.findViewById(id);
      if (rgMain == null) {
        break missingId;
      }

      id = R.id.vpMagazine;
      ViewPager2 vpMagazine = rootView.findViewById(id);
      if (vpMagazine == null) {
        break missingId;
      }

      // findViewById searches the whole tree under the root, so the buttons are found at any
      // depth. The cast needs the layout's top view to be a ConstraintLayout.
      return new ActivityAstrolabeMainBinding((ConstraintLayout) rootView, rbMainHome, rbMainMine, rbMainThree, rbMainTwo, rgMain, vpMagazine);
    }
    // getResourceName returns the package:type/name form of the failing id, so the message names
    // the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
