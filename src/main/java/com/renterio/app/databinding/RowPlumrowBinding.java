/*
 * Wraps the row_plumrow layout, whose root is a single PlumMenuRow, so pmrRow and getRoot refer to
 * the same view. inflate builds the view and passes it to bind, which checks it for null and casts
 * it.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.menu.PlumMenuRow;

import java.util.Objects;

public final class RowPlumrowBinding implements ViewBinding {
  @NonNull
  private final PlumMenuRow rootView;

  @NonNull
  public final PlumMenuRow pmrRow;

  private RowPlumrowBinding(@NonNull PlumMenuRow rootView, @NonNull PlumMenuRow pmrRow) {
    this.rootView = rootView;
    this.pmrRow = pmrRow;
  }

  @Override
  @NonNull
  public PlumMenuRow getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPlumrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPlumrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens below through addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.row_plumrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPlumrowBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // The passed view must itself be a PlumMenuRow, or the cast throws ClassCastException.
    PlumMenuRow pmrRow = (PlumMenuRow) rootView;

    return new RowPlumrowBinding((PlumMenuRow) rootView, pmrRow);
  }
}
