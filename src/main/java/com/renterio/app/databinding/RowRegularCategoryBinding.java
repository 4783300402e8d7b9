/*
 * Wraps the row_regular_category layout, whose root is a single PlumMenuRow exposed as
 * pmrCategory, the same object getRoot returns. inflate creates the view and bind validates and
 * casts it without any ID lookup.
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

public final class RowRegularCategoryBinding implements ViewBinding {
  @NonNull
  private final PlumMenuRow rootView;

  @NonNull
  public final PlumMenuRow pmrCategory;

  private RowRegularCategoryBinding(@NonNull PlumMenuRow rootView,
      @NonNull PlumMenuRow pmrCategory) {
    this.rootView = rootView;
    this.pmrCategory = pmrCategory;
  }

  @Override
  @NonNull
  public PlumMenuRow getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRegularCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRegularCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; it is attached below only if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.row_regular_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRegularCategoryBinding bind(@NonNull View rootView) {
    // A null view fails here with the message "rootView".
    Objects.requireNonNull(rootView, "rootView");

    // The root must be a PlumMenuRow, else ClassCastException.
    PlumMenuRow pmrCategory = (PlumMenuRow) rootView;

    return new RowRegularCategoryBinding((PlumMenuRow) rootView, pmrCategory);
  }
}
