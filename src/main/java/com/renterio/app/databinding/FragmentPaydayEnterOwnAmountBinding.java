/*
 * Binds the views of the fragment_payday_enter_own_amount layout to typed public final fields, so
 * callers reach them without doing their own lookups. Callers either inflate the layout through
 * one of the two inflate methods, both of which end in bind, or pass an already inflated root
 * straight to bind. bind looks up seven views by ID in a fixed order and then either builds the
 * binding or throws, so a returned binding never holds a null field. The root itself is kept
 * private and is exposed only through getRoot.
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

public final class FragmentPaydayEnterOwnAmountBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts it to ConstraintLayout, so a layout with any other root type
   * fails with a ClassCastException before the constructor runs.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final NestedScrollView nsvCustomAmount;

  @NonNull
  public final PlumCurrencyTextInputLayout pctilPaydaysCustomAmountLayout;

  @NonNull
  public final PlumMaterialButton pmbContinue;

  @NonNull
  public final TextInputEditText tiePaydaysCustomAmountEditText;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvEnterAnAmount;

  private FragmentPaydayEnterOwnAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull NestedScrollView nsvCustomAmount,
      @NonNull PlumCurrencyTextInputLayout pctilPaydaysCustomAmountLayout,
      @NonNull PlumMaterialButton pmbContinue,
      @NonNull TextInputEditText tiePaydaysCustomAmountEditText, @NonNull PlumToolbar toolbar,
      @NonNull TextView tvEnterAnAmount) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.nsvCustomAmount = nsvCustomAmount;
    this.pctilPaydaysCustomAmountLayout = pctilPaydaysCustomAmountLayout;
    this.pmbContinue = pmbContinue;
    this.tiePaydaysCustomAmountEditText = tiePaydaysCustomAmountEditText;
    this.toolbar = toolbar;
    this.tvEnterAnAmount = tvEnterAnAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaydayEnterOwnAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout_ attributes get no parent to resolve
    // against, and the view is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaydayEnterOwnAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets parent supply the root's layout params
    // without attaching it. Attaching is done by addView below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_payday_enter_own_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaydayEnterOwnAmountBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block and skips the constructor, leaving id at
    // the ID that failed. For example, if tie_paydays_custom_amount_edit_text is absent, the four
    // earlier lookups pass and id holds that view's ID when the block exits.
    missingId: {
      id = R.id.frame_layout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.nsv_custom_amount;
      NestedScrollView nsvCustomAmount = rootView.findViewById(id);
      if (nsvCustomAmount == null) {
        break missingId;
      }

      id = R.id.pctil_paydays_custom_amount_layout;
      PlumCurrencyTextInputLayout pctilPaydaysCustomAmountLayout = rootView.findViewById(id);
      if (pctilPaydaysCustomAmountLayout == null) {
        break missingId;
      }

      id = R.id.pmb_continue;
      PlumMaterialButton pmbContinue = rootView.findViewById(id);
      if (pmbContinue == null) {
        break missingId;
      }

      id = R.id.tie_paydays_custom_amount_edit_text;
      TextInputEditText tiePaydaysCustomAmountEditText = rootView.findViewById(id);
      if (tiePaydaysCustomAmountEditText == null) {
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

      // Reached only when all seven lookups returned non-null views.
      return new FragmentPaydayEnterOwnAmountBinding((ConstraintLayout) rootView, frameLayout,
          nsvCustomAmount, pctilPaydaysCustomAmountLayout, pmbContinue,
          tiePaydaysCustomAmountEditText, toolbar, tvEnterAnAmount);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
