/*
 * Binds the bottom_sheet_sort_funds layout, exposing its ConstraintLayout root and one
 * RecyclerView for the sorting options. inflate builds the tree and bind finds the list by id,
 * throwing a NullPointerException with the id's resource name if it is absent.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;

public final class BottomSheetSortFundsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView rvSortingOptions;

  private BottomSheetSortFundsBinding(ConstraintLayout rootView, RecyclerView rvSortingOptions) {
    this.rootView = rootView;
    this.rvSortingOptions = rvSortingOptions;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BottomSheetSortFundsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomSheetSortFundsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated detached and added to parent by hand only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_sort_funds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomSheetSortFundsBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rv_sorting_options;
      RecyclerView rvSortingOptions = rootView.findViewById(id);
      if (rvSortingOptions == null) {
        break missingId;
      }

      // The cast follows the lookup, so a null root fails at findViewById and a root of another
      // type fails here with ClassCastException.
      return new BottomSheetSortFundsBinding((ConstraintLayout) rootView, rvSortingOptions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
