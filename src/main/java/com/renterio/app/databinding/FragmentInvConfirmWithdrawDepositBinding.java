/*
 * Binds the views of the fragment_inv_confirm_withdraw_deposit layout to final, non-null fields:
 * amounts and their titles, the current value, the confirm button, scroll container, toolbar and
 * divider. Both inflate overloads route through bind, which looks up fifteen children by id in a
 * fixed order and calls the private constructor only when every one is found. A missing child
 * stops the lookups at once and surfaces as a NullPointerException naming that child's resource.
 * The root is cast to ConstraintLayout only at construction and is exposed solely through getRoot;
 * no public field points to it.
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
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.menu.PlumScreenTitleView;
import com.renterio.ui.toolbar.PlumToolbar;

/**
 * Each public field is assigned once in the constructor from a lookup that bind has already
 * checked, so callers never need null checks on them.
 */
public final class FragmentInvConfirmWithdrawDepositBinding implements ViewBinding {
  /**
   * The inflated root; getRoot is the only way to reach it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlumMaterialButton mbConfirmInvestmentsDeposit;

  @NonNull
  public final NestedScrollView nsvConfirmation;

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
  public final TextView tvAmountTo;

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

  @NonNull
  public final View viewItemDivider;

  /**
   * Reached only from bind, so the non-null annotations on every parameter hold.
   */
  private FragmentInvConfirmWithdrawDepositBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlumMaterialButton mbConfirmInvestmentsDeposit,
      @NonNull NestedScrollView nsvConfirmation,
      @NonNull PlumScreenTitleView pstvFirstActionTitle, @NonNull PlumToolbar toolbar,
      @NonNull TextView tvAmountFrom, @NonNull TextView tvAmountFromTitle,
      @NonNull TextView tvAmountPpu, @NonNull TextView tvAmountTo,
      @NonNull TextView tvAmountToTitle, @NonNull TextView tvConfirmAmount,
      @NonNull TextView tvConfirmWithdrawal, @NonNull TextView tvCurrentValueAmount,
      @NonNull TextView tvCurrentValueTitle, @NonNull TextView tvPpuTitle,
      @NonNull View viewItemDivider) {
    this.rootView = rootView;
    this.mbConfirmInvestmentsDeposit = mbConfirmInvestmentsDeposit;
    this.nsvConfirmation = nsvConfirmation;
    this.pstvFirstActionTitle = pstvFirstActionTitle;
    this.toolbar = toolbar;
    this.tvAmountFrom = tvAmountFrom;
    this.tvAmountFromTitle = tvAmountFromTitle;
    this.tvAmountPpu = tvAmountPpu;
    this.tvAmountTo = tvAmountTo;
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
  public static FragmentInvConfirmWithdrawDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvConfirmWithdrawDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false: the inflater returns the layout's root rather than the
    // parent, and the parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_inv_confirm_withdraw_deposit, parent, false);
    // Attaches by hand. If this flag is true, parent must not be null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a failing bind leaves the root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentInvConfirmWithdrawDepositBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id before searching, so a break exits with id naming exactly the view
    // that was absent.
    missingId: {
      // Checked first, so if this button and later views are all missing, its id is the one
      // reported.
      id = R.id.mb_confirm_investments_deposit;
      // findViewById covers rootView and every descendant, so the match can sit at any depth.
      PlumMaterialButton mbConfirmInvestmentsDeposit = rootView.findViewById(id);
      if (mbConfirmInvestmentsDeposit == null) {
        break missingId;
      }

      id = R.id.nsv_confirmation;
      NestedScrollView nsvConfirmation = rootView.findViewById(id);
      if (nsvConfirmation == null) {
        break missingId;
      }

      id = R.id.pstv_first_action_title;
      PlumScreenTitleView pstvFirstActionTitle = rootView.findViewById(id);
      if (pstvFirstActionTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_amount_from;
      TextView tvAmountFrom = rootView.findViewById(id);
      if (tvAmountFrom == null) {
        break missingId;
      }

      id = R.id.tv_amount_from_title;
      TextView tvAmountFromTitle = rootView.findViewById(id);
      if (tvAmountFromTitle == null) {
        break missingId;
      }

      id = R.id.tv_amount_ppu;
      TextView tvAmountPpu = rootView.findViewById(id);
      if (tvAmountPpu == null) {
        break missingId;
      }

      id = R.id.tv_amount_to;
      TextView tvAmountTo = rootView.findViewById(id);
      if (tvAmountTo == null) {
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

      id = R.id.tv_confirm_withdrawal;
      TextView tvConfirmWithdrawal = rootView.findViewById(id);
      if (tvConfirmWithdrawal == null) {
        break missingId;
      }

      id = R.id.tv_current_value_amount;
      TextView tvCurrentValueAmount = rootView.findViewById(id);
      if (tvCurrentValueAmount == null) {
        break missingId;
      }

      id = R.id.tv_current_value_title;
      TextView tvCurrentValueTitle = rootView.findViewById(id);
      if (tvCurrentValueTitle == null) {
        break missingId;
      }

      id = R.id.tv_ppu_title;
      TextView tvPpuTitle = rootView.findViewById(id);
      if (tvPpuTitle == null) {
        break missingId;
      }

      id = R.id.view_item_divider;
      View viewItemDivider = rootView.findViewById(id);
      if (viewItemDivider == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes only after all fifteen lookups. A root of another type
      // with a missing child therefore reports the missing id, and only a root of another type
      // with every child present fails here with a ClassCastException.
      return new FragmentInvConfirmWithdrawDepositBinding((ConstraintLayout) rootView,
          mbConfirmInvestmentsDeposit, nsvConfirmation, pstvFirstActionTitle, toolbar,
          tvAmountFrom, tvAmountFromTitle, tvAmountPpu, tvAmountTo, tvAmountToTitle,
          tvConfirmAmount, tvConfirmWithdrawal, tvCurrentValueAmount, tvCurrentValueTitle,
          tvPpuTitle, viewItemDivider);
    }
    // Converts the numeric id into its package:type/entry resource name for the message; for
    // example, a missing tv_ppu_title yields a name ending in id/tv_ppu_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Only one id is reported, because lookups after the failing one never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
