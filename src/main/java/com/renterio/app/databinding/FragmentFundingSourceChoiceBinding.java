/*
 * Binds the fragment_funding_source_choice layout into one object of typed references. The
 * ConstraintLayout root holds three images, a continue button, a scroll view, an accounts list, a
 * toolbar and two text views. Both inflate overloads create the root and hand it to bind. bind
 * looks up the nine children by ID in alphabetical order of their IDs and either passes them to
 * the private constructor or throws, naming the first absent one, so a returned instance has every
 * field set.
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

public final class FragmentFundingSourceChoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBank;

  @NonNull
  public final ImageView ivBankBackground;

  @NonNull
  public final ImageView ivDebitType;

  @NonNull
  public final PlumMaterialButton mbContinue;

  @NonNull
  public final NestedScrollView nsvChoice;

  @NonNull
  public final RecyclerView rvAccounts;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvChooseCurrentAccount;

  @NonNull
  public final TextView tvDebitType;

  /**
   * Private; only bind calls it, after all nine lookups returned views.
   */
  private FragmentFundingSourceChoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBank, @NonNull ImageView ivBankBackground,
      @NonNull ImageView ivDebitType, @NonNull PlumMaterialButton mbContinue,
      @NonNull NestedScrollView nsvChoice, @NonNull RecyclerView rvAccounts,
      @NonNull PlumToolbar toolbar, @NonNull TextView tvChooseCurrentAccount,
      @NonNull TextView tvDebitType) {
    this.rootView = rootView;
    this.ivBank = ivBank;
    this.ivBankBackground = ivBankBackground;
    this.ivDebitType = ivDebitType;
    this.mbContinue = mbContinue;
    this.nsvChoice = nsvChoice;
    this.rvAccounts = rvAccounts;
    this.toolbar = toolbar;
    this.tvChooseCurrentAccount = tvChooseCurrentAccount;
    this.tvDebitType = tvDebitType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFundingSourceChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFundingSourceChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets a non-null parent supply the root's layout params
    // without adding the root to it. The addView below does the attaching and needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_funding_source_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFundingSourceChoiceBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its ID.
    int id;
    // id is assigned just before each lookup, so its value at a break is the first missing ID. For
    // instance, if ivBank and ivBankBackground are found but iv_debit_type is not, no later view
    // is looked up and the error names iv_debit_type.
    missingId: {
      id = R.id.iv_bank;
      ImageView ivBank = rootView.findViewById(id);
      if (ivBank == null) {
        break missingId;
      }

      id = R.id.iv_bank_background;
      ImageView ivBankBackground = rootView.findViewById(id);
      if (ivBankBackground == null) {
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

      id = R.id.nsv_choice;
      NestedScrollView nsvChoice = rootView.findViewById(id);
      if (nsvChoice == null) {
        break missingId;
      }

      id = R.id.rv_accounts;
      RecyclerView rvAccounts = rootView.findViewById(id);
      if (rvAccounts == null) {
        break missingId;
      }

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

      // The cast requires the root to be a ConstraintLayout; any other type throws
      // ClassCastException rather than the missing-view error.
      return new FragmentFundingSourceChoiceBinding((ConstraintLayout) rootView, ivBank,
          ivBankBackground, ivDebitType, mbContinue, nsvChoice, rvAccounts, toolbar,
          tvChooseCurrentAccount, tvDebitType);
    }
    // getResourceName renders the ID as package:type/entry, so the message is the fixed prefix
    // followed by a name ending in, for example, id/iv_debit_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
