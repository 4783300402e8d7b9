/*
 * Holds the scroll container, add button, list, toolbar and total-amount text of one inflated
 * layout, with a LinearLayout as its root. Callers get an instance from either inflate overload,
 * which inflates the layout and delegates to bind, or by calling bind on an already inflated view.
 * bind resolves the five ids in a fixed order and constructs the binding only if all of them are
 * found. The first one that is missing aborts the search with a NullPointerException.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.toolbar.PlumToolbar;

public final class FragmentRegularsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to LinearLayout, so a root of another class throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView nsvRegulars;

  @NonNull
  public final PlumMaterialButton pmbAddRegulars;

  @NonNull
  public final RecyclerView rvRegulars;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvTotalAmount;

  private FragmentRegularsBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView nsvRegulars, @NonNull PlumMaterialButton pmbAddRegulars,
      @NonNull RecyclerView rvRegulars, @NonNull PlumToolbar toolbar,
      @NonNull TextView tvTotalAmount) {
    this.rootView = rootView;
    this.nsvRegulars = nsvRegulars;
    this.pmbAddRegulars = pmbAddRegulars;
    this.rvRegulars = rvRegulars;
    this.toolbar = toolbar;
    this.tvTotalAmount = tvTotalAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegularsBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegularsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching happens in a separate
    // addView call, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_regulars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegularsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to that view's id. For example, if only
    // rv_regulars is missing, nsv_regulars and pmb_add_regulars resolve first, and the break fires
    // with id equal to R.id.rv_regulars.
    missingId: {
      id = R.id.nsv_regulars;
      NestedScrollView nsvRegulars = rootView.findViewById(id);
      if (nsvRegulars == null) {
        break missingId;
      }

      id = R.id.pmb_add_regulars;
      // If a view with this id exists but is not a PlumMaterialButton, the typed assignment throws
      // ClassCastException instead of taking the missing-id path.
      PlumMaterialButton pmbAddRegulars = rootView.findViewById(id);
      if (pmbAddRegulars == null) {
        break missingId;
      }

      id = R.id.rv_regulars;
      RecyclerView rvRegulars = rootView.findViewById(id);
      if (rvRegulars == null) {
        break missingId;
      }

      // The search is limited to this rootView's subtree, so another toolbar with the same id
      // elsewhere in the hierarchy is not matched.
      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = rootView.findViewById(id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // Reached only once all five views are non-null.
      return new FragmentRegularsBinding((LinearLayout) rootView, nsvRegulars, pmbAddRegulars,
          rvRegulars, toolbar, tvTotalAmount);
    }
    // The message names the id in package:type/entry form, e.g. com.renterio.app:id/rv_regulars.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
