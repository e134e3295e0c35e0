/*
 * Turns the pairing item layout, whose root is a LinearLayout, into a binding of that root and its
 * one image. The inflate overloads inflate without attaching, add the root to the parent only on
 * request, and hand it to bind. bind fails with a NullPointerException naming ivImage when that
 * view is missing.
 */
package com.zaltabex.module_astrolabe_fj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_astrolabe_fj.R;

/**
 * Binding for R.layout.adapter_pairing: one pairing image.
 */
public final class AdapterPairingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  private AdapterPairingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPairingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPairingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the LinearLayout root itself, which bind requires.
    View root = inflater.inflate(R.layout.adapter_pairing, parent, false);
    if (attachToParent) {
      // Attaching with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPairingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block to the error code, with id still set to
    // R.id.ivImage.
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      // Unlike the other bindings, this root must be a LinearLayout, or the cast throws.
      return new AdapterPairingBinding((LinearLayout) rootView, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
