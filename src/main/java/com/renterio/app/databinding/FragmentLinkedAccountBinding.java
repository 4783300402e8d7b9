/*
 * Gives typed access to the views of the fragment_linked_account layout, so callers need no
 * lookups of their own. Both inflate overloads inflate that layout and then call bind, and bind
 * can also be given a root that was inflated elsewhere. bind looks up eighteen child views by ID
 * in a fixed order and stops at the first one it cannot find, throwing a NullPointerException that
 * names it. If all are found, it passes them with the root to the private constructor, which
 * stores them in final fields; getRoot returns the root CoordinatorLayout.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.text.PlumShimmerTextView;
import com.renterio.ui.toolbar.PlumToolbar;
import com.renterio.ui.views.PlumAlertView;
import com.renterio.ui.views.PlumLinkedAccountCardView;

/**
 * The constructor is private, so instances come only from bind, and the final fields keep
 * referring to the views found at that moment.
 */
public final class FragmentLinkedAccountBinding implements ViewBinding {
  /**
   * Private and typed as CoordinatorLayout; bind casts the given root to this type, so a layout
   * whose top view is of another type fails there with a ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout cntLinkedAccount;

  @NonNull
  public final ImageView ivBankLogo;

  @NonNull
  public final ImageView ivRedExclamationMark;

  @NonNull
  public final LinearLayout llTransactionsEmpty;

  @NonNull
  public final NestedScrollView nsvLinkedAccount;

  @NonNull
  public final PlumAlertView pevLinkedAccountError;

  @NonNull
  public final PlumLinkedAccountCardView placvLinkedAccount;

  @NonNull
  public final PlumMaterialButton pmbMain;

  @NonNull
  public final PlumMaterialButton pmbRelinkButton;

  @NonNull
  public final PlumMaterialButton pmbUnlinkButton;

  @NonNull
  public final RecyclerView rvTransactions;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvAccountMoneyAmount;

  @NonNull
  public final TextView tvAccountMoneySubtitle;

  @NonNull
  public final PlumShimmerTextView tvTransactionsTitle;

  @NonNull
  public final TextView tvViewChip;

  @NonNull
  public final View viewDividerLinkedAccount;

  @NonNull
  public final View viewDividerLinkedAccount2;

  /**
   * Stores each view as given and checks nothing itself, relying on bind to have rejected any null
   * before calling.
   */
  private FragmentLinkedAccountBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout cntLinkedAccount, @NonNull ImageView ivBankLogo,
      @NonNull ImageView ivRedExclamationMark, @NonNull LinearLayout llTransactionsEmpty,
      @NonNull NestedScrollView nsvLinkedAccount, @NonNull PlumAlertView pevLinkedAccountError,
      @NonNull PlumLinkedAccountCardView placvLinkedAccount,
      @NonNull PlumMaterialButton pmbMain, @NonNull PlumMaterialButton pmbRelinkButton,
      @NonNull PlumMaterialButton pmbUnlinkButton, @NonNull RecyclerView rvTransactions,
      @NonNull PlumToolbar toolbar, @NonNull TextView tvAccountMoneyAmount,
      @NonNull TextView tvAccountMoneySubtitle, @NonNull PlumShimmerTextView tvTransactionsTitle,
      @NonNull TextView tvViewChip, @NonNull View viewDividerLinkedAccount,
      @NonNull View viewDividerLinkedAccount2) {
    this.rootView = rootView;
    this.cntLinkedAccount = cntLinkedAccount;
    this.ivBankLogo = ivBankLogo;
    this.ivRedExclamationMark = ivRedExclamationMark;
    this.llTransactionsEmpty = llTransactionsEmpty;
    this.nsvLinkedAccount = nsvLinkedAccount;
    this.pevLinkedAccountError = pevLinkedAccountError;
    this.placvLinkedAccount = placvLinkedAccount;
    this.pmbMain = pmbMain;
    this.pmbRelinkButton = pmbRelinkButton;
    this.pmbUnlinkButton = pmbUnlinkButton;
    this.rvTransactions = rvTransactions;
    this.toolbar = toolbar;
    this.tvAccountMoneyAmount = tvAccountMoneyAmount;
    this.tvAccountMoneySubtitle = tvAccountMoneySubtitle;
    this.tvTransactionsTitle = tvTransactionsTitle;
    this.tvViewChip = tvViewChip;
    this.viewDividerLinkedAccount = viewDividerLinkedAccount;
    this.viewDividerLinkedAccount2 = viewDividerLinkedAccount2;
  }

  /**
   * Narrows the ViewBinding return type to CoordinatorLayout, so callers get the root without a
   * cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the inflater has no container to build LayoutParams from, so the root's own
   * layout_ attributes are ignored.
   */
  @NonNull
  public static FragmentLinkedAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Because attachToRoot is passed to the inflater as false, a given parent only supplies
   * LayoutParams, and attaching is done by hand below. When attachToParent is true, parent must be
   * non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentLinkedAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_linked_account, parent, false);
    // The root is added before bind runs, so if a child view turns out to be missing, the root
    // stays attached to parent while the exception propagates.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the subtree under rootView, and findViewById also tests rootView itself, so the root
   * must contain every ID below.
   */
  @NonNull
  public static FragmentLinkedAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception.
    int id;
    // A break leaves this block and skips the return, so control reaches the throw only when a
    // lookup returned null, with id still holding that lookup's ID.
    missingId: {
      id = R.id.cnt_linked_account;
      // Lookups run in this order, so if several views are absent, only the first one is reported;
      // for example, with both cnt_linked_account and toolbar missing, the message names
      // cnt_linked_account.
      ConstraintLayout cntLinkedAccount = rootView.findViewById(id);
      if (cntLinkedAccount == null) {
        break missingId;
      }

      id = R.id.iv_bank_logo;
      ImageView ivBankLogo = rootView.findViewById(id);
      if (ivBankLogo == null) {
        break missingId;
      }

      id = R.id.iv_red_exclamation_mark;
      ImageView ivRedExclamationMark = rootView.findViewById(id);
      if (ivRedExclamationMark == null) {
        break missingId;
      }

      id = R.id.ll_transactions_empty;
      LinearLayout llTransactionsEmpty = rootView.findViewById(id);
      if (llTransactionsEmpty == null) {
        break missingId;
      }

      id = R.id.nsv_linked_account;
      NestedScrollView nsvLinkedAccount = rootView.findViewById(id);
      if (nsvLinkedAccount == null) {
        break missingId;
      }

      id = R.id.pev_linked_account_error;
      PlumAlertView pevLinkedAccountError = rootView.findViewById(id);
      if (pevLinkedAccountError == null) {
        break missingId;
      }

      id = R.id.placv_linked_account;
      PlumLinkedAccountCardView placvLinkedAccount = rootView.findViewById(id);
      if (placvLinkedAccount == null) {
        break missingId;
      }

      id = R.id.pmb_main;
      PlumMaterialButton pmbMain = rootView.findViewById(id);
      if (pmbMain == null) {
        break missingId;
      }

      id = R.id.pmb_relink_button;
      PlumMaterialButton pmbRelinkButton = rootView.findViewById(id);
      if (pmbRelinkButton == null) {
        break missingId;
      }

      id = R.id.pmb_unlink_button;
      PlumMaterialButton pmbUnlinkButton = rootView.findViewById(id);
      if (pmbUnlinkButton == null) {
        break missingId;
      }

      id = R.id.rv_transactions;
      RecyclerView rvTransactions = rootView.findViewById(id);
      if (rvTransactions == null) {
        break missingId;
      }

      // The toolbar ID is also used by the other bindings here; that causes no clash because each
      // search stays within its own rootView.
      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_account_money_amount;
      TextView tvAccountMoneyAmount = rootView.findViewById(id);
      if (tvAccountMoneyAmount == null) {
        break missingId;
      }

      id = R.id.tv_account_money_subtitle;
      TextView tvAccountMoneySubtitle = rootView.findViewById(id);
      if (tvAccountMoneySubtitle == null) {
        break missingId;
      }

      id = R.id.tv_transactions_title;
      PlumShimmerTextView tvTransactionsTitle = rootView.findViewById(id);
      if (tvTransactionsTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_chip;
      TextView tvViewChip = rootView.findViewById(id);
      if (tvViewChip == null) {
        break missingId;
      }

      id = R.id.view_divider_linked_account;
      View viewDividerLinkedAccount = rootView.findViewById(id);
      if (viewDividerLinkedAccount == null) {
        break missingId;
      }

      id = R.id.view_divider_linked_account_2;
      View viewDividerLinkedAccount2 = rootView.findViewById(id);
      if (viewDividerLinkedAccount2 == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeeded; the cast assumes the layout's top
      // element is a CoordinatorLayout.
      return new FragmentLinkedAccountBinding((CoordinatorLayout) rootView, cntLinkedAccount,
          ivBankLogo, ivRedExclamationMark, llTransactionsEmpty, nsvLinkedAccount,
          pevLinkedAccountError, placvLinkedAccount, pmbMain, pmbRelinkButton, pmbUnlinkButton,
          rvTransactions, toolbar, tvAccountMoneyAmount, tvAccountMoneySubtitle,
          tvTransactionsTitle, tvViewChip, viewDividerLinkedAccount, viewDividerLinkedAccount2);
    }
    // getResourceName turns the numeric ID back into a package:type/entry name; for example, a
    // missing iv_bank_logo gives a message ending in a name of the form package:id/iv_bank_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
