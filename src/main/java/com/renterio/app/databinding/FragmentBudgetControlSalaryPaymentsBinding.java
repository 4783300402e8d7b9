/*
 * Holds typed references into the fragment_budget_control_salary_payments layout, all under a
 * ConstraintLayout root: a scroll view, an alert view, a continue button, a placeholder item, a
 * RecyclerView, a toolbar and a footer TextView. The two inflate overloads only create the view
 * tree and pass it to bind. bind does every lookup, so it can also wrap a tree inflated elsewhere
 * that has the same IDs. Construction is all or nothing: seven successful lookups lead to the
 * private constructor, and any failed one ends in NullPointerException.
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
import com.renterio.ui.views.PlumPlaceHolderItem;

public final class FragmentBudgetControlSalaryPaymentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView nsvSalaryPayments;

  @NonNull
  public final PlumAlertView pevSwitchInfo;

  @NonNull
  public final PlumMaterialButton pmbContinue;

  @NonNull
  public final PlumPlaceHolderItem pphiAccounts;

  @NonNull
  public final RecyclerView rvLinkedAccounts;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvSwitchFooter;

  /**
   * Arguments arrive in the order of bind's lookups; the constructor performs no checks of its
   * own.
   */
  private FragmentBudgetControlSalaryPaymentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView nsvSalaryPayments, @NonNull PlumAlertView pevSwitchInfo,
      @NonNull PlumMaterialButton pmbContinue, @NonNull PlumPlaceHolderItem pphiAccounts,
      @NonNull RecyclerView rvLinkedAccounts, @NonNull PlumToolbar toolbar,
      @NonNull TextView tvSwitchFooter) {
    this.rootView = rootView;
    this.nsvSalaryPayments = nsvSalaryPayments;
    this.pevSwitchInfo = pevSwitchInfo;
    this.pmbContinue = pmbContinue;
    this.pphiAccounts = pphiAccounts;
    this.rvLinkedAccounts = rvLinkedAccounts;
    this.toolbar = toolbar;
    this.tvSwitchFooter = tvSwitchFooter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBudgetControlSalaryPaymentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBudgetControlSalaryPaymentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attach false on purpose: with true it would return parent, and bind would
    // then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_budget_control_salary_payments, parent, false);
    if (attachToParent) {
      // Added after inflation so the root still joins parent when asked; with attachToParent true,
      // a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBudgetControlSalaryPaymentsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.nsv_salary_payments;
      // The generic findViewById casts to the variable's type, so a view with this ID but of
      // another class throws ClassCastException instead of breaking out.
      NestedScrollView nsvSalaryPayments = rootView.findViewById(id);
      if (nsvSalaryPayments == null) {
        break missingId;
      }

      id = R.id.pev_switch_info;
      PlumAlertView pevSwitchInfo = rootView.findViewById(id);
      if (pevSwitchInfo == null) {
        break missingId;
      }

      id = R.id.pmb_continue;
      PlumMaterialButton pmbContinue = rootView.findViewById(id);
      if (pmbContinue == null) {
        break missingId;
      }

      id = R.id.pphi_accounts;
      PlumPlaceHolderItem pphiAccounts = rootView.findViewById(id);
      if (pphiAccounts == null) {
        break missingId;
      }

      id = R.id.rv_linked_accounts;
      RecyclerView rvLinkedAccounts = rootView.findViewById(id);
      if (rvLinkedAccounts == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_switch_footer;
      TextView tvSwitchFooter = rootView.findViewById(id);
      if (tvSwitchFooter == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views, which keeps the @NonNull
      // contract of the fields.
      return new FragmentBudgetControlSalaryPaymentsBinding((ConstraintLayout) rootView,
          nsvSalaryPayments, pevSwitchInfo, pmbContinue, pphiAccounts, rvLinkedAccounts, toolbar,
          tvSwitchFooter);
    }
    // id is the last ID assigned, which is the first one that failed, e.g.
    // "com.renterio.app:id/pmb_continue".
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null; a caller gets either a full binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
