/*
 * Typed holder for the views of fragment_nationalities, whose root is a CoordinatorLayout. inflate
 * creates the tree and calls bind, which looks up the required children by id in a fixed order.
 * bind stops at the first child that is missing and throws a NullPointerException that names it.
 * The root view is exposed both through getRoot and as cntInstitutionsList.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.toolbar.PlumToolbar;

public final class FragmentNationalitiesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout cntInstitutionsList;

  @NonNull
  public final LinearLayout llNoCountry;

  @NonNull
  public final RecyclerView rvNationalities;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvNoCountryHint;

  private FragmentNationalitiesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout cntInstitutionsList, @NonNull LinearLayout llNoCountry,
      @NonNull RecyclerView rvNationalities, @NonNull PlumToolbar toolbar,
      @NonNull TextView tvNoCountryHint) {
    this.rootView = rootView;
    this.cntInstitutionsList = cntInstitutionsList;
    this.llNoCountry = llNoCountry;
    this.rvNationalities = rvNationalities;
    this.toolbar = toolbar;
    this.tvNoCountryHint = tvNoCountryHint;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNationalitiesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNationalitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets it supply layout params. The explicit addView
    // below does the attaching, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_nationalities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNationalitiesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a layout whose root is not a CoordinatorLayout fails
      // with ClassCastException before any id is checked.
      CoordinatorLayout cntInstitutionsList = (CoordinatorLayout) rootView;

      id = R.id.ll_no_country;
      LinearLayout llNoCountry = rootView.findViewById(id);
      if (llNoCountry == null) {
        break missingId;
      }

      id = R.id.rv_nationalities;
      RecyclerView rvNationalities = rootView.findViewById(id);
      if (rvNationalities == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_no_country_hint;
      TextView tvNoCountryHint = rootView.findViewById(id);
      if (tvNoCountryHint == null) {
        break missingId;
      }

      return new FragmentNationalitiesBinding((CoordinatorLayout) rootView, cntInstitutionsList,
          llNoCountry, rvNationalities, toolbar, tvNoCountryHint);
    }
    // Only reached via break, and id still holds the id whose lookup returned null. For example,
    // it is R.id.toolbar if ll_no_country and rv_nationalities were both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
