/*
 * Maps the fragment_individual_fund_view layout onto 28 typed public view fields plus the private
 * root. inflate builds the tree and hands its root to bind, which checks 27 child ids one by one
 * and uses the root itself for pnsvFundDetails, because that field is the root view. An instance
 * exists only after every lookup has succeeded, so callers can use any field without null checks.
 * The first missing id aborts binding with an exception that names it.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.chip.PlumChipLineView;
import com.renterio.ui.sparkline.PlumSparkLine;
import com.renterio.ui.views.PlumNestedScrollView;

public final class FragmentIndividualFundViewBinding implements ViewBinding {
  /**
   * The root is kept private and shared out through getRoot; pnsvFundDetails below refers to the
   * same object.
   */
  @NonNull
  private final PlumNestedScrollView rootView;

  /**
   * Held with its Barrier type, so callers reach Barrier-specific methods without casting.
   */
  @NonNull
  public final Barrier barrierHoldings;

  /**
   * This field and the two divider fields after it are plain View, found by id like the rest, so
   * only base View methods are available on them without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View dividerChart;

  @NonNull
  public final View dividerFundCompanies;

  @NonNull
  public final PlumChipLineView pclvTimeline;

  /**
   * Not looked up by id in bind: it is the root view cast to this field's type, so it and
   * getRoot() return one and the same instance.
   */
  @NonNull
  public final PlumNestedScrollView pnsvFundDetails;

  @NonNull
  public final PlumSparkLine pslTimeline;

  @NonNull
  public final RecyclerView rvTopTen;

  /**
   * The TextView fields from here on are found in bind in the same alphabetical id order as they
   * are declared, each with its own null check.
   */
  @NonNull
  public final TextView tvAboutTitle;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountSubtitle;

  @NonNull
  public final TextView tvCurrentValue;

  @NonNull
  public final TextView tvCurrentValueTitle;

  @NonNull
  public final TextView tvEarnings;

  @NonNull
  public final TextView tvEarningsTitle;

  @NonNull
  public final TextView tvFundManager;

  @NonNull
  public final TextView tvFundManagerTitle;

  @NonNull
  public final TextView tvFundName;

  @NonNull
  public final TextView tvFundNameTitle;

  @NonNull
  public final TextView tvFundSize;

  @NonNull
  public final TextView tvFundSizeTitle;

  @NonNull
  public final TextView tvInvestorSince;

  @NonNull
  public final TextView tvInvestorSinceTitle;

  @NonNull
  public final TextView tvTopTen;

  @NonNull
  public final TextView tvTopTenSubtitle;

  @NonNull
  public final TextView tvUnitOwned;

  @NonNull
  public final TextView tvUnitOwnedTitle;

  @NonNull
  public final TextView tvYourInvestment;

  private FragmentIndividualFundViewBinding(@NonNull PlumNestedScrollView rootView,
      @NonNull Barrier barrierHoldings, @NonNull View divider, @NonNull View dividerChart,
      @NonNull View dividerFundCompanies, @NonNull PlumChipLineView pclvTimeline,
      @NonNull PlumNestedScrollView pnsvFundDetails, @NonNull PlumSparkLine pslTimeline,
      @NonNull RecyclerView rvTopTen, @NonNull TextView tvAboutTitle, @NonNull TextView tvAmount,
      @NonNull TextView tvAmountSubtitle, @NonNull TextView tvCurrentValue,
      @NonNull TextView tvCurrentValueTitle, @NonNull TextView tvEarnings,
      @NonNull TextView tvEarningsTitle, @NonNull TextView tvFundManager,
      @NonNull TextView tvFundManagerTitle, @NonNull TextView tvFundName,
      @NonNull TextView tvFundNameTitle, @NonNull TextView tvFundSize,
      @NonNull TextView tvFundSizeTitle, @NonNull TextView tvInvestorSince,
      @NonNull TextView tvInvestorSinceTitle, @NonNull TextView tvTopTen,
      @NonNull TextView tvTopTenSubtitle, @NonNull TextView tvUnitOwned,
      @NonNull TextView tvUnitOwnedTitle, @NonNull TextView tvYourInvestment) {
    // Runs only from bind, after every lookup passed, so each assignment stores a checked non-null
    // reference; pnsvFundDetails and rootView receive the same object.
    this.rootView = rootView;
    this.barrierHoldings = barrierHoldings;
    this.divider = divider;
    this.dividerChart = dividerChart;
    this.dividerFundCompanies = dividerFundCompanies;
    this.pclvTimeline = pclvTimeline;
    this.pnsvFundDetails = pnsvFundDetails;
    this.pslTimeline = pslTimeline;
    this.rvTopTen = rvTopTen;
    this.tvAboutTitle = tvAboutTitle;
    this.tvAmount = tvAmount;
    this.tvAmountSubtitle = tvAmountSubtitle;
    this.tvCurrentValue = tvCurrentValue;
    this.tvCurrentValueTitle = tvCurrentValueTitle;
    this.tvEarnings = tvEarnings;
    this.tvEarningsTitle = tvEarningsTitle;
    this.tvFundManager = tvFundManager;
    this.tvFundManagerTitle = tvFundManagerTitle;
    this.tvFundName = tvFundName;
    this.tvFundNameTitle = tvFundNameTitle;
    this.tvFundSize = tvFundSize;
    this.tvFundSizeTitle = tvFundSizeTitle;
    this.tvInvestorSince = tvInvestorSince;
    this.tvInvestorSinceTitle = tvInvestorSinceTitle;
    this.tvTopTen = tvTopTen;
    this.tvTopTenSubtitle = tvTopTenSubtitle;
    this.tvUnitOwned = tvUnitOwned;
    this.tvUnitOwnedTitle = tvUnitOwnedTitle;
    this.tvYourInvestment = tvYourInvestment;
  }

  @Override
  @NonNull
  public PlumNestedScrollView getRoot() {
    // Typed as the scroll view class rather than View, matching the cast of the root that bind
    // performs.
    return rootView;
  }

  @NonNull
  public static FragmentIndividualFundViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so LayoutInflater has no container to build
    // layout params from, and the root's layout_ attributes are not applied until a parent assigns
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndividualFundViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply layout params while the call still
    // returns the layout's root. Attaching is a separate addView step, so bind always receives the
    // inflated root, not the parent.
    View root = inflater.inflate(R.layout.fragment_individual_fund_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndividualFundViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the exception can name the one that is missing.
    int id;
    // Every lookup sets id and then leaves the block on null, so after the block id is always the
    // first id, in the order below, that could not be found; later ids are not searched.
    missingId: {
      id = R.id.barrier_holdings;
      // findViewById checks rootView and all of its descendants, returning the first view with a
      // matching id, or null when none has it.
      Barrier barrierHoldings = rootView.findViewById(id);
      if (barrierHoldings == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_chart;
      View dividerChart = rootView.findViewById(id);
      if (dividerChart == null) {
        break missingId;
      }

      id = R.id.divider_fund_companies;
      View dividerFundCompanies = rootView.findViewById(id);
      if (dividerFundCompanies == null) {
        break missingId;
      }

      id = R.id.pclv_timeline;
      PlumChipLineView pclvTimeline = rootView.findViewById(id);
      if (pclvTimeline == null) {
        break missingId;
      }

      // No null check is needed here because rootView is the non-null argument. The cast throws
      // ClassCastException if the root is another type, and this happens before psl_timeline is
      // looked up.
      PlumNestedScrollView pnsvFundDetails = (PlumNestedScrollView) rootView;

      id = R.id.psl_timeline;
      PlumSparkLine pslTimeline = rootView.findViewById(id);
      if (pslTimeline == null) {
        break missingId;
      }

      id = R.id.rv_top_ten;
      RecyclerView rvTopTen = rootView.findViewById(id);
      if (rvTopTen == null) {
        break missingId;
      }

      id = R.id.tv_about_title;
      TextView tvAboutTitle = rootView.findViewById(id);
      if (tvAboutTitle == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_subtitle;
      TextView tvAmountSubtitle = rootView.findViewById(id);
      if (tvAmountSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_current_value;
      TextView tvCurrentValue = rootView.findViewById(id);
      if (tvCurrentValue == null) {
        break missingId;
      }

      id = R.id.tv_current_value_title;
      TextView tvCurrentValueTitle = rootView.findViewById(id);
      if (tvCurrentValueTitle == null) {
        break missingId;
      }

      id = R.id.tv_earnings;
      TextView tvEarnings = rootView.findViewById(id);
      if (tvEarnings == null) {
        break missingId;
      }

      id = R.id.tv_earnings_title;
      TextView tvEarningsTitle = rootView.findViewById(id);
      if (tvEarningsTitle == null) {
        break missingId;
      }

      id = R.id.tv_fund_manager;
      TextView tvFundManager = rootView.findViewById(id);
      if (tvFundManager == null) {
        break missingId;
      }

      id = R.id.tv_fund_manager_title;
      TextView tvFundManagerTitle = rootView.findViewById(id);
      if (tvFundManagerTitle == null) {
        break missingId;
      }

      id = R.id.tv_fund_name;
      TextView tvFundName = rootView.findViewById(id);
      if (tvFundName == null) {
        break missingId;
      }

      id = R.id.tv_fund_name_title;
      TextView tvFundNameTitle = rootView.findViewById(id);
      if (tvFundNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_fund_size;
      TextView tvFundSize = rootView.findViewById(id);
      if (tvFundSize == null) {
        break missingId;
      }

      id = R.id.tv_fund_size_title;
      TextView tvFundSizeTitle = rootView.findViewById(id);
      if (tvFundSizeTitle == null) {
        break missingId;
      }

      id = R.id.tv_investor_since;
      TextView tvInvestorSince = rootView.findViewById(id);
      if (tvInvestorSince == null) {
        break missingId;
      }

      id = R.id.tv_investor_since_title;
      TextView tvInvestorSinceTitle = rootView.findViewById(id);
      if (tvInvestorSinceTitle == null) {
        break missingId;
      }

      id = R.id.tv_top_ten;
      TextView tvTopTen = rootView.findViewById(id);
      if (tvTopTen == null) {
        break missingId;
      }

      id = R.id.tv_top_ten_subtitle;
      TextView tvTopTenSubtitle = rootView.findViewById(id);
      if (tvTopTenSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_unit_owned;
      TextView tvUnitOwned = rootView.findViewById(id);
      if (tvUnitOwned == null) {
        break missingId;
      }

      id = R.id.tv_unit_owned_title;
      TextView tvUnitOwnedTitle = rootView.findViewById(id);
      if (tvUnitOwnedTitle == null) {
        break missingId;
      }

      // tv_your_investment is the last of the 27 id lookups; getting past this check means every
      // required view exists in the tree.
      id = R.id.tv_your_investment;
      TextView tvYourInvestment = rootView.findViewById(id);
      if (tvYourInvestment == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. rootView is cast again for the
      // private root field, giving the same object as pnsvFundDetails.
      return new FragmentIndividualFundViewBinding((PlumNestedScrollView) rootView, barrierHoldings,
          divider, dividerChart, dividerFundCompanies, pclvTimeline, pnsvFundDetails, pslTimeline,
          rvTopTen, tvAboutTitle, tvAmount, tvAmountSubtitle, tvCurrentValue, tvCurrentValueTitle,
          tvEarnings, tvEarningsTitle, tvFundManager, tvFundManagerTitle, tvFundName,
          tvFundNameTitle, tvFundSize, tvFundSizeTitle, tvInvestorSince, tvInvestorSinceTitle,
          tvTopTen, tvTopTenSubtitle, tvUnitOwned, tvUnitOwnedTitle, tvYourInvestment);
    }
    // Runs only after a break. getResourceName turns the integer id into its package:type/entry
    // name, so a missing tv_amount is reported by that resource name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
