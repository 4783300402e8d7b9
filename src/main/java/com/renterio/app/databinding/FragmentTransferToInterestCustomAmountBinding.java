/*
 * Exposes the views of the custom amount transfer screen: an included pockets layout wrapped in
 * its own IncludePrimaryInterestPocketsBinding, a continue button in a frame container, a currency
 * input layout with its text field, and a toolbar. The inflate overloads inflate the layout and
 * pass the root to bind, which looks up each required view in a fixed order and stops at the first
 * one missing. The included layout is found as a plain View and handed to that nested binding's
 * bind, so its own children are checked there before the remaining views here.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.renterio.app.R;
import com.renterio.app.platform.views.PlumCurrencyTextInputLayout;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.toolbar.PlumToolbar;

public final class FragmentTransferToInterestCustomAmountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludePrimaryInterestPocketsBinding clPockets;

  @NonNull
  public final FrameLayout flContinueContainer;

  @NonNull
  public final PlumMaterialButton mbContinue;

  @NonNull
  public final TextInputEditText tieAmountText;

  @NonNull
  public final PlumCurrencyTextInputLayout tilAmountInputLayout;

  @NonNull
  public final PlumToolbar toolbar;

  private FragmentTransferToInterestCustomAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludePrimaryInterestPocketsBinding clPockets,
      @NonNull FrameLayout flContinueContainer, @NonNull PlumMaterialButton mbContinue,
      @NonNull TextInputEditText tieAmountText,
      @NonNull PlumCurrencyTextInputLayout tilAmountInputLayout, @NonNull PlumToolbar toolbar) {
    this.rootView = rootView;
    this.clPockets = clPockets;
    this.flContinueContainer = flContinueContainer;
    this.mbContinue = mbContinue;
    this.tieAmountText = tieAmountText;
    this.tilAmountInputLayout = tilAmountInputLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferToInterestCustomAmountBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferToInterestCustomAmountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens explicitly below and requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_transfer_to_interest_custom_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferToInterestCustomAmountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_pockets;
      // Looked up as a plain View because the included layout is represented by its own binding
      // class rather than a widget type.
      View clPockets = rootView.findViewById(id);
      if (clPockets == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates directly; it does not pass through the
      // missingId handling here.
      IncludePrimaryInterestPocketsBinding binding_clPockets = IncludePrimaryInterestPocketsBinding.bind(clPockets);

      id = R.id.fl_continue_container;
      FrameLayout flContinueContainer = rootView.findViewById(id);
      if (flContinueContainer == null) {
        break missingId;
      }

      id = R.id.mb_continue;
      PlumMaterialButton mbContinue = rootView.findViewById(id);
      if (mbContinue == null) {
        break missingId;
      }

      id = R.id.tie_amount_text;
      TextInputEditText tieAmountText = rootView.findViewById(id);
      if (tieAmountText == null) {
        break missingId;
      }

      id = R.id.til_amount_input_layout;
      PlumCurrencyTextInputLayout tilAmountInputLayout = rootView.findViewById(id);
      if (tilAmountInputLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Stores the nested binding, not the raw included view, so callers reach the pockets'
      // children through clPockets.
      return new FragmentTransferToInterestCustomAmountBinding((ConstraintLayout) rootView,
          binding_clPockets, flContinueContainer, mbContinue, tieAmountText, tilAmountInputLayout,
          toolbar);
    }
    // For example, if tie_amount_text is absent, the block breaks with id still set to it, and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
