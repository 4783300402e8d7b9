/*
 * Binds the tariff list layout to typed fields: a RecyclerView and a PlumToolbar under a
 * ConstraintLayout root. Callers either inflate through the overloads, which delegate to bind, or
 * call bind on an existing root. bind searches the root and its descendants once for each required
 * ID and throws if one is absent.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.toolbar.PlumToolbar;

public final class FragmentTariffListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvTariffList;

  @NonNull
  public final PlumToolbar toolbar;

  private FragmentTariffListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvTariffList, @NonNull PlumToolbar toolbar) {
    this.rootView = rootView;
    this.rvTariffList = rvTariffList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTariffListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTariffListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false keeps its layout params and leaves the attach
    // decision to the flag; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_tariff_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTariffListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_tariff_list;
      RecyclerView rvTariffList = rootView.findViewById(id);
      if (rvTariffList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentTariffListBinding((ConstraintLayout) rootView, rvTariffList, toolbar);
    }
    // getResourceName turns the integer ID left in id into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
