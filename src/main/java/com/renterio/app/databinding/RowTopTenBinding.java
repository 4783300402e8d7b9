/*
 * Binds the row_top_ten layout, whose root is a PlumImageTitleCell exposed as pltcCompany. inflate
 * creates the cell, optionally adds it to the given parent, and delegates to bind. bind only
 * checks for null and casts, so the root and pltcCompany are always the same object.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.views.PlumImageTitleCell;

public final class RowTopTenBinding implements ViewBinding {
  @NonNull
  private final PlumImageTitleCell rootView;

  @NonNull
  public final PlumImageTitleCell pltcCompany;

  private RowTopTenBinding(@NonNull PlumImageTitleCell rootView,
      @NonNull PlumImageTitleCell pltcCompany) {
    this.rootView = rootView;
    this.pltcCompany = pltcCompany;
  }

  @Override
  @NonNull
  public PlumImageTitleCell getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTopTenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTopTenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The parent only supplies layout parameters,
    // and the explicit addView below does the attaching, so a true flag requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.row_top_ten, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTopTenBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cell is the root view itself rather than a child found by id, so the only ways bind can
    // fail are a null root or a root of the wrong class.
    PlumImageTitleCell pltcCompany = (PlumImageTitleCell) rootView;

    return new RowTopTenBinding((PlumImageTitleCell) rootView, pltcCompany);
  }
}
