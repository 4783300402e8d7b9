/*
 * Holds typed references to the sixteen children of the fragment_confirm_withdraw_deposit layout
 * that this class exposes, along with the layout's root. Both inflate overloads inflate that
 * layout and pass the result to bind, the only route to the private constructor. bind looks up the
 * children in a fixed order and throws as soon as one is missing, so every field of a returned
 * instance is non-null. getRoot returns the ConstraintLayout at the top of the layout.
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

public final class FragmentConfirmWithdrawDepositBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is the same view that bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as EmojiTextView, so the view under etv_amount_to must be that class or a subclass, or
   * the cast in bind fails.
   */
  @NonNull
  public final EmojiTextView etvAmountTo;

  /**
   * One of two confirm buttons, each looked up under its own id. bind requires both to be present
   * in the layout before it returns.
   */
  @NonNull
  public final PlumMaterialButton mbConfirmDeposit;

  @NonNull
  public final PlumMaterialButton mbConfirmInvestmentsDeposit;

  @NonNull
  public final NestedScrollView nsvConfirm;

  @NonNull
  public final PlumScreenTitleView pstvFirstActionTitle;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvAmountFrom;

  @NonNull
  public final TextView tvAmountFromTitle;

  @NonNull
  public final TextView tvAmountPpu;

  @NonNull
  public final TextView tvAmountToTitle;

  @NonNull
  public final TextView tvConfirmAmount;

  @NonNull
  public final TextView tvConfirmWithdrawal;

  @NonNull
  public final TextView tvCurrentValueAmount;

  @NonNull
  public final TextView tvCurrentValueTitle;

  @NonNull
  public final TextView tvPpuTitle;

  /**
   * A plain View with no cast in bind, so the view's class under view_item_divider does not
   * matter, only whether it exists.
   */
  @NonNull
  public final View viewItemDivider;

  /**
   * Private, so the only way to build an instance is through bind, after all sixteen lookups have
   * passed their null checks.
   */
  private FragmentConfirmWithdrawDepositBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmojiTextView etvAmountTo, @NonNull PlumMaterialButton mbConfirmDeposit,
      @NonNull PlumMaterialButton mbConfirmInvestmentsDeposit, @NonNull NestedScrollView nsvConfirm,
      @NonNull PlumScreenTitleView pstvFirstActionTitle, @NonNull PlumToolbar toolbar,
      @NonNull TextView tvAmountFrom, @NonNull TextView tvAmountFromTitle,
      @NonNull TextView tvAmountPpu, @NonNull TextView tvAmountToTitle,
      @NonNull TextView tvConfirmAmount, @NonNull TextView tvConfirmWithdrawal,
      @NonNull TextView tvCurrentValueAmount, @NonNull TextView tvCurrentValueTitle,
      @NonNull TextView tvPpuTitle, @NonNull View viewItemDivider) {
    this.rootView = rootView;
    this.etvAmountTo = etvAmountTo;
    this.mbConfirmDeposit = mbConfirmDeposit;
    this.mbConfirmInvestmentsDeposit = mbConfirmInvestmentsDeposit;
    this.nsvConfirm = nsvConfirm;
    this.pstvFirstActionTitle = pstvFirstActionTitle;
    this.toolbar = toolbar;
    this.tvAmountFrom = tvAmountFrom;
    this.tvAmountFromTitle = tvAmountFromTitle;
    this.tvAmountPpu = tvAmountPpu;
    this.tvAmountToTitle = tvAmountToTitle;
    this.tvConfirmAmount = tvConfirmAmount;
    this.tvConfirmWithdrawal = tvConfirmWithdrawal;
    this.tvCurrentValueAmount = tvCurrentValueAmount;
    this.tvCurrentValueTitle = tvCurrentValueTitle;
    this.tvPpuTitle = tvPpuTitle;
    this.viewItemDivider = viewItemDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmWithdrawDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so the root is inflated without parent layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmWithdrawDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. This way inflate returns the layout's own root, which bind
    // needs, rather than the parent it would return if attached here.
    View root = inflater.inflate(R.layout.fragment_confirm_withdraw_deposit, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true. Otherwise this call throws a
      // NullPointerException before bind is ever reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmWithdrawDepositBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one ends the block with its id.
    int id;
    // Worked case: if tv_amount_ppu is the first id absent, the eight lookups before it succeed,
    // id still equals R.id.tv_amount_ppu when the break runs, and the exception names that id.
    missingId: {
      id = R.id.etv_amount_to;
      EmojiTextView etvAmountTo = (EmojiTextView) rootView.findViewById(id);
      if (etvAmountTo == null) {
        break missingId;
      }

      id = R.id.mb_confirm_deposit;
      PlumMaterialButton mbConfirmDeposit = (PlumMaterialButton) rootView.findViewById(id);
      if (mbConfirmDeposit == null) {
        break missingId;
      }

      id = R.id.mb_confirm_investments_deposit;
      PlumMaterialButton mbConfirmInvestmentsDeposit = (PlumMaterialButton) rootView.findViewById(id);
      if (mbConfirmInvestmentsDeposit == null) {
        break missingId;
      }

      id = R.id.nsv_confirm;
      NestedScrollView nsvConfirm = (NestedScrollView) rootView.findViewById(id);
      if (nsvConfirm == null) {
        break missingId;
      }

      id = R.id.pstv_first_action_title;
      PlumScreenTitleView pstvFirstActionTitle = (PlumScreenTitleView) rootView.findViewById(id);
      if (pstvFirstActionTitle == null) {
        break missingId;
      }

      // The lookup is confined to this root's subtree, so a view with the same toolbar id in
      // another screen's layout is never picked up here.
      id = R.id.toolbar;
      PlumToolbar toolbar = (PlumToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_amount_from;
      TextView tvAmountFrom = (TextView) rootView.findViewById(id);
      if (tvAmountFrom == null) {
        break missingId;
      }

      id = R.id.tv_amount_from_title;
      TextView tvAmountFromTitle = (TextView) rootView.findViewById(id);
      if (tvAmountFromTitle == null) {
        break missingId;
      }

      id = R.id.tv_amount_ppu;
      TextView tvAmountPpu = (TextView) rootView.findViewById(id);
      if (tvAmountPpu == null) {
        break missingId;
      }

      id = R.id.tv_amount_to_title;
      TextView tvAmountToTitle = (TextView) rootView.findViewById(id);
      if (tvAmountToTitle == null) {
        break missingId;
      }

      id = R.id.tv_confirm_amount;
      TextView tvConfirmAmount = (TextView) rootView.findViewById(id);
      if (tvConfirmAmount == null) {
        break missingId;
      }

      id = R.id.tv_confirm_withdrawal;
      TextView tvConfirmWithdrawal = (TextView) rootView.findViewById(id);
      if (tvConfirmWithdrawal == null) {
        break missingId;
      }

      id = R.id.tv_current_value_amount;
      TextView tvCurrentValueAmount = (TextView) rootView.findViewById(id);
      if (tvCurrentValueAmount == null) {
        break missingId;
      }

      id = R.id.tv_current_value_title;
      TextView tvCurrentValueTitle = (TextView) rootView.findViewById(id);
      if (tvCurrentValueTitle == null) {
        break missingId;
      }

      id = R.id.tv_ppu_title;
      TextView tvPpuTitle = (TextView) rootView.findViewById(id);
      if (tvPpuTitle == null) {
        break missingId;
      }

      id = R.id.view_item_divider;
      View viewItemDivider = rootView.findViewById(id);
      if (viewItemDivider == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout happens only here. A layout whose top element is
      // another class passes every child check and then fails with a ClassCastException.
      return new FragmentConfirmWithdrawDepositBinding((ConstraintLayout) rootView, etvAmountTo,
          mbConfirmDeposit, mbConfirmInvestmentsDeposit, nsvConfirm, pstvFirstActionTitle, toolbar,
          tvAmountFrom, tvAmountFromTitle, tvAmountPpu, tvAmountToTitle, tvConfirmAmount,
          tvConfirmWithdrawal, tvCurrentValueAmount, tvCurrentValueTitle, tvPpuTitle,
          viewItemDivider);
    }
    // Converts the failed numeric id into its full resource name, for example one ending in
    // id/tv_amount_ppu, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it propagates out of inflate as well as bind, up to whatever code created the
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
