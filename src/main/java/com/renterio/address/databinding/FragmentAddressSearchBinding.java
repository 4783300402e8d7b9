/*
 * Binds the address search screen's layout. bind looks up its four required views under a root
 * that must be a LinearLayout and keeps them in final fields, so callers can read them without
 * null checks. When any view is absent, bind fails before the binding is built, and it names the
 * first missing id in the order it searches.
 */
package com.renterio.address.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.renterio.app.R;
import com.renterio.ui.toolbar.PlumToolbar;

/**
 * Holds the views of fragment_address_search that AddressSearchFragment reads: the count found, the
 * loading indicator and the list of addresses.
 */
public final class FragmentAddressSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView addressList;

  @NonNull
  public final CircularProgressIndicator cpiLoading;

  @NonNull
  public final TextView resultsTitle;

  @NonNull
  public final PlumToolbar toolbar;

  private FragmentAddressSearchBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView addressList, @NonNull CircularProgressIndicator cpiLoading,
      @NonNull TextView resultsTitle, @NonNull PlumToolbar toolbar) {
    this.rootView = rootView;
    this.addressList = addressList;
    this.cpiLoading = cpiLoading;
    this.resultsTitle = resultsTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Each lookup stores its id in id before searching, so on a miss the break leaves id holding the
   * view that was absent. If address_list and cpi_loading are both missing, only address_list is
   * reported.
   */
  @NonNull
  public static FragmentAddressSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.address_list;
      RecyclerView addressList = rootView.findViewById(id);
      if (addressList == null) {
        break missingId;
      }

      id = R.id.cpi_loading;
      CircularProgressIndicator cpiLoading = rootView.findViewById(id);
      if (cpiLoading == null) {
        break missingId;
      }

      id = R.id.results_title;
      TextView resultsTitle = rootView.findViewById(id);
      if (resultsTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all four
      // views are found.
      return new FragmentAddressSearchBinding((LinearLayout) rootView, addressList, cpiLoading,
          resultsTitle, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
