/*
 * Wraps the row_sort_funds_option layout, whose root is a single PlumMenuRow exposed as
 * pmrSortOption and also returned by getRoot. inflate creates the view and bind null-checks and
 * casts it, with no ID lookups.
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

public final class RowSortFundsOptionBinding implements ViewBinding {
  @NonNull
  private final PlumMenuRow rootView;

  @NonNull
  public final PlumMenuRow pmrSortOption;

  private RowSortFundsOptionBinding(@NonNull PlumMenuRow rootView,
      @NonNull PlumMenuRow pmrSortOption) {
    this.rootView = rootView;
    this.pmrSortOption = pmrSortOption;
  }

  @Override
  @NonNull
  public PlumMenuRow getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSortFundsOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller is responsible for attaching getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSortFundsOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent without attaching yields layout params for it; addView attaches only when
    // asked.
    View root = inflater.inflate(R.layout.row_sort_funds_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSortFundsOptionBinding bind(@NonNull View rootView) {
    // A null view is rejected here with the message "rootView".
    Objects.requireNonNull(rootView, "rootView");

    // The root must be a PlumMenuRow, else ClassCastException.
    PlumMenuRow pmrSortOption = (PlumMenuRow) rootView;

    return new RowSortFundsOptionBinding((PlumMenuRow) rootView, pmrSortOption);
  }
}
