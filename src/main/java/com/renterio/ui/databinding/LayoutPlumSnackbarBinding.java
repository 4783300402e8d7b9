/*
 * Wraps the layout_plum_snackbar layout, whose root is a PlumSnackBarView, and binds no child
 * views. inflate creates the view without attaching it, adds it to the parent only when asked, and
 * hands it to bind.
 */
package com.renterio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renterio.ui.R;
import com.renterio.ui.snackbar.PlumSnackBarView;

public final class LayoutPlumSnackbarBinding implements ViewBinding {
  @NonNull
  private final PlumSnackBarView rootView;

  private LayoutPlumSnackbarBinding(@NonNull PlumSnackBarView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PlumSnackBarView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlumSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    // This creates a detached snackbar view with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlumSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, supplies layout params only, and attachment is left to the flag
    // below.
    View root = inflater.inflate(R.layout.layout_plum_snackbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlumSnackbarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly, so a view that is not a PlumSnackBarView throws
    // ClassCastException here.
    return new LayoutPlumSnackbarBinding((PlumSnackBarView) rootView);
  }
}
