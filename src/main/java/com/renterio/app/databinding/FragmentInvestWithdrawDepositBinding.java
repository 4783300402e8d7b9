/*
 * Binds the views of the fragment_invest_withdraw_deposit layout to final, non-null fields: an
 * amount input pair, a preset list, captions, a continue button, a scroll container, a toolbar and
 * a divider. Both inflate overloads hand the inflated root to bind, which looks up eleven children
 * by id in a fixed order. The private constructor runs only after all of them are found; otherwise
 * bind throws a NullPointerException naming the first absent id. The root is cast to
 * ConstraintLayout at construction and exposed only through getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.renterio.app.R;
import com.renterio.app.platform.views.PlumCurrencyTextInputLayout;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.toolbar.PlumToolbar;

public final class FragmentInvestWithdrawDepositBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlumMaterialButton mbContinueInvestments;

  @NonNull
  public final NestedScrollView nsvDeposit;

  /**
   * Only the view reference is stored; the binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvAmountPresets;

  /**
   * Found by its own id rather than through the layout in tilAmountTextInputLayout, so both views
   * must carry their own ids in the layout.
   */
  @NonNull
  public final TextInputEditText tieAmountTextInputLayout;

  @NonNull
  public final PlumCurrencyTextInputLayout tilAmountTextInputLayout;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvChooseAmount;

  @NonNull
  public final TextView tvEnterAnAmount;

  @NonNull
  public final TextView tvLinkedaccountAmountInfoCaption;

  @NonNull
  public final TextView tvPlumSavingsInfoCaption;

  @NonNull
  public final View viewItemDivider;

  private FragmentInvestWithdrawDepositBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlumMaterialButton mbContinueInvestments, @NonNull NestedScrollView nsvDeposit,
      @NonNull RecyclerView rvAmountPresets, @NonNull TextInputEditText tieAmountTextInputLayout,
      @NonNull PlumCurrencyTextInputLayout tilAmountTextInputLayout, @NonNull PlumToolbar toolbar,
      @NonNull TextView tvChooseAmount, @NonNull TextView tvEnterAnAmount,
      @NonNull TextView tvLinkedaccountAmountInfoCaption,
      @NonNull TextView tvPlumSavingsInfoCaption, @NonNull View viewItemDivider) {
    this.rootView = rootView;
    this.mbContinueInvestments = mbContinueInvestments;
    this.nsvDeposit = nsvDeposit;
    this.rvAmountPresets = rvAmountPresets;
    this.tieAmountTextInputLayout = tieAmountTextInputLayout;
    this.tilAmountTextInputLayout = tilAmountTextInputLayout;
    this.toolbar = toolbar;
    this.tvChooseAmount = tvChooseAmount;
    this.tvEnterAnAmount = tvEnterAnAmount;
    this.tvLinkedaccountAmountInfoCaption = tvLinkedaccountAmountInfoCaption;
    this.tvPlumSavingsInfoCaption = tvPlumSavingsInfoCaption;
    this.viewItemDivider = viewItemDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvestWithdrawDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvestWithdrawDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent, if any, only supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.fragment_invest_withdraw_deposit, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    // Called after any addView, so a missing child throws while the root stays attached to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentInvestWithdrawDepositBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every step writes id before its lookup, so a break leaves id naming the child that was not
    // found.
    missingId: {
      id = R.id.mb_continue_investments;
      PlumMaterialButton mbContinueInvestments = rootView.findViewById(id);
      if (mbContinueInvestments == null) {
        break missingId;
      }

      id = R.id.nsv_deposit;
      NestedScrollView nsvDeposit = rootView.findViewById(id);
      if (nsvDeposit == null) {
        break missingId;
      }

      id = R.id.rv_amount_presets;
      RecyclerView rvAmountPresets = rootView.findViewById(id);
      if (rvAmountPresets == null) {
        break missingId;
      }

      // The edit text is looked up before its input layout, so if both are missing,
      // tie_amount_text_input_layout is the id reported.
      id = R.id.tie_amount_text_input_layout;
      TextInputEditText tieAmountTextInputLayout = rootView.findViewById(id);
      if (tieAmountTextInputLayout == null) {
        break missingId;
      }

      id = R.id.til_amount_text_input_layout;
      PlumCurrencyTextInputLayout tilAmountTextInputLayout = rootView.findViewById(id);
      if (tilAmountTextInputLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_choose_amount;
      TextView tvChooseAmount = rootView.findViewById(id);
      if (tvChooseAmount == null) {
        break missingId;
      }

      id = R.id.tv_enter_an_amount;
      TextView tvEnterAnAmount = rootView.findViewById(id);
      if (tvEnterAnAmount == null) {
        break missingId;
      }

      id = R.id.tv_linkedaccount_amount_info_caption;
      TextView tvLinkedaccountAmountInfoCaption = rootView.findViewById(id);
      if (tvLinkedaccountAmountInfoCaption == null) {
        break missingId;
      }

      id = R.id.tv_plum_savings_info_caption;
      TextView tvPlumSavingsInfoCaption = rootView.findViewById(id);
      if (tvPlumSavingsInfoCaption == null) {
        break missingId;
      }

      id = R.id.view_item_divider;
      View viewItemDivider = rootView.findViewById(id);
      if (viewItemDivider == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The cast sits here, after every lookup, so a
      // non-ConstraintLayout root with a missing child reports the missing id rather than a
      // ClassCastException.
      return new FragmentInvestWithdrawDepositBinding((ConstraintLayout) rootView,
          mbContinueInvestments, nsvDeposit, rvAmountPresets, tieAmountTextInputLayout,
          tilAmountTextInputLayout, toolbar, tvChooseAmount, tvEnterAnAmount,
          tvLinkedaccountAmountInfoCaption, tvPlumSavingsInfoCaption, viewItemDivider);
    }
    // getResourceName yields the package:type/entry form, so a missing tv_choose_amount gives a
    // message ending in id/tv_choose_amount.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports just the first missing view; ids after it are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
