/*
 * Binds the views of the fragment_withdraw_deposit_account_confirmation layout to typed fields,
 * eleven child views plus the root. The one-argument inflate delegates to the three-argument one,
 * which inflates the layout and hands its root to bind. bind looks up each child by id, stops at
 * the first one that is absent and reports it by resource name. On success it wraps the references
 * in an immutable holder read through getRoot and the public fields.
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
import com.renterio.ui.toolbar.PlumToolbar;
import com.renterio.ui.views.PlumAlertView;

public final class FragmentWithdrawDepositAccountConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmojiTextView etvAmountFrom;

  @NonNull
  public final EmojiTextView etvAmountTo;

  @NonNull
  public final PlumMaterialButton mbConfirmDeposit;

  @NonNull
  public final NestedScrollView nsvConfirm;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvAmountFromTitle;

  @NonNull
  public final TextView tvAmountToTitle;

  @NonNull
  public final TextView tvConfirmAmount;

  @NonNull
  public final TextView tvConfirmTitle;

  @NonNull
  public final PlumAlertView tvFullWithdrawBanner;

  /**
   * The field is typed as plain View, so any view class with this id satisfies the lookup, and no
   * narrower type is assumed.
   */
  @NonNull
  public final View viewItemDivider;

  private FragmentWithdrawDepositAccountConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmojiTextView etvAmountFrom, @NonNull EmojiTextView etvAmountTo,
      @NonNull PlumMaterialButton mbConfirmDeposit, @NonNull NestedScrollView nsvConfirm,
      @NonNull PlumToolbar toolbar, @NonNull TextView tvAmountFromTitle,
      @NonNull TextView tvAmountToTitle, @NonNull TextView tvConfirmAmount,
      @NonNull TextView tvConfirmTitle, @NonNull PlumAlertView tvFullWithdrawBanner,
      @NonNull View viewItemDivider) {
    this.rootView = rootView;
    this.etvAmountFrom = etvAmountFrom;
    this.etvAmountTo = etvAmountTo;
    this.mbConfirmDeposit = mbConfirmDeposit;
    this.nsvConfirm = nsvConfirm;
    this.toolbar = toolbar;
    this.tvAmountFromTitle = tvAmountFromTitle;
    this.tvAmountToTitle = tvAmountToTitle;
    this.tvConfirmAmount = tvConfirmAmount;
    this.tvConfirmTitle = tvConfirmTitle;
    this.tvFullWithdrawBanner = tvFullWithdrawBanner;
    this.viewItemDivider = viewItemDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawDepositAccountConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller gets a detached tree and must add
    // getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawDepositAccountConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root, which bind searches
    // and casts. Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_withdraw_deposit_account_confirmation, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must pass a real
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawDepositAccountConfirmationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // The check order follows the fields. Only the first absent view in this sequence is named,
      // even if later ones are missing too.
      id = R.id.etv_amount_from;
      EmojiTextView etvAmountFrom = rootView.findViewById(id);
      if (etvAmountFrom == null) {
        break missingId;
      }

      id = R.id.etv_amount_to;
      EmojiTextView etvAmountTo = rootView.findViewById(id);
      if (etvAmountTo == null) {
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

      // findViewById searches only rootView and its descendants. The shared toolbar id therefore
      // resolves inside this layout, even though other layouts use the same id name.
      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_amount_from_title;
      TextView tvAmountFromTitle = rootView.findViewById(id);
      if (tvAmountFromTitle == null) {
        break missingId;
      }

      id = R.id.tv_amount_to_title;
      TextView tvAmountToTitle = rootView.findViewById(id);
      if (tvAmountToTitle == null) {
        break missingId;
      }

      id = R.id.tv_confirm_amount;
      TextView tvConfirmAmount = rootView.findViewById(id);
      if (tvConfirmAmount == null) {
        break missingId;
      }

      id = R.id.tv_confirm_title;
      TextView tvConfirmTitle = rootView.findViewById(id);
      if (tvConfirmTitle == null) {
        break missingId;
      }

      id = R.id.tv_full_withdraw_banner;
      PlumAlertView tvFullWithdrawBanner = rootView.findViewById(id);
      if (tvFullWithdrawBanner == null) {
        break missingId;
      }

      id = R.id.view_item_divider;
      View viewItemDivider = rootView.findViewById(id);
      if (viewItemDivider == null) {
        break missingId;
      }

      // All eleven lookups have returned non-null by here. The root must be a ConstraintLayout, or
      // the cast throws ClassCastException.
      return new FragmentWithdrawDepositAccountConfirmationBinding((ConstraintLayout) rootView,
          etvAmountFrom, etvAmountTo, mbConfirmDeposit, nsvConfirm, toolbar, tvAmountFromTitle,
          tvAmountToTitle, tvConfirmAmount, tvConfirmTitle, tvFullWithdrawBanner, viewItemDivider);
    }
    // The numeric id left by the break is turned into its package:type/entry name, so the message
    // identifies the missing layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing at bind time means no instance can exist with a null field, which matches the
    // @NonNull markings on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
