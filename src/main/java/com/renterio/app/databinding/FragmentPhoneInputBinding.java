/*
 * Binds the five views of the fragment_phone_input layout to public final fields. These are the
 * phone number field and its TextInputLayout, the send-code button, the toolbar and an explanation
 * text. Inflate methods create the layout and pass the root to bind. bind looks up each view by ID
 * in declaration order and builds the binding only if every lookup succeeds. Otherwise it throws,
 * naming the first ID not found.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renterio.app.R;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.toolbar.PlumToolbar;

public final class FragmentPhoneInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The phone field and its layout are separate views, et_mobile_phone_number and
   * til_mobile_phone_number, and both must be present.
   */
  @NonNull
  public final TextInputEditText etMobilePhoneNumber;

  @NonNull
  public final PlumMaterialButton mbSendCode;

  @NonNull
  public final TextInputLayout tilMobilePhoneNumber;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvExplanation;

  private FragmentPhoneInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etMobilePhoneNumber, @NonNull PlumMaterialButton mbSendCode,
      @NonNull TextInputLayout tilMobilePhoneNumber, @NonNull PlumToolbar toolbar,
      @NonNull TextView tvExplanation) {
    this.rootView = rootView;
    this.etMobilePhoneNumber = etMobilePhoneNumber;
    this.mbSendCode = mbSendCode;
    this.tilMobilePhoneNumber = tilMobilePhoneNumber;
    this.toolbar = toolbar;
    this.tvExplanation = tvExplanation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneInputBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the inflated root stays detached and its layout_ attributes are not
    // resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-generated layout params.
    // addView attaches it only when asked and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.fragment_phone_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneInputBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A lookup that returns null breaks here, leaving id set to that view's ID for the error
    // message.
    missingId: {
      id = R.id.et_mobile_phone_number;
      TextInputEditText etMobilePhoneNumber = rootView.findViewById(id);
      if (etMobilePhoneNumber == null) {
        break missingId;
      }

      id = R.id.mb_send_code;
      PlumMaterialButton mbSendCode = rootView.findViewById(id);
      if (mbSendCode == null) {
        break missingId;
      }

      id = R.id.til_mobile_phone_number;
      TextInputLayout tilMobilePhoneNumber = rootView.findViewById(id);
      if (tilMobilePhoneNumber == null) {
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

      // The cast requires a ConstraintLayout root.
      return new FragmentPhoneInputBinding((ConstraintLayout) rootView, etMobilePhoneNumber,
          mbSendCode, tilMobilePhoneNumber, toolbar, tvExplanation);
    }
    // getResourceName converts the failed ID into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
