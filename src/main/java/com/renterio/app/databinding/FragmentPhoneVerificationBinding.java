/*
 * Binds the five views of the fragment_phone_verification layout to public final fields. These are
 * the confirm and resend buttons, the security input field, the toolbar and an explanation text.
 * Both inflate methods feed the inflated root into bind. bind finds each view by ID in a fixed
 * order and returns the binding only when none is missing. A missing view raises a
 * NullPointerException with its resource name.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.textfields.PlumSecurityInputField;
import com.renterio.ui.toolbar.PlumToolbar;

public final class FragmentPhoneVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * mbConfirm and pmbResendCode share a type, so only their IDs, mb_confirm and pmb_resend_code,
   * distinguish them during bind.
   */
  @NonNull
  public final PlumMaterialButton mbConfirm;

  @NonNull
  public final PlumMaterialButton pmbResendCode;

  @NonNull
  public final PlumSecurityInputField psifInput;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvExplanation;

  private FragmentPhoneVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlumMaterialButton mbConfirm, @NonNull PlumMaterialButton pmbResendCode,
      @NonNull PlumSecurityInputField psifInput, @NonNull PlumToolbar toolbar,
      @NonNull TextView tvExplanation) {
    this.rootView = rootView;
    this.mbConfirm = mbConfirm;
    this.pmbResendCode = pmbResendCode;
    this.psifInput = psifInput;
    this.toolbar = toolbar;
    this.tvExplanation = tvExplanation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params. The root is attached by addView when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_phone_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneVerificationBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Each null lookup breaks out of this block, and id keeps the ID that failed. If only
    // psif_input is missing, the two button lookups pass and psif_input is reported.
    missingId: {
      id = R.id.mb_confirm;
      PlumMaterialButton mbConfirm = rootView.findViewById(id);
      if (mbConfirm == null) {
        break missingId;
      }

      id = R.id.pmb_resend_code;
      PlumMaterialButton pmbResendCode = rootView.findViewById(id);
      if (pmbResendCode == null) {
        break missingId;
      }

      id = R.id.psif_input;
      PlumSecurityInputField psifInput = rootView.findViewById(id);
      if (psifInput == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_explanation;
      TextView tvExplanation = rootView.findViewById(id);
      if (tvExplanation == null) {
        break missingId;
      }

      // The cast means the layout's root must be a ConstraintLayout.
      return new FragmentPhoneVerificationBinding((ConstraintLayout) rootView, mbConfirm,
          pmbResendCode, psifInput, toolbar, tvExplanation);
    }
    // The message carries the package:type/entry name from getResourceName rather than the raw
    // integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
