/*
 * Binds the fragment_budget_control_transfer_overview layout to typed fields. Inflating goes
 * through bind, which checks seven ids one after another and stops at the first absent one,
 * throwing a NullPointerException with its name. When all seven are found, it casts the root to
 * ConstraintLayout and builds the binding through the private constructor, so callers only ever
 * hold fully populated instances.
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
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.toolbar.PlumToolbar;
import com.renterio.ui.views.PlumAlertView;

public final class FragmentBudgetControlTransferOverviewBinding implements ViewBinding {
  /**
   * Set from the view bind received, cast to ConstraintLayout; a root of any other type fails that
   * cast with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView nsvTransferOverview;

  @NonNull
  public final PlumAlertView pavTransferInfo;

  @NonNull
  public final PlumMaterialButton pmbContinue;

  @NonNull
  public final RecyclerView rvAllowances;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvAmountValue;

  @NonNull
  public final TextView tvInterestPocketDate;

  /**
   * Reached only from bind, so each argument has already passed its null check.
   */
  private FragmentBudgetControlTransferOverviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView nsvTransferOverview, @NonNull PlumAlertView pavTransferInfo,
      @NonNull PlumMaterialButton pmbContinue, @NonNull RecyclerView rvAllowances,
      @NonNull PlumToolbar toolbar, @NonNull TextView tvAmountValue,
      @NonNull TextView tvInterestPocketDate) {
    this.rootView = rootView;
    this.nsvTransferOverview = nsvTransferOverview;
    this.pavTransferInfo = pavTransferInfo;
    this.pmbContinue = pmbContinue;
    this.rvAllowances = rvAllowances;
    this.toolbar = toolbar;
    this.tvAmountValue = tvAmountValue;
    this.tvInterestPocketDate = tvInterestPocketDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBudgetControlTransferOverviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBudgetControlTransferOverviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, inflate would return parent rather than the
    // new root, and bind needs the root itself. Passing parent still lets the root's layout params
    // match it.
    View root = inflater.inflate(R.layout.fragment_budget_control_transfer_overview, parent, false);
    // parent must be non-null when attachToParent is true; addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBudgetControlTransferOverviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.nsv_transfer_overview;
      NestedScrollView nsvTransferOverview = (NestedScrollView) rootView.findViewById(id);
      if (nsvTransferOverview == null) {
        break missingId;
      }

      id = R.id.pav_transfer_info;
      // Casts before the null check, so a view of another class under pav_transfer_info throws
      // ClassCastException rather than being reported as missing.
      PlumAlertView pavTransferInfo = (PlumAlertView) rootView.findViewById(id);
      if (pavTransferInfo == null) {
        break missingId;
      }

      id = R.id.pmb_continue;
      PlumMaterialButton pmbContinue = (PlumMaterialButton) rootView.findViewById(id);
      if (pmbContinue == null) {
        break missingId;
      }

      id = R.id.rv_allowances;
      RecyclerView rvAllowances = (RecyclerView) rootView.findViewById(id);
      if (rvAllowances == null) {
        break missingId;
      }

      // R.id.toolbar is the same id the other bindings use; the search is limited to this
      // rootView's tree, so it finds this layout's toolbar only.
      id = R.id.toolbar;
      PlumToolbar toolbar = (PlumToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_amount_value;
      TextView tvAmountValue = (TextView) rootView.findViewById(id);
      if (tvAmountValue == null) {
        break missingId;
      }

      id = R.id.tv_interest_pocket_date;
      TextView tvInterestPocketDate = (TextView) rootView.findViewById(id);
      if (tvInterestPocketDate == null) {
        break missingId;
      }

      return new FragmentBudgetControlTransferOverviewBinding((ConstraintLayout) rootView,
          nsvTransferOverview, pavTransferInfo, pmbContinue, rvAllowances, toolbar, tvAmountValue,
          tvInterestPocketDate);
    }
    // Reached only through a break, so id is always the first absent view, for example
    // "com.renterio.app:id/rv_allowances".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
