/*
 * Binds the fragment_energy_supplier_quote_list layout, whose root is itself the only bound view,
 * a RecyclerView. inflate passes the inflated root to bind, which stores that one object twice, as
 * the root and as rvEnergySupplierQuoteList.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;

public final class FragmentEnergySupplierQuoteListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvEnergySupplierQuoteList;

  private FragmentEnergySupplierQuoteListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvEnergySupplierQuoteList) {
    this.rootView = rootView;
    this.rvEnergySupplierQuoteList = rvEnergySupplierQuoteList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnergySupplierQuoteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnergySupplierQuoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false and attaches only through addView. The returned binding's root is
    // therefore the list itself, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_energy_supplier_quote_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnergySupplierQuoteListBinding bind(@NonNull View rootView) {
    // No findViewById call is made here, and casting null succeeds in Java. Without this check, a
    // null root would yield a binding holding nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails here with ClassCastException.
    RecyclerView rvEnergySupplierQuoteList = (RecyclerView) rootView;

    return new FragmentEnergySupplierQuoteListBinding((RecyclerView) rootView,
        rvEnergySupplierQuoteList);
  }
}
