/*
 * Binds the nine views of the fragment_payday_setup layout to public final fields. The text field
 * and its currency input layout are bound as two separate fields. Both inflate methods create the
 * layout and pass its root to bind. bind checks the views by ID in a fixed order and constructs
 * the binding only when all nine are present. A missing view stops the process with a
 * NullPointerException that names its ID, so no field of a returned binding is null, and getRoot
 * returns the root the views were found under.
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

import com.google.android.material.textfield.TextInputEditText;
import com.renterio.app.R;
import com.renterio.app.platform.views.PlumCurrencyTextInputLayout;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.menu.PlumMenuRow;
import com.renterio.ui.menu.PlumScreenTitleView;
import com.renterio.ui.toolbar.PlumToolbar;

public final class FragmentPaydaySetupBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. bind casts the root to ConstraintLayout, so any
   * other root type fails with a ClassCastException before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView nsvPaydaySetup;

  @NonNull
  public final PlumMaterialButton pmbContinue;

  /**
   * pmrChooseDay and pmrHowOften share a type, so only their IDs, pmr_choose_day and
   * pmr_how_often, tell them apart in bind.
   */
  @NonNull
  public final PlumMenuRow pmrChooseDay;

  @NonNull
  public final PlumMenuRow pmrHowOften;

  @NonNull
  public final PlumScreenTitleView pstvPaydaySetup;

  /**
   * The edit text and its input layout have separate IDs, tie_paydays_text_input_edit_text and
   * til_paydays_text_input_layout, and bind requires both of them.
   */
  @NonNull
  public final TextInputEditText tiePaydaysTextInputEditText;

  @NonNull
  public final PlumCurrencyTextInputLayout tilPaydaysTextInputLayout;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvSetupPaydaysHeader;

  private FragmentPaydaySetupBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView nsvPaydaySetup, @NonNull PlumMaterialButton pmbContinue,
      @NonNull PlumMenuRow pmrChooseDay, @NonNull PlumMenuRow pmrHowOften,
      @NonNull PlumScreenTitleView pstvPaydaySetup,
      @NonNull TextInputEditText tiePaydaysTextInputEditText,
      @NonNull PlumCurrencyTextInputLayout tilPaydaysTextInputLayout,
      @NonNull PlumToolbar toolbar, @NonNull TextView tvSetupPaydaysHeader) {
    this.rootView = rootView;
    this.nsvPaydaySetup = nsvPaydaySetup;
    this.pmbContinue = pmbContinue;
    this.pmrChooseDay = pmrChooseDay;
    this.pmrHowOften = pmrHowOften;
    this.pstvPaydaySetup = pstvPaydaySetup;
    this.tiePaydaysTextInputEditText = tiePaydaysTextInputEditText;
    this.tilPaydaysTextInputLayout = tilPaydaysTextInputLayout;
    this.toolbar = toolbar;
    this.tvSetupPaydaysHeader = tvSetupPaydaysHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaydaySetupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root stays detached and its layout_ attributes are
    // not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaydaySetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it is attached through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_payday_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaydaySetupBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the failing ID.
    // For example, if only til_paydays_text_input_layout is missing, six lookups pass and that ID
    // is reported.
    missingId: {
      id = R.id.nsv_payday_setup;
      NestedScrollView nsvPaydaySetup = rootView.findViewById(id);
      if (nsvPaydaySetup == null) {
        break missingId;
      }

      // pmb_continue and toolbar are ID constants that other bindings here also look up. Each
      // lookup searches only this root and its descendants, so matches never cross layouts.
      id = R.id.pmb_continue;
      PlumMaterialButton pmbContinue = rootView.findViewById(id);
      if (pmbContinue == null) {
        break missingId;
      }

      id = R.id.pmr_choose_day;
      PlumMenuRow pmrChooseDay = rootView.findViewById(id);
      if (pmrChooseDay == null) {
        break missingId;
      }

      id = R.id.pmr_how_often;
      PlumMenuRow pmrHowOften = rootView.findViewById(id);
      if (pmrHowOften == null) {
        break missingId;
      }

      id = R.id.pstv_payday_setup;
      PlumScreenTitleView pstvPaydaySetup = rootView.findViewById(id);
      if (pstvPaydaySetup == null) {
        break missingId;
      }

      id = R.id.tie_paydays_text_input_edit_text;
      TextInputEditText tiePaydaysTextInputEditText = rootView.findViewById(id);
      if (tiePaydaysTextInputEditText == null) {
        break missingId;
      }

      id = R.id.til_paydays_text_input_layout;
      PlumCurrencyTextInputLayout tilPaydaysTextInputLayout = rootView.findViewById(id);
      if (tilPaydaysTextInputLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_setup_paydays_header;
      TextView tvSetupPaydaysHeader = rootView.findViewById(id);
      if (tvSetupPaydaysHeader == null) {
        break missingId;
      }

      return new FragmentPaydaySetupBinding((ConstraintLayout) rootView, nsvPaydaySetup,
          pmbContinue, pmrChooseDay, pmrHowOften, pstvPaydaySetup, tiePaydaysTextInputEditText,
          tilPaydaysTextInputLayout, toolbar, tvSetupPaydaysHeader);
    }
    // getResourceName gives the package:type/entry name of the failed ID for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
