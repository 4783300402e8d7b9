/*
 * Binds the fragment_accounts layout, whose root is a SwipeRefreshLayout, to twenty typed fields
 * covering stats texts, buttons, pocket cards, a list and the toolbar. Both inflate overloads
 * finish in bind, and bind can also be used on a tree inflated elsewhere. bind resolves each view
 * by ID in declaration order, stops at the first absent one and throws with its resource name, so
 * an instance exists only when all views were found. The fields point at the live view objects, so
 * changes made through them show on screen directly.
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
import androidx.emoji.widget.EmojiTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.cards.PlumCreateCardView;
import com.renterio.ui.cards.PlumPocketCardView;
import com.renterio.ui.toolbar.PlumToolbar;
import com.renterio.ui.views.PlumAmountTitleView;

public final class FragmentAccountsBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final EmojiTextView etvStatsAwesome;

  @NonNull
  public final EmojiTextView etvStatsLifetime;

  @NonNull
  public final EmojiTextView etvStatsMonthly;

  @NonNull
  public final LinearLayout llAccountsScreenContainer;

  @NonNull
  public final NestedScrollView nsvAccounts;

  @NonNull
  public final PlumAmountTitleView patvAccounts;

  @NonNull
  public final PlumCreateCardView pccvCreatePocket;

  @NonNull
  public final PlumMaterialButton pmbDeposit;

  @NonNull
  public final PlumMaterialButton pmbWithdraw;

  @NonNull
  public final PlumPocketCardView ppcvCashbackPocketCard;

  @NonNull
  public final RecyclerView rvPockets;

  /**
   * Not looked up: bind assigns the root itself here, so this field and getRoot() return one
   * object.
   */
  @NonNull
  public final SwipeRefreshLayout srfAccountList;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvEarnMoneyTitle;

  @NonNull
  public final TextView tvStatsAwesome;

  @NonNull
  public final TextView tvStatsAwesomeValue;

  @NonNull
  public final TextView tvStatsLifetime;

  @NonNull
  public final TextView tvStatsLifetimeValue;

  @NonNull
  public final TextView tvStatsMonthly;

  @NonNull
  public final TextView tvStatsMonthlyValue;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private FragmentAccountsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull EmojiTextView etvStatsAwesome, @NonNull EmojiTextView etvStatsLifetime,
      @NonNull EmojiTextView etvStatsMonthly, @NonNull LinearLayout llAccountsScreenContainer,
      @NonNull NestedScrollView nsvAccounts, @NonNull PlumAmountTitleView patvAccounts,
      @NonNull PlumCreateCardView pccvCreatePocket, @NonNull PlumMaterialButton pmbDeposit,
      @NonNull PlumMaterialButton pmbWithdraw, @NonNull PlumPocketCardView ppcvCashbackPocketCard,
      @NonNull RecyclerView rvPockets, @NonNull SwipeRefreshLayout srfAccountList,
      @NonNull PlumToolbar toolbar, @NonNull TextView tvEarnMoneyTitle,
      @NonNull TextView tvStatsAwesome, @NonNull TextView tvStatsAwesomeValue,
      @NonNull TextView tvStatsLifetime, @NonNull TextView tvStatsLifetimeValue,
      @NonNull TextView tvStatsMonthly, @NonNull TextView tvStatsMonthlyValue) {
    this.rootView = rootView;
    this.etvStatsAwesome = etvStatsAwesome;
    this.etvStatsLifetime = etvStatsLifetime;
    this.etvStatsMonthly = etvStatsMonthly;
    this.llAccountsScreenContainer = llAccountsScreenContainer;
    this.nsvAccounts = nsvAccounts;
    this.patvAccounts = patvAccounts;
    this.pccvCreatePocket = pccvCreatePocket;
    this.pmbDeposit = pmbDeposit;
    this.pmbWithdraw = pmbWithdraw;
    this.ppcvCashbackPocketCard = ppcvCashbackPocketCard;
    this.rvPockets = rvPockets;
    this.srfAccountList = srfAccountList;
    this.toolbar = toolbar;
    this.tvEarnMoneyTitle = tvEarnMoneyTitle;
    this.tvStatsAwesome = tvStatsAwesome;
    this.tvStatsAwesomeValue = tvStatsAwesomeValue;
    this.tvStatsLifetime = tvStatsLifetime;
    this.tvStatsLifetimeValue = tvStatsLifetimeValue;
    this.tvStatsMonthly = tvStatsMonthly;
    this.tvStatsMonthlyValue = tvStatsMonthlyValue;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    // Returns the SwipeRefreshLayout root. Adding it to a container is the caller's job unless
    // inflate was asked to attach it.
    return rootView;
  }

  @NonNull
  public static FragmentAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and the root's layout_ attributes have
    // no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build matching layout params, and false keeps it from
    // attaching. The explicit addView below does the attaching instead, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAccountsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in field order. If etv_stats_awesome and tv_stats_monthly_value are both
      // absent, id still holds etv_stats_awesome's value when the break happens, so only that name
      // is reported.
      id = R.id.etv_stats_awesome;
      EmojiTextView etvStatsAwesome = rootView.findViewById(id);
      if (etvStatsAwesome == null) {
        break missingId;
      }

      id = R.id.etv_stats_lifetime;
      EmojiTextView etvStatsLifetime = rootView.findViewById(id);
      if (etvStatsLifetime == null) {
        break missingId;
      }

      id = R.id.etv_stats_monthly;
      EmojiTextView etvStatsMonthly = rootView.findViewById(id);
      if (etvStatsMonthly == null) {
        break missingId;
      }

      id = R.id.ll_accounts_screen_container;
      LinearLayout llAccountsScreenContainer = rootView.findViewById(id);
      if (llAccountsScreenContainer == null) {
        break missingId;
      }

      id = R.id.nsv_accounts;
      NestedScrollView nsvAccounts = rootView.findViewById(id);
      if (nsvAccounts == null) {
        break missingId;
      }

      id = R.id.patv_accounts;
      PlumAmountTitleView patvAccounts = rootView.findViewById(id);
      if (patvAccounts == null) {
        break missingId;
      }

      id = R.id.pccv_create_pocket;
      PlumCreateCardView pccvCreatePocket = rootView.findViewById(id);
      if (pccvCreatePocket == null) {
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

      id = R.id.ppcv_cashback_pocket_card;
      PlumPocketCardView ppcvCashbackPocketCard = rootView.findViewById(id);
      if (ppcvCashbackPocketCard == null) {
        break missingId;
      }

      id = R.id.rv_pockets;
      RecyclerView rvPockets = rootView.findViewById(id);
      if (rvPockets == null) {
        break missingId;
      }

      // No null check is needed here because the root was passed in non-null. This cast throws
      // ClassCastException if the layout's root is any other type.
      SwipeRefreshLayout srfAccountList = (SwipeRefreshLayout) rootView;

      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_earn_money_title;
      TextView tvEarnMoneyTitle = rootView.findViewById(id);
      if (tvEarnMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tv_stats_awesome;
      TextView tvStatsAwesome = rootView.findViewById(id);
      if (tvStatsAwesome == null) {
        break missingId;
      }

      id = R.id.tv_stats_awesome_value;
      TextView tvStatsAwesomeValue = rootView.findViewById(id);
      if (tvStatsAwesomeValue == null) {
        break missingId;
      }

      id = R.id.tv_stats_lifetime;
      TextView tvStatsLifetime = rootView.findViewById(id);
      if (tvStatsLifetime == null) {
        break missingId;
      }

      id = R.id.tv_stats_lifetime_value;
      TextView tvStatsLifetimeValue = rootView.findViewById(id);
      if (tvStatsLifetimeValue == null) {
        break missingId;
      }

      id = R.id.tv_stats_monthly;
      TextView tvStatsMonthly = rootView.findViewById(id);
      if (tvStatsMonthly == null) {
        break missingId;
      }

      id = R.id.tv_stats_monthly_value;
      TextView tvStatsMonthlyValue = rootView.findViewById(id);
      if (tvStatsMonthlyValue == null) {
        break missingId;
      }

      // The root is cast again for the first argument and also passed as srfAccountList, so both
      // hold the same view.
      return new FragmentAccountsBinding((SwipeRefreshLayout) rootView, etvStatsAwesome,
          etvStatsLifetime, etvStatsMonthly, llAccountsScreenContainer, nsvAccounts, patvAccounts,
          pccvCreatePocket, pmbDeposit, pmbWithdraw, ppcvCashbackPocketCard, rvPockets,
          srfAccountList, toolbar, tvEarnMoneyTitle, tvStatsAwesome, tvStatsAwesomeValue,
          tvStatsLifetime, tvStatsLifetimeValue, tvStatsMonthly, tvStatsMonthlyValue);
    }
    // id holds the last ID tried, which is the one whose lookup returned null, so the message
    // names exactly one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
