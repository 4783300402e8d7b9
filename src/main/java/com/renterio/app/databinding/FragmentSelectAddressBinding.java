/*
 * Gives typed references to the views of the fragment_select_address layout, rooted in a
 * ConstraintLayout. Both inflate overloads inflate that layout and hand its root to bind, which
 * may also be called directly on an existing tree. bind resolves four child IDs, casts each to its
 * declared type and fixes them in final fields.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.toolbar.PlumToolbar;

public final class FragmentSelectAddressBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; bind's cast to ConstraintLayout happens only after all four
   * lookups succeed, so a wrongly typed root fails with ClassCastException at that point.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView nsvSelectAddress;

  @NonNull
  public final RecyclerView rvAddresses;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvNumberOfResults;

  private FragmentSelectAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView nsvSelectAddress, @NonNull RecyclerView rvAddresses,
      @NonNull PlumToolbar toolbar, @NonNull TextView tvNumberOfResults) {
    this.rootView = rootView;
    this.nsvSelectAddress = nsvSelectAddress;
    this.rvAddresses = rvAddresses;
    this.toolbar = toolbar;
    this.tvNumberOfResults = tvNumberOfResults;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root, not parent; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_select_address, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectAddressBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.nsv_select_address;
      // findViewById searches the whole tree below the root, and a view with this ID but another
      // class fails the cast with ClassCastException instead of the missing-view error.
      NestedScrollView nsvSelectAddress = (NestedScrollView) rootView.findViewById(id);
      if (nsvSelectAddress == null) {
        break missingId;
      }

      id = R.id.rv_addresses;
      RecyclerView rvAddresses = (RecyclerView) rootView.findViewById(id);
      if (rvAddresses == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = (PlumToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_number_of_results;
      TextView tvNumberOfResults = (TextView) rootView.findViewById(id);
      if (tvNumberOfResults == null) {
        break missingId;
      }

      return new FragmentSelectAddressBinding((ConstraintLayout) rootView, nsvSelectAddress,
          rvAddresses, toolbar, tvNumberOfResults);
    }
    // id holds whichever lookup returned null first, for example a name ending in :id/rv_addresses
    // when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
