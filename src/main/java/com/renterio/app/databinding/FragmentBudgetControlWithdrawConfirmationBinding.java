/*
 * Binds the fragment_budget_control_withdraw_confirmation layout to thirteen typed view fields.
 * The inflate overloads inflate the layout without attaching it, optionally add it to a parent,
 * and pass the root to bind. bind looks up each id in a fixed sequence and breaks to the error
 * path at the first null. Otherwise it casts the root to ConstraintLayout and calls the private
 * constructor, so the resulting instance holds a non-null reference for each of the thirteen
 * views.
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

public final class FragmentBudgetControlWithdrawConfirmationBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to ConstraintLayout, so the layout's root
   * element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmojiTextView etvAmountFrom;

  @NonNull
  public final EmojiTextView etvAmountTo;

  @NonNull
  public final PlumMaterialButton mbContinue;

  @NonNull
  public final NestedScrollView nsvConfirm;

  @NonNull
  public final PlumScreenTitleView pstvInfo;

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
  public final TextView tvTransferDateTitle;

  @NonNull
  public final TextView tvTransferDateValue;

  @NonNull
  public final View viewItemDivider;

  /**
   * Takes its arguments in the same order bind passes them. With thirteen views plus the root, a
   * swapped pair of same-typed TextViews would compile and silently bind the wrong views, so keep
   * this order aligned with the call in bind.
   */
  private FragmentBudgetControlWithdrawConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmojiTextView etvAmountFrom, @NonNull EmojiTextView etvAmountTo,
      @NonNull PlumMaterialButton mbContinue, @NonNull NestedScrollView nsvConfirm,
      @NonNull PlumScreenTitleView pstvInfo, @NonNull PlumToolbar toolbar,
      @NonNull TextView tvAmountFromTitle, @NonNull TextView tvAmountToTitle,
      @NonNull TextView tvConfirmAmount, @NonNull TextView tvConfirmTitle,
      @NonNull TextView tvTransferDateTitle, @NonNull TextView tvTransferDateValue,
      @NonNull View viewItemDivider) {
    this.rootView = rootView;
    this.etvAmountFrom = etvAmountFrom;
    this.etvAmountTo = etvAmountTo;
    this.mbContinue = mbContinue;
    this.nsvConfirm = nsvConfirm;
    this.pstvInfo = pstvInfo;
    this.toolbar = toolbar;
    this.tvAmountFromTitle = tvAmountFromTitle;
    this.tvAmountToTitle = tvAmountToTitle;
    this.tvConfirmAmount = tvConfirmAmount;
    this.tvConfirmTitle = tvConfirmTitle;
    this.tvTransferDateTitle = tvTransferDateTitle;
    this.tvTransferDateValue = tvTransferDateValue;
    this.viewItemDivider = viewItemDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBudgetControlWithdrawConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBudgetControlWithdrawConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true inflate returns parent, and bind would then
    // search and cast parent instead of the layout root; passing parent still shapes the root's
    // layout params.
    View root = inflater.inflate(R.layout.fragment_budget_control_withdraw_confirmation, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBudgetControlWithdrawConfirmationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.etv_amount_from;
      // Casts the found view before the null test, so an id bound to a view of another class
      // throws ClassCastException instead of the missing-view NullPointerException.
      EmojiTextView etvAmountFrom = (EmojiTextView) rootView.findViewById(id);
      if (etvAmountFrom == null) {
        break missingId;
      }

      id = R.id.etv_amount_to;
      EmojiTextView etvAmountTo = (EmojiTextView) rootView.findViewById(id);
      if (etvAmountTo == null) {
        break missingId;
      }

      id = R.id.mb_continue;
      PlumMaterialButton mbContinue = (PlumMaterialButton) rootView.findViewById(id);
      if (mbContinue == null) {
        break missingId;
      }

      id = R.id.nsv_confirm;
      NestedScrollView nsvConfirm = (NestedScrollView) rootView.findViewById(id);
      if (nsvConfirm == null) {
        break missingId;
      }

      id = R.id.pstv_info;
      PlumScreenTitleView pstvInfo = (PlumScreenTitleView) rootView.findViewById(id);
      if (pstvInfo == null) {
        break missingId;
      }

      // toolbar is the id shared with the other bindings; the lookup stays inside this rootView.
      id = R.id.toolbar;
      PlumToolbar toolbar = (PlumToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The from and to title TextViews share a type, so only the id distinguishes them;
      // findViewById returns the first view in the tree that carries it.
      id = R.id.tv_amount_from_title;
      TextView tvAmountFromTitle = (TextView) rootView.findViewById(id);
      if (tvAmountFromTitle == null) {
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

      id = R.id.tv_confirm_title;
      TextView tvConfirmTitle = (TextView) rootView.findViewById(id);
      if (tvConfirmTitle == null) {
        break missingId;
      }

      id = R.id.tv_transfer_date_title;
      TextView tvTransferDateTitle = (TextView) rootView.findViewById(id);
      if (tvTransferDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_transfer_date_value;
      TextView tvTransferDateValue = (TextView) rootView.findViewById(id);
      if (tvTransferDateValue == null) {
        break missingId;
      }

      id = R.id.view_item_divider;
      // No cast, because the field is a plain View; any view class under view_item_divider is
      // accepted.
      View viewItemDivider = rootView.findViewById(id);
      if (viewItemDivider == null) {
        break missingId;
      }

      // All thirteen lookups have passed by this point. The root cast is last, so a root of the
      // wrong class is reported only once every child view exists.
      return new FragmentBudgetControlWithdrawConfirmationBinding((ConstraintLayout) rootView,
          etvAmountFrom, etvAmountTo, mbContinue, nsvConfirm, pstvInfo, toolbar, tvAmountFromTitle,
          tvAmountToTitle, tvConfirmAmount, tvConfirmTitle, tvTransferDateTitle, tvTransferDateValue,
          viewItemDivider);
    }
    // Only reached by a break. For example, a layout lacking the divider yields "Missing required
    // view with ID: com.renterio.app:id/view_item_divider".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
