/*
 * Binds R.layout.fragment_create_pocket_deposit_manual to eight typed view fields under a
 * ConstraintLayout root. Both inflate overloads inflate the layout and finish in bind. bind looks
 * up each child by ID in a fixed order and builds the instance only when all are found; otherwise
 * it throws with the first missing ID. getRoot returns the same root view that bind received.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.renterio.app.R;
import com.renterio.app.platform.views.PlumCurrencyTextInputLayout;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.toolbar.PlumToolbar;

public final class FragmentCreatePocketDepositManualBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final PlumMaterialButton mbContinue;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputEditText tieAmountTextInputLayout;

  @NonNull
  public final PlumCurrencyTextInputLayout tilAmountTextInputLayout;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvEnterAnAmount;

  @NonNull
  public final TextView tvSourceAmountInfoCaption;

  private FragmentCreatePocketDepositManualBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull PlumMaterialButton mbContinue,
      @NonNull NestedScrollView scrollView, @NonNull TextInputEditText tieAmountTextInputLayout,
      @NonNull PlumCurrencyTextInputLayout tilAmountTextInputLayout, @NonNull PlumToolbar toolbar,
      @NonNull TextView tvEnterAnAmount, @NonNull TextView tvSourceAmountInfoCaption) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.mbContinue = mbContinue;
    this.scrollView = scrollView;
    this.tieAmountTextInputLayout = tieAmountTextInputLayout;
    this.tilAmountTextInputLayout = tilAmountTextInputLayout;
    this.toolbar = toolbar;
    this.tvEnterAnAmount = tvEnterAnAmount;
    this.tvSourceAmountInfoCaption = tvSourceAmountInfoCaption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreatePocketDepositManualBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreatePocketDepositManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false, so a supplied parent only provides layout params; the optional
    // attach is a separate step.
    View root = inflater.inflate(R.layout.fragment_create_pocket_deposit_manual, parent, false);
    if (attachToParent) {
      // Assumes parent is non-null whenever attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreatePocketDepositManualBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id first, so breaking out leaves id naming the view that
    // failed. Lookups stop at the first null; if both scroll_view and toolbar are missing, only
    // scroll_view is reported.
    missingId: {
      id = R.id.frame_layout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.mb_continue;
      PlumMaterialButton mbContinue = rootView.findViewById(id);
      if (mbContinue == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // The typed assignment casts whatever view has this ID, so a view that is not a
      // TextInputEditText throws ClassCastException instead of breaking out.
      id = R.id.tie_amount_text_input_layout;
      TextInputEditText tieAmountTextInputLayout = rootView.findViewById(id);
      if (tieAmountTextInputLayout == null) {
        break missingId;
      }

      // Same cast rule as above, here for PlumCurrencyTextInputLayout.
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

      id = R.id.tv_enter_an_amount;
      TextView tvEnterAnAmount = rootView.findViewById(id);
      if (tvEnterAnAmount == null) {
        break missingId;
      }

      id = R.id.tv_source_amount_info_caption;
      TextView tvSourceAmountInfoCaption = rootView.findViewById(id);
      if (tvSourceAmountInfoCaption == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so bind must be given a view of that type; any other
      // root throws ClassCastException.
      return new FragmentCreatePocketDepositManualBinding((ConstraintLayout) rootView, frameLayout,
          mbContinue, scrollView, tieAmountTextInputLayout, tilAmountTextInputLayout, toolbar,
          tvEnterAnAmount, tvSourceAmountInfoCaption);
    }
    // Runs only after a break. getResourceName converts the stored ID to its package:type/name
    // form for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
