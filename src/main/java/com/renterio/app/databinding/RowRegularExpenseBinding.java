/*
 * Wraps the row_regular_expense layout, whose root is a single PlumMenuRow exposed as pmrRegular
 * and also returned by getRoot. inflate builds the view and bind null-checks and casts it, with no
 * child lookups.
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

public final class RowRegularExpenseBinding implements ViewBinding {
  @NonNull
  private final PlumMenuRow rootView;

  @NonNull
  public final PlumMenuRow pmrRegular;

  private RowRegularExpenseBinding(@NonNull PlumMenuRow rootView, @NonNull PlumMenuRow pmrRegular) {
    this.rootView = rootView;
    this.pmrRegular = pmrRegular;
  }

  @Override
  @NonNull
  public PlumMenuRow getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRegularExpenseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller must attach getRoot() to a container afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRegularExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives layout params matched to it; addView attaches
    // separately.
    View root = inflater.inflate(R.layout.row_regular_expense, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRegularExpenseBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // The row is its own single view; any other root type throws ClassCastException.
    PlumMenuRow pmrRegular = (PlumMenuRow) rootView;

    return new RowRegularExpenseBinding((PlumMenuRow) rootView, pmrRegular);
  }
}
