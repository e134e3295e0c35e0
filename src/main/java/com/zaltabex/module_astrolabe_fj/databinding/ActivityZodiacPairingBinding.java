/*
 * Turns the zodiac pairing layout into a binding that holds its single RecyclerView, rv. The
 * inflate overloads inflate the layout without attaching it, attach it themselves only on request,
 * and pass the root to bind. bind fails with a NullPointerException naming rv if the layout has no
 * such view.
 */
package com.zaltabex.module_astrolabe_fj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_astrolabe_fj.R;

/**
 * Binding for R.layout.activity_zodiac_pairing: the grid of pairing images.
 */
public final class ActivityZodiacPairingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rv;

  private ActivityZodiacPairingBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZodiacPairingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZodiacPairingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root. The parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_zodiac_pairing, parent, false);
    if (attachToParent) {
      // Here a null parent with attachToParent set to true throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZodiacPairingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If the lookup fails, break skips the return, and id still holds R.id.rv for the message
    // below.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ActivityZodiacPairingBinding((ConstraintLayout) rootView, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
