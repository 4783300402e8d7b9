/*
 * Binds the views of the fragment_withdraw_deposit layout to typed fields: an amount input, a
 * preset list, labels, a divider, a toolbar and a continue button. Both inflate overloads inflate
 * the layout unattached and pass its root to bind. bind resolves each child by id in field order
 * and throws on the first absent one. Otherwise it returns a holder whose final fields and getRoot
 * give the fragment direct access to the tree.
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

public final class FragmentWithdrawDepositBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlumMaterialButton mbContinue;

  @NonNull
  public final NestedScrollView nsvWithdrawDeposit;

  /**
   * Only the RecyclerView reference is stored here. Nothing in this class sets an adapter or
   * layout manager on it.
   */
  @NonNull
  public final RecyclerView rvAmountPresets;

  /**
   * The edit field and the input layout are separate fields, each found by its own id from the
   * root. The edit field is therefore not reached through the layout.
   */
  @NonNull
  public final TextInputEditText tieAmountTextInputLayout;

  /**
   * The type is the app's own PlumCurrencyTextInputLayout, so the view at this id must be that
   * class or a subclass for the assignment to hold at runtime.
   */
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
  public final View viewItemDivider;

  private FragmentWithdrawDepositBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlumMaterialButton mbContinue, @NonNull NestedScrollView nsvWithdrawDeposit,
      @NonNull RecyclerView rvAmountPresets, @NonNull TextInputEditText tieAmountTextInputLayout,
      @NonNull PlumCurrencyTextInputLayout tilAmountTextInputLayout, @NonNull PlumToolbar toolbar,
      @NonNull TextView tvChooseAmount, @NonNull TextView tvEnterAnAmount,
      @NonNull TextView tvLinkedaccountAmountInfoCaption, @NonNull View viewItemDivider) {
    this.rootView = rootView;
    this.mbContinue = mbContinue;
    this.nsvWithdrawDeposit = nsvWithdrawDeposit;
    this.rvAmountPresets = rvAmountPresets;
    this.tieAmountTextInputLayout = tieAmountTextInputLayout;
    this.tilAmountTextInputLayout = tilAmountTextInputLayout;
    this.toolbar = toolbar;
    this.tvChooseAmount = tvChooseAmount;
    this.tvEnterAnAmount = tvEnterAnAmount;
    this.tvLinkedaccountAmountInfoCaption = tvLinkedaccountAmountInfoCaption;
    this.viewItemDivider = viewItemDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root's layout_ attributes are not applied until the
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root rather than the
    // parent, which is what bind expects to cast.
    View root = inflater.inflate(R.layout.fragment_withdraw_deposit, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawDepositBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // Each lookup records its id in id before searching. A break then leaves that id behind for
      // the error message.
      id = R.id.mb_continue;
      PlumMaterialButton mbContinue = rootView.findViewById(id);
      if (mbContinue == null) {
        break missingId;
      }

      id = R.id.nsv_withdraw_deposit;
      NestedScrollView nsvWithdrawDeposit = rootView.findViewById(id);
      if (nsvWithdrawDeposit == null) {
        break missingId;
      }

      id = R.id.rv_amount_presets;
      RecyclerView rvAmountPresets = rootView.findViewById(id);
      if (rvAmountPresets == null) {
        break missingId;
      }

      // The edit field is searched from the root, so it is found wherever it sits in the tree,
      // including inside the input layout.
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

      id = R.id.view_item_divider;
      View viewItemDivider = rootView.findViewById(id);
      if (viewItemDivider == null) {
        break missingId;
      }

      // This point is reached only when all ten lookups succeeded. The root is cast to
      // ConstraintLayout, which throws ClassCastException if the layout's top element is another
      // type.
      return new FragmentWithdrawDepositBinding((ConstraintLayout) rootView, mbContinue,
          nsvWithdrawDeposit, rvAmountPresets, tieAmountTextInputLayout, tilAmountTextInputLayout,
          toolbar, tvChooseAmount, tvEnterAnAmount, tvLinkedaccountAmountInfoCaption,
          viewItemDivider);
    }
    // getResourceName maps the leftover id to its package:type/entry name. For example, a missing
    // mb_continue yields a message ending in id/mb_continue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
