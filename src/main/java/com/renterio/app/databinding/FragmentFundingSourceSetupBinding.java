/*
 * Holds typed references to the views of the funding source setup layout. inflate creates the view
 * tree and hands its root to bind. bind looks up twelve children by id, in alphabetical order of
 * id name, and returns a binding only if every one is found. Otherwise it throws a
 * NullPointerException naming the first missing id. Unlike the other bindings, no public field
 * aliases the root, so the ConstraintLayout is reached only through getRoot.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class FragmentFundingSourceSetupBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and no public field refers to the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class at divicer_bank is accepted without a cast.
   */
  @NonNull
  public final View divicerBank;

  @NonNull
  public final ImageView ivBank;

  @NonNull
  public final ImageView ivDebitType;

  @NonNull
  public final PlumMaterialButton mbContinue;

  @NonNull
  public final NestedScrollView nsvSetup;

  @NonNull
  public final PlumAlertView pevErrorBubble;

  /**
   * bind sets no adapter or layout manager on either RecyclerView, so callers must supply them
   * before any items can show.
   */
  @NonNull
  public final RecyclerView rvSupportedAccounts;

  @NonNull
  public final RecyclerView rvUnsupportedAccounts;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvChooseCurrentAccount;

  @NonNull
  public final TextView tvDebitType;

  @NonNull
  public final TextView tvUnsupportedAccount;

  /**
   * Private, so only bind creates instances, after every view has been found.
   */
  private FragmentFundingSourceSetupBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divicerBank, @NonNull ImageView ivBank, @NonNull ImageView ivDebitType,
      @NonNull PlumMaterialButton mbContinue, @NonNull NestedScrollView nsvSetup,
      @NonNull PlumAlertView pevErrorBubble, @NonNull RecyclerView rvSupportedAccounts,
      @NonNull RecyclerView rvUnsupportedAccounts, @NonNull PlumToolbar toolbar,
      @NonNull TextView tvChooseCurrentAccount, @NonNull TextView tvDebitType,
      @NonNull TextView tvUnsupportedAccount) {
    this.rootView = rootView;
    this.divicerBank = divicerBank;
    this.ivBank = ivBank;
    this.ivDebitType = ivDebitType;
    this.mbContinue = mbContinue;
    this.nsvSetup = nsvSetup;
    this.pevErrorBubble = pevErrorBubble;
    this.rvSupportedAccounts = rvSupportedAccounts;
    this.rvUnsupportedAccounts = rvUnsupportedAccounts;
    this.toolbar = toolbar;
    this.tvChooseCurrentAccount = tvChooseCurrentAccount;
    this.tvDebitType = tvDebitType;
    this.tvUnsupportedAccount = tvUnsupportedAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFundingSourceSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is returned on its own for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFundingSourceSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params here, because the false flag keeps the view
    // detached until the next step.
    View root = inflater.inflate(R.layout.fragment_funding_source_setup, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFundingSourceSetupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // No cast of the root happens before the lookups. A root that is not a ConstraintLayout
      // fails only at the final constructor call, after all twelve lookups have succeeded.
      id = R.id.divicer_bank;
      View divicerBank = rootView.findViewById(id);
      if (divicerBank == null) {
        break missingId;
      }

      id = R.id.iv_bank;
      // findViewById is generic, so assigning the result to ImageView casts it. A view of another
      // class at iv_bank throws ClassCastException here rather than being reported by name.
      ImageView ivBank = rootView.findViewById(id);
      if (ivBank == null) {
        break missingId;
      }

      id = R.id.iv_debit_type;
      ImageView ivDebitType = rootView.findViewById(id);
      if (ivDebitType == null) {
        break missingId;
      }

      id = R.id.mb_continue;
      PlumMaterialButton mbContinue = rootView.findViewById(id);
      if (mbContinue == null) {
        break missingId;
      }

      id = R.id.nsv_setup;
      NestedScrollView nsvSetup = rootView.findViewById(id);
      if (nsvSetup == null) {
        break missingId;
      }

      id = R.id.pev_error_bubble;
      PlumAlertView pevErrorBubble = rootView.findViewById(id);
      if (pevErrorBubble == null) {
        break missingId;
      }

      id = R.id.rv_supported_accounts;
      // The supported and unsupported account lists are separate views with distinct ids, and each
      // is checked on its own.
      RecyclerView rvSupportedAccounts = rootView.findViewById(id);
      if (rvSupportedAccounts == null) {
        break missingId;
      }

      id = R.id.rv_unsupported_accounts;
      RecyclerView rvUnsupportedAccounts = rootView.findViewById(id);
      if (rvUnsupportedAccounts == null) {
        break missingId;
      }

      // Because lookups run alphabetically, if both toolbar and tv_debit_type are missing, the
      // loop breaks at toolbar and only toolbar is named.
      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_choose_current_account;
      TextView tvChooseCurrentAccount = rootView.findViewById(id);
      if (tvChooseCurrentAccount == null) {
        break missingId;
      }

      id = R.id.tv_debit_type;
      TextView tvDebitType = rootView.findViewById(id);
      if (tvDebitType == null) {
        break missingId;
      }

      id = R.id.tv_unsupported_account;
      TextView tvUnsupportedAccount = rootView.findViewById(id);
      if (tvUnsupportedAccount == null) {
        break missingId;
      }

      // This is the only cast of rootView, so ClassCastException is possible here once every child
      // is present.
      return new FragmentFundingSourceSetupBinding((ConstraintLayout) rootView, divicerBank, ivBank,
          ivDebitType, mbContinue, nsvSetup, pevErrorBubble, rvSupportedAccounts,
          rvUnsupportedAccounts, toolbar, tvChooseCurrentAccount, tvDebitType, tvUnsupportedAccount
          );
    }
    // id holds whichever lookup failed last. If only tv_unsupported_account is absent, all eleven
    // earlier lookups pass and the message names tv_unsupported_account.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
