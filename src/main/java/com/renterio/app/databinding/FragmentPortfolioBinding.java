/*
 * Collects the views of the fragment_portfolio layout into one object of final public fields: a
 * nested scroll view, an amount title view, a create card, two buttons, three menu rows, a
 * sparkline, a RecyclerView, the toolbar, a text view and a plain divider view. inflate builds the
 * tree and passes it to bind. bind looks up thirteen ids in a fixed order and either returns a
 * complete binding or throws naming the first id it could not find. The root is held twice, as the
 * private rootView behind getRoot and as the public cntPortfolio.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.cards.PlumCreateCardView;
import com.renterio.ui.menu.PlumMenuRow;
import com.renterio.ui.sparkline.PlumSparkLine;
import com.renterio.ui.toolbar.PlumToolbar;
import com.renterio.ui.views.PlumAmountTitleView;
import com.renterio.ui.views.PlumNestedScrollView;

public final class FragmentPortfolioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is not found by id. bind assigns the root view itself, so cntPortfolio and
   * getRoot() are the same object, and any change made through one shows in the other.
   */
  @NonNull
  public final ConstraintLayout cntPortfolio;

  @NonNull
  public final PlumNestedScrollView nsvPortfolio;

  @NonNull
  public final PlumAmountTitleView patvInvestmentFunds;

  @NonNull
  public final PlumCreateCardView pccvAddFund;

  @NonNull
  public final PlumMaterialButton pmbDeposit;

  @NonNull
  public final PlumMaterialButton pmbWithdraw;

  @NonNull
  public final PlumMenuRow pmrAccountType;

  @NonNull
  public final PlumMenuRow pmrInvestedThisTaxYear;

  @NonNull
  public final PlumMenuRow pmrInvestorSince;

  @NonNull
  public final PlumSparkLine pslTimeline;

  @NonNull
  public final RecyclerView rvInvestmentFunds;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvStats;

  /**
   * Declared as a plain View, so any view class that carries the view_divider_two id satisfies
   * bind.
   */
  @NonNull
  public final View viewDividerTwo;

  /**
   * The parameter order must match the argument order in bind's return. Several neighbours share a
   * type (two ConstraintLayout, two PlumMaterialButton, three PlumMenuRow), so swapping two of
   * them would still compile but would bind the wrong view to a field.
   */
  private FragmentPortfolioBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cntPortfolio, @NonNull PlumNestedScrollView nsvPortfolio,
      @NonNull PlumAmountTitleView patvInvestmentFunds, @NonNull PlumCreateCardView pccvAddFund,
      @NonNull PlumMaterialButton pmbDeposit, @NonNull PlumMaterialButton pmbWithdraw,
      @NonNull PlumMenuRow pmrAccountType, @NonNull PlumMenuRow pmrInvestedThisTaxYear,
      @NonNull PlumMenuRow pmrInvestorSince, @NonNull PlumSparkLine pslTimeline,
      @NonNull RecyclerView rvInvestmentFunds, @NonNull PlumToolbar toolbar,
      @NonNull TextView tvStats, @NonNull View viewDividerTwo) {
    this.rootView = rootView;
    this.cntPortfolio = cntPortfolio;
    this.nsvPortfolio = nsvPortfolio;
    this.patvInvestmentFunds = patvInvestmentFunds;
    this.pccvAddFund = pccvAddFund;
    this.pmbDeposit = pmbDeposit;
    this.pmbWithdraw = pmbWithdraw;
    this.pmrAccountType = pmrAccountType;
    this.pmrInvestedThisTaxYear = pmrInvestedThisTaxYear;
    this.pmrInvestorSince = pmrInvestorSince;
    this.pslTimeline = pslTimeline;
    this.rvInvestmentFunds = rvInvestmentFunds;
    this.toolbar = toolbar;
    this.tvStats = tvStats;
    this.viewDividerTwo = viewDividerTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPortfolioBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the attach happens by hand below, so the parent only
    // supplies layout params. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_portfolio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPortfolioBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a ConstraintLayout therefore throws
      // ClassCastException here, not the missing-view exception further down.
      ConstraintLayout cntPortfolio = (ConstraintLayout) rootView;

      // Lookups run in this order and each stores its id first. If both nsv_portfolio and tv_stats
      // were absent, the first break would leave id holding R.id.nsv_portfolio, and only that id
      // would be reported.
      id = R.id.nsv_portfolio;
      PlumNestedScrollView nsvPortfolio = rootView.findViewById(id);
      if (nsvPortfolio == null) {
        break missingId;
      }

      id = R.id.patv_investment_funds;
      PlumAmountTitleView patvInvestmentFunds = rootView.findViewById(id);
      if (patvInvestmentFunds == null) {
        break missingId;
      }

      id = R.id.pccv_add_fund;
      PlumCreateCardView pccvAddFund = rootView.findViewById(id);
      if (pccvAddFund == null) {
        break missingId;
      }

      id = R.id.pmb_deposit;
      PlumMaterialButton pmbDeposit = rootView.findViewById(id);
      if (pmbDeposit == null) {
        break missingId;
      }

      id = R.id.pmb_withdraw;
      PlumMaterialButton pmbWithdraw = rootView.findViewById(id);
      if (pmbWithdraw == null) {
        break missingId;
      }

      id = R.id.pmr_account_type;
      PlumMenuRow pmrAccountType = rootView.findViewById(id);
      if (pmrAccountType == null) {
        break missingId;
      }

      id = R.id.pmr_invested_this_tax_year;
      PlumMenuRow pmrInvestedThisTaxYear = rootView.findViewById(id);
      if (pmrInvestedThisTaxYear == null) {
        break missingId;
      }

      id = R.id.pmr_investor_since;
      PlumMenuRow pmrInvestorSince = rootView.findViewById(id);
      if (pmrInvestorSince == null) {
        break missingId;
      }

      id = R.id.psl_timeline;
      PlumSparkLine pslTimeline = rootView.findViewById(id);
      if (pslTimeline == null) {
        break missingId;
      }

      // findViewById assigns to the declared type, so a view with this id that is not a
      // RecyclerView throws ClassCastException rather than taking the null path.
      id = R.id.rv_investment_funds;
      RecyclerView rvInvestmentFunds = rootView.findViewById(id);
      if (rvInvestmentFunds == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_stats;
      TextView tvStats = rootView.findViewById(id);
      if (tvStats == null) {
        break missingId;
      }

      id = R.id.view_divider_two;
      View viewDividerTwo = rootView.findViewById(id);
      if (viewDividerTwo == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as cntPortfolio, to fill the
      // constructor's first two parameters. This line is reached only after all thirteen lookups
      // have returned non-null.
      return new FragmentPortfolioBinding((ConstraintLayout) rootView, cntPortfolio, nsvPortfolio,
          patvInvestmentFunds, pccvAddFund, pmbDeposit, pmbWithdraw, pmrAccountType,
          pmrInvestedThisTaxYear, pmrInvestorSince, pslTimeline, rvInvestmentFunds, toolbar, tvStats,
          viewDividerTwo);
    }
    // Converts the stored id into its full resource name so the exception names the first absent
    // view, not a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
