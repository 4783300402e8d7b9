/*
 * Binds row_kyc_error, a layout made of one PlumScreenTitleView, returned by getRoot and as
 * pstvKycError. inflate creates the view, and bind wraps a given root after a null check.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.menu.PlumScreenTitleView;

public final class RowKycErrorBinding implements ViewBinding {
  @NonNull
  private final PlumScreenTitleView rootView;

  /**
   * Refers to the same view as rootView.
   */
  @NonNull
  public final PlumScreenTitleView pstvKycError;

  private RowKycErrorBinding(@NonNull PlumScreenTitleView rootView,
      @NonNull PlumScreenTitleView pstvKycError) {
    this.rootView = rootView;
    this.pstvKycError = pstvKycError;
  }

  @Override
  @NonNull
  public PlumScreenTitleView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowKycErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowKycErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the layout's own view; attaching
    // follows only if requested.
    View root = inflater.inflate(R.layout.row_kyc_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowKycErrorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException results if the supplied root is a different view type.
    PlumScreenTitleView pstvKycError = (PlumScreenTitleView) rootView;

    return new RowKycErrorBinding((PlumScreenTitleView) rootView, pstvKycError);
  }
}
