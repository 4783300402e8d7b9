/*
 * Binds the fragment_energy_suppliers_list layout: a ConstraintLayout root plus four required
 * children, which are a button, a nested scroll view, a RecyclerView and a toolbar. Both inflate
 * overloads inflate the layout and pass its root to bind. bind looks up each child id under that
 * root in a fixed order and builds the binding only when all four are found. Otherwise it throws,
 * naming the first missing id. The instance keeps only these references and exposes the root
 * through getRoot.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.toolbar.PlumToolbar;

public final class FragmentEnergySuppliersListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlumMaterialButton mbSupplierNotListed;

  @NonNull
  public final NestedScrollView nsvAboutYourEnergySuppliers;

  @NonNull
  public final RecyclerView rvSuppliers;

  @NonNull
  public final PlumToolbar toolbar;

  /**
   * Private, so every instance comes from bind with all four views already found. All four
   * parameters have distinct types, so a swapped argument fails to compile.
   */
  private FragmentEnergySuppliersListBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlumMaterialButton mbSupplierNotListed,
      @NonNull NestedScrollView nsvAboutYourEnergySuppliers, @NonNull RecyclerView rvSuppliers,
      @NonNull PlumToolbar toolbar) {
    this.rootView = rootView;
    this.mbSupplierNotListed = mbSupplierNotListed;
    this.nsvAboutYourEnergySuppliers = nsvAboutYourEnergySuppliers;
    this.rvSuppliers = rvSuppliers;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnergySuppliersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnergySuppliersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches through addView instead, so the root handed to
    // bind is the layout root, not parent. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_energy_suppliers_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnergySuppliersListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the exception.
    int id;
    // The return at the end is the block's only normal exit. Any break reaches the exception with
    // id holding the id of the view that was not found. For example, a missing rv_suppliers leaves
    // id equal to R.id.rv_suppliers.
    missingId: {
      id = R.id.mb_supplier_not_listed;
      PlumMaterialButton mbSupplierNotListed = rootView.findViewById(id);
      if (mbSupplierNotListed == null) {
        break missingId;
      }

      id = R.id.nsv_about_your_energy_suppliers;
      NestedScrollView nsvAboutYourEnergySuppliers = rootView.findViewById(id);
      if (nsvAboutYourEnergySuppliers == null) {
        break missingId;
      }

      id = R.id.rv_suppliers;
      RecyclerView rvSuppliers = rootView.findViewById(id);
      if (rvSuppliers == null) {
        break missingId;
      }

      // Searched only under this root, so the toolbar with the same id in the quote layout cannot
      // be picked up here.
      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four lookups succeed. Another root
      // class fails here with ClassCastException rather than the missing-view message.
      return new FragmentEnergySuppliersListBinding((ConstraintLayout) rootView,
          mbSupplierNotListed, nsvAboutYourEnergySuppliers, rvSuppliers, toolbar);
    }
    // Converts the numeric id to its package:type/entry name for the message. The
    // NullPointerException is not caught here and reaches the caller of bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
