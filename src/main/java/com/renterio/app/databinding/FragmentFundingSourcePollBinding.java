/*
 * Holds typed references to the views of the funding source poll layout, so callers reach each
 * child without repeated lookups. inflate builds the view tree from the layout resource and hands
 * its root to bind. bind finds each required child by id and either returns a binding with every
 * field set or throws, naming the first view it could not find. The root ConstraintLayout is
 * reachable both through getRoot and the public cntFundingSourcePoll field, which hold the same
 * object.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.toolbar.PlumToolbar;
import com.renterio.ui.views.PlumHandshakeView;
import com.renterio.ui.views.PlumProgressStatusView;

public final class FragmentFundingSourcePollBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which satisfies the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root view itself, not a child found by id.
   */
  @NonNull
  public final ConstraintLayout cntFundingSourcePoll;

  @NonNull
  public final LinearLayout llPbsvViews;

  @NonNull
  public final PlumProgressStatusView pbsvConnectingBank;

  @NonNull
  public final PlumProgressStatusView pbsvFinalTouches;

  @NonNull
  public final PlumProgressStatusView pbsvFindingAccounts;

  @NonNull
  public final PlumHandshakeView phvConsent;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvTalkingToBank;

  /**
   * Private, so instances come only from bind, after each argument has been checked for null.
   */
  private FragmentFundingSourcePollBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cntFundingSourcePoll, @NonNull LinearLayout llPbsvViews,
      @NonNull PlumProgressStatusView pbsvConnectingBank,
      @NonNull PlumProgressStatusView pbsvFinalTouches,
      @NonNull PlumProgressStatusView pbsvFindingAccounts, @NonNull PlumHandshakeView phvConsent,
      @NonNull PlumToolbar toolbar, @NonNull TextView tvTalkingToBank) {
    this.rootView = rootView;
    this.cntFundingSourcePoll = cntFundingSourcePoll;
    this.llPbsvViews = llPbsvViews;
    this.pbsvConnectingBank = pbsvConnectingBank;
    this.pbsvFinalTouches = pbsvFinalTouches;
    this.pbsvFindingAccounts = pbsvFindingAccounts;
    this.phvConsent = phvConsent;
    this.toolbar = toolbar;
    this.tvTalkingToBank = tvTalkingToBank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFundingSourcePollBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, and the caller
    // attaches it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFundingSourcePollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params that suit parent without
    // adding the view to it. Attaching, when asked for, happens in the next step.
    View root = inflater.inflate(R.layout.fragment_funding_source_poll, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFundingSourcePollBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when every child is present.
      ConstraintLayout cntFundingSourcePoll = (ConstraintLayout) rootView;

      // Lookups run in alphabetical order of id name. When several views are missing, the reported
      // one is the earliest, so ll_pbsv_views is named before toolbar.
      id = R.id.ll_pbsv_views;
      LinearLayout llPbsvViews = rootView.findViewById(id);
      if (llPbsvViews == null) {
        break missingId;
      }

      id = R.id.pbsv_connecting_bank;
      PlumProgressStatusView pbsvConnectingBank = rootView.findViewById(id);
      if (pbsvConnectingBank == null) {
        break missingId;
      }

      id = R.id.pbsv_final_touches;
      PlumProgressStatusView pbsvFinalTouches = rootView.findViewById(id);
      if (pbsvFinalTouches == null) {
        break missingId;
      }

      id = R.id.pbsv_finding_accounts;
      PlumProgressStatusView pbsvFindingAccounts = rootView.findViewById(id);
      if (pbsvFindingAccounts == null) {
        break missingId;
      }

      id = R.id.phv_consent;
      PlumHandshakeView phvConsent = rootView.findViewById(id);
      if (phvConsent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_talking_to_bank;
      TextView tvTalkingToBank = rootView.findViewById(id);
      if (tvTalkingToBank == null) {
        break missingId;
      }

      // The root is cast again and passed as both rootView and cntFundingSourcePoll, so getRoot()
      // and cntFundingSourcePoll are the same object.
      return new FragmentFundingSourcePollBinding((ConstraintLayout) rootView,
          cntFundingSourcePoll, llPbsvViews, pbsvConnectingBank, pbsvFinalTouches,
          pbsvFindingAccounts, phvConsent, toolbar, tvTalkingToBank);
    }
    // id still holds the lookup that failed, so only the first missing view in the order above is
    // named, e.g. "Missing required view with ID: com.renterio.app:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
