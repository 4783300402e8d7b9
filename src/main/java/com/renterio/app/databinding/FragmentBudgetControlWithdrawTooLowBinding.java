/*
 * Holds final references to the views of the fragment_budget_control_withdraw_too_low layout,
 * where most labels come in title and value pairs. Control always runs inflate, then bind, then
 * the private constructor. bind looks up ten ids under the root in a fixed order and stops at the
 * first one missing. Each field refers into the single tree that getRoot exposes, so a caller sets
 * text on these fields instead of searching the tree again.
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
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.menu.PlumScreenTitleView;
import com.renterio.ui.toolbar.PlumToolbar;

public final class FragmentBudgetControlWithdrawTooLowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The value views are EmojiTextView while their matching titles are plain TextView, so the two
   * halves of a pair have different declared types.
   */
  @NonNull
  public final EmojiTextView etvAmountToValue;

  @NonNull
  public final EmojiTextView etvPocketBalanceValue;

  @NonNull
  public final PlumMaterialButton mbConfirmDeposit;

  @NonNull
  public final NestedScrollView nsvConfirm;

  @NonNull
  public final PlumScreenTitleView pstvInfo;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvAmountToTitle;

  @NonNull
  public final TextView tvPocketBalanceTitle;

  @NonNull
  public final TextView tvTransferDateTitle;

  @NonNull
  public final TextView tvTransferDateValue;

  /**
   * Takes ten views in the same order bind passes them. Several parameters share the TextView or
   * EmojiTextView type, so swapping two of them would still compile but would bind a field to the
   * wrong view.
   */
  private FragmentBudgetControlWithdrawTooLowBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmojiTextView etvAmountToValue, @NonNull EmojiTextView etvPocketBalanceValue,
      @NonNull PlumMaterialButton mbConfirmDeposit, @NonNull NestedScrollView nsvConfirm,
      @NonNull PlumScreenTitleView pstvInfo, @NonNull PlumToolbar toolbar,
      @NonNull TextView tvAmountToTitle, @NonNull TextView tvPocketBalanceTitle,
      @NonNull TextView tvTransferDateTitle, @NonNull TextView tvTransferDateValue) {
    this.rootView = rootView;
    this.etvAmountToValue = etvAmountToValue;
    this.etvPocketBalanceValue = etvPocketBalanceValue;
    this.mbConfirmDeposit = mbConfirmDeposit;
    this.nsvConfirm = nsvConfirm;
    this.pstvInfo = pstvInfo;
    this.toolbar = toolbar;
    this.tvAmountToTitle = tvAmountToTitle;
    this.tvPocketBalanceTitle = tvPocketBalanceTitle;
    this.tvTransferDateTitle = tvTransferDateTitle;
    this.tvTransferDateValue = tvTransferDateValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBudgetControlWithdrawTooLowBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root gets default layout parameters until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBudgetControlWithdrawTooLowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to produce layout parameters and never attaches.
    // attachToParent then decides whether the root is added, and true with a null parent throws
    // from addView.
    View root = inflater.inflate(R.layout.fragment_budget_control_withdraw_too_low, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBudgetControlWithdrawTooLowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id is overwritten before each one. If both
    // etv_pocket_balance_value and tv_transfer_date_value were missing, the error would name only
    // etv_pocket_balance_value, because the block breaks at the first null.
    missingId: {
      id = R.id.etv_amount_to_value;
      EmojiTextView etvAmountToValue = rootView.findViewById(id);
      if (etvAmountToValue == null) {
        break missingId;
      }

      id = R.id.etv_pocket_balance_value;
      EmojiTextView etvPocketBalanceValue = rootView.findViewById(id);
      if (etvPocketBalanceValue == null) {
        break missingId;
      }

      id = R.id.mb_confirm_deposit;
      PlumMaterialButton mbConfirmDeposit = rootView.findViewById(id);
      if (mbConfirmDeposit == null) {
        break missingId;
      }

      id = R.id.nsv_confirm;
      NestedScrollView nsvConfirm = rootView.findViewById(id);
      if (nsvConfirm == null) {
        break missingId;
      }

      id = R.id.pstv_info;
      PlumScreenTitleView pstvInfo = rootView.findViewById(id);
      if (pstvInfo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_amount_to_title;
      TextView tvAmountToTitle = rootView.findViewById(id);
      if (tvAmountToTitle == null) {
        break missingId;
      }

      id = R.id.tv_pocket_balance_title;
      TextView tvPocketBalanceTitle = rootView.findViewById(id);
      if (tvPocketBalanceTitle == null) {
        break missingId;
      }

      id = R.id.tv_transfer_date_title;
      TextView tvTransferDateTitle = rootView.findViewById(id);
      if (tvTransferDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_transfer_date_value;
      TextView tvTransferDateValue = rootView.findViewById(id);
      if (tvTransferDateValue == null) {
        break missingId;
      }

      // All ten lookups succeeded, so every argument is non-null. The root cast still throws if
      // the layout root is not a ConstraintLayout.
      return new FragmentBudgetControlWithdrawTooLowBinding((ConstraintLayout) rootView,
          etvAmountToValue, etvPocketBalanceValue, mbConfirmDeposit, nsvConfirm, pstvInfo, toolbar,
          tvAmountToTitle, tvPocketBalanceTitle, tvTransferDateTitle, tvTransferDateValue);
    }
    // id holds the value set just before the failed findViewById. getResourceName converts it into
    // a readable resource name, so the NullPointerException names the view instead of a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
