/*
 * Wraps the fragment_astrolabe_three layout: inflate builds the tree, and bind finds the rvArticle
 * list and the tvHome1 text view and stores them with the ConstraintLayout root. A missing view
 * makes bind throw a NullPointerException that names it, so callers can use both fields without
 * null checks.
 */
package com.zaltabex.module_astrolabe_fj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_astrolabe_fj.R;

public final class FragmentAstrolabeThreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvArticle;

  @NonNull
  public final TextView tvHome1;

  private FragmentAstrolabeThreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvArticle, @NonNull TextView tvHome1) {
    this.rootView = rootView;
    this.rvArticle = rvArticle;
    this.tvHome1 = tvHome1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAstrolabeThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAstrolabeThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_astrolabe_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAstrolabeThreeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so on an early break it holds the id of the first view not
    // found; if rvArticle is missing, tvHome1 is never searched.
    missingId: {
      id = R.id.rvArticle;
      RecyclerView rvArticle = rootView.findViewById(id);
      if (rvArticle == null) {
        break missingId;
      }

      id = R.id.tvHome1;
      TextView tvHome1 = rootView.findViewById(id);
      if (tvHome1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentAstrolabeThreeBinding((ConstraintLayout) rootView, rvArticle, tvHome1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
