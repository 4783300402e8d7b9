/*
 * Gives typed, final references to the views in the fragment_budget_control_withdraw_recalculation
 * layout, so callers need no repeated lookups. Both inflate overloads build the view tree and pass
 * its root to bind. bind finds six required child views by id and hands them, with the root, to
 * the private constructor. Every field then points into the same tree that getRoot returns. A
 * layout that lacks any of the six ids fails inside bind, not later when a field is first used.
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
import com.renterio.ui.menu.PlumScreenTitleView;
import com.renterio.ui.toolbar.PlumToolbar;

public final class FragmentBudgetControlWithdrawRecalculationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlumMaterialButton mbConfirmDeposit;

  @NonNull
  public final NestedScrollView nsvConfirm;

  @NonNull
  public final PlumScreenTitleView pstvInfo;

  @NonNull
  public final RecyclerView rvAllowances;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvAllowanceTitle;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * each view argument is non-null.
   */
  private FragmentBudgetControlWithdrawRecalculationBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlumMaterialButton mbConfirmDeposit, @NonNull NestedScrollView nsvConfirm,
      @NonNull PlumScreenTitleView pstvInfo, @NonNull RecyclerView rvAllowances,
      @NonNull PlumToolbar toolbar, @NonNull TextView tvAllowanceTitle) {
    this.rootView = rootView;
    this.mbConfirmDeposit = mbConfirmDeposit;
    this.nsvConfirm = nsvConfirm;
    this.pstvInfo = pstvInfo;
    this.rvAllowances = rvAllowances;
    this.toolbar = toolbar;
    this.tvAllowanceTitle = tvAllowanceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBudgetControlWithdrawRecalculationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container. Use the
    // three-argument form when the root's size attributes must be honoured inside a known
    // ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBudgetControlWithdrawRecalculationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build layout parameters for the root.
    // Attaching is done by hand below, so the root is added at most once. If attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_budget_control_withdraw_recalculation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBudgetControlWithdrawRecalculationBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before it searches, so a break leaves id holding the first absent view's
    // id in this order. When all six are found, the method returns from inside the block and never
    // reaches the throw.
    missingId: {
      id = R.id.mb_confirm_deposit;
      PlumMaterialButton mbConfirmDeposit = rootView.findViewById(id);
      if (mbConfirmDeposit == null) {
        break missingId;
      }

      id = R.id.nsv_confirm;
      NestedScrollView nsvConfirm = rootView.findViewById(id);
      if (nsvConfirm == null) {
        break missingId;
      }

      id = R.id.pstv_info;
      PlumScreenTitleView pstvInfo = rootView.findViewById(id);
      if (pstvInfo == null) {
        break missingId;
      }

      id = R.id.rv_allowances;
      RecyclerView rvAllowances = rootView.findViewById(id);
      if (rvAllowances == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_allowance_title;
      TextView tvAllowanceTitle = rootView.findViewById(id);
      if (tvAllowanceTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws
      // ClassCastException even when every child is present.
      return new FragmentBudgetControlWithdrawRecalculationBinding((ConstraintLayout) rootView,
          mbConfirmDeposit, nsvConfirm, pstvInfo, rvAllowances, toolbar, tvAllowanceTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
