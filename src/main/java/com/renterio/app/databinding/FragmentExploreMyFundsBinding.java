/*
 * Holds typed references to the views of the fragment_explore_my_funds layout: a ConstraintLayout
 * root and five children looked up by ID. Both inflate overloads end in bind, which checks each
 * required child in a fixed order. bind then either builds the object through the private
 * constructor or throws, naming the first child it could not find.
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
import androidx.emoji.widget.EmojiTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.toolbar.PlumToolbar;

public final class FragmentExploreMyFundsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView nsvExploreMyFunds;

  @NonNull
  public final RecyclerView rvInvestmentFunds;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final EmojiTextView tvInvestmentsDisclaimer;

  @NonNull
  public final TextView tvInvestmentsRiskReminder;

  private FragmentExploreMyFundsBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView nsvExploreMyFunds, @NonNull RecyclerView rvInvestmentFunds,
      @NonNull PlumToolbar toolbar, @NonNull EmojiTextView tvInvestmentsDisclaimer,
      @NonNull TextView tvInvestmentsRiskReminder) {
    this.rootView = rootView;
    this.nsvExploreMyFunds = nsvExploreMyFunds;
    this.rvInvestmentFunds = rvInvestmentFunds;
    this.toolbar = toolbar;
    this.tvInvestmentsDisclaimer = tvInvestmentsDisclaimer;
    this.tvInvestmentsRiskReminder = tvInvestmentsRiskReminder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExploreMyFundsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExploreMyFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a non-null parent only supplies layout params for the
    // root. Attaching is done by addView below, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_explore_my_funds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExploreMyFundsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its ID.
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing ID, and the
    // views after that one are not checked.
    missingId: {
      id = R.id.nsv_explore_my_funds;
      NestedScrollView nsvExploreMyFunds = rootView.findViewById(id);
      if (nsvExploreMyFunds == null) {
        break missingId;
      }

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

      id = R.id.tv_investments_disclaimer;
      EmojiTextView tvInvestmentsDisclaimer = rootView.findViewById(id);
      if (tvInvestmentsDisclaimer == null) {
        break missingId;
      }

      id = R.id.tv_investments_risk_reminder;
      TextView tvInvestmentsRiskReminder = rootView.findViewById(id);
      if (tvInvestmentsRiskReminder == null) {
        break missingId;
      }

      // The cast needs the bound root to be a ConstraintLayout; any other type throws
      // ClassCastException instead of the missing-view error.
      return new FragmentExploreMyFundsBinding((ConstraintLayout) rootView, nsvExploreMyFunds,
          rvInvestmentFunds, toolbar, tvInvestmentsDisclaimer, tvInvestmentsRiskReminder);
    }
    // getResourceName turns the int into package:type/entry form, so a missing RecyclerView gives
    // a message ending in id/rv_investment_funds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
