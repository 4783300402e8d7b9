/*
 * Holds typed references to every required view of the monthly budget layout: two pie charts, a
 * breakdown list, a toolbar, a continue button and the income-after-tax text views. Callers get an
 * instance from inflate, which inflates the layout and hands its root to bind, or call bind on a
 * root they already have. bind checks the eleven ids one after another and either returns an
 * instance with all of them set or throws, naming the first absent id. The fields are final, so
 * they keep pointing at the views found when the instance was built.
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

import com.github.mikephil.charting.charts.PieChart;
import com.renterio.app.R;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.toolbar.PlumToolbar;

public final class FragmentBudgetControlMonthlyBudgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clIncomeAfterTax;

  @NonNull
  public final NestedScrollView nsvMonthlyBudget;

  @NonNull
  public final PieChart pchartMonthlyBudget;

  @NonNull
  public final PieChart pchartMonthlyBudgetItem;

  @NonNull
  public final PlumMaterialButton pmbContinue;

  @NonNull
  public final RecyclerView rvBreakdown;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvAmountValue;

  @NonNull
  public final TextView tvIncomeAfterTaxSubtitle;

  @NonNull
  public final TextView tvIncomeAfterTaxTitle;

  @NonNull
  public final TextView tvIncomeAfterTaxValue;

  /**
   * Private; bind is the only caller and passes it only views it has already checked for null.
   */
  private FragmentBudgetControlMonthlyBudgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clIncomeAfterTax, @NonNull NestedScrollView nsvMonthlyBudget,
      @NonNull PieChart pchartMonthlyBudget, @NonNull PieChart pchartMonthlyBudgetItem,
      @NonNull PlumMaterialButton pmbContinue, @NonNull RecyclerView rvBreakdown,
      @NonNull PlumToolbar toolbar, @NonNull TextView tvAmountValue,
      @NonNull TextView tvIncomeAfterTaxSubtitle, @NonNull TextView tvIncomeAfterTaxTitle,
      @NonNull TextView tvIncomeAfterTaxValue) {
    this.rootView = rootView;
    this.clIncomeAfterTax = clIncomeAfterTax;
    this.nsvMonthlyBudget = nsvMonthlyBudget;
    this.pchartMonthlyBudget = pchartMonthlyBudget;
    this.pchartMonthlyBudgetItem = pchartMonthlyBudgetItem;
    this.pmbContinue = pmbContinue;
    this.rvBreakdown = rvBreakdown;
    this.toolbar = toolbar;
    this.tvAmountValue = tvAmountValue;
    this.tvIncomeAfterTaxSubtitle = tvIncomeAfterTaxSubtitle;
    this.tvIncomeAfterTaxTitle = tvIncomeAfterTaxTitle;
    this.tvIncomeAfterTaxValue = tvIncomeAfterTaxValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBudgetControlMonthlyBudgetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the layout gets no container layout parameters and nothing is attached; the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBudgetControlMonthlyBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout parameters; attach is false here because
    // addView below does the attaching, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_budget_control_monthly_budget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBudgetControlMonthlyBudgetBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so at any break it names the view that was not found;
    // the order of the blocks below decides which id gets reported when several are missing.
    missingId: {
      id = R.id.cl_income_after_tax;
      ConstraintLayout clIncomeAfterTax = rootView.findViewById(id);
      if (clIncomeAfterTax == null) {
        break missingId;
      }

      id = R.id.nsv_monthly_budget;
      NestedScrollView nsvMonthlyBudget = rootView.findViewById(id);
      if (nsvMonthlyBudget == null) {
        break missingId;
      }

      id = R.id.pchart_monthly_budget;
      // The two pie charts use separate ids, so a layout that contains only one of them still
      // fails at the other.
      PieChart pchartMonthlyBudget = rootView.findViewById(id);
      if (pchartMonthlyBudget == null) {
        break missingId;
      }

      id = R.id.pchart_monthly_budget_item;
      PieChart pchartMonthlyBudgetItem = rootView.findViewById(id);
      if (pchartMonthlyBudgetItem == null) {
        break missingId;
      }

      id = R.id.pmb_continue;
      PlumMaterialButton pmbContinue = rootView.findViewById(id);
      if (pmbContinue == null) {
        break missingId;
      }

      id = R.id.rv_breakdown;
      RecyclerView rvBreakdown = rootView.findViewById(id);
      if (rvBreakdown == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_amount_value;
      TextView tvAmountValue = rootView.findViewById(id);
      if (tvAmountValue == null) {
        break missingId;
      }

      id = R.id.tv_income_after_tax_subtitle;
      TextView tvIncomeAfterTaxSubtitle = rootView.findViewById(id);
      if (tvIncomeAfterTaxSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_income_after_tax_title;
      TextView tvIncomeAfterTaxTitle = rootView.findViewById(id);
      if (tvIncomeAfterTaxTitle == null) {
        break missingId;
      }

      id = R.id.tv_income_after_tax_value;
      TextView tvIncomeAfterTaxValue = rootView.findViewById(id);
      if (tvIncomeAfterTaxValue == null) {
        break missingId;
      }

      // The root is cast only after every lookup has passed, so a root that is not a
      // ConstraintLayout fails here with ClassCastException, not with the missing-view error.
      return new FragmentBudgetControlMonthlyBudgetBinding((ConstraintLayout) rootView,
          clIncomeAfterTax, nsvMonthlyBudget, pchartMonthlyBudget, pchartMonthlyBudgetItem,
          pmbContinue, rvBreakdown, toolbar, tvAmountValue, tvIncomeAfterTaxSubtitle,
          tvIncomeAfterTaxTitle, tvIncomeAfterTaxValue);
    }
    // Example: if tv_amount_value is absent, the lookups before it succeed, id holds
    // R.id.tv_amount_value, and the exception message is the fixed prefix followed by that id's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
