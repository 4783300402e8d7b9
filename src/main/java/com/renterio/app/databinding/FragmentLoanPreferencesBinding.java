/*
 * Binds the ten views of the fragment_loan_preferences layout to typed fields. The views include
 * an amount entry field, two menu rows, a title view, a toolbar and a done button. Callers either
 * use inflate, which builds the layout and passes its root to bind, or call bind directly on a
 * root they already have. bind finds each id in field-name order. It builds the binding only if
 * all ten are present and otherwise throws, naming the first id it could not find.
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

import com.google.android.material.textfield.TextInputLayout;
import com.renterio.app.R;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.menu.PlumMenuRow;
import com.renterio.ui.menu.PlumScreenTitleView;
import com.renterio.ui.view.textfield.PlumTextInputEditText;
import com.renterio.ui.toolbar.PlumToolbar;

/**
 * Instances come only from bind, through the private constructor. Each field is final, so a
 * binding stays tied to one view tree.
 */
public final class FragmentLoanPreferencesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is found by its own id only. bind does not check whether it sits inside
   * tilPreferencesAmount.
   */
  @NonNull
  public final PlumTextInputEditText etPreferencesAmount;

  @NonNull
  public final PlumMaterialButton mbDone;

  @NonNull
  public final NestedScrollView nsvPreferences;

  /**
   * The two menu rows are separate fields found under separate ids, so each must be present for
   * bind to succeed.
   */
  @NonNull
  public final PlumMenuRow pmrPreferencesPurpose;

  @NonNull
  public final PlumMenuRow pmrPreferencesTerm;

  @NonNull
  public final PlumScreenTitleView pstvPreferences;

  @NonNull
  public final TextInputLayout tilPreferencesAmount;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvPreferencesAmountTitle;

  @NonNull
  public final TextView tvPreferencesDisclaimer;

  private FragmentLoanPreferencesBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlumTextInputEditText etPreferencesAmount,
      @NonNull PlumMaterialButton mbDone, @NonNull NestedScrollView nsvPreferences,
      @NonNull PlumMenuRow pmrPreferencesPurpose, @NonNull PlumMenuRow pmrPreferencesTerm,
      @NonNull PlumScreenTitleView pstvPreferences,
      @NonNull TextInputLayout tilPreferencesAmount, @NonNull PlumToolbar toolbar,
      @NonNull TextView tvPreferencesAmountTitle, @NonNull TextView tvPreferencesDisclaimer) {
    this.rootView = rootView;
    this.etPreferencesAmount = etPreferencesAmount;
    this.mbDone = mbDone;
    this.nsvPreferences = nsvPreferences;
    this.pmrPreferencesPurpose = pmrPreferencesPurpose;
    this.pmrPreferencesTerm = pmrPreferencesTerm;
    this.pstvPreferences = pstvPreferences;
    this.tilPreferencesAmount = tilPreferencesAmount;
    this.toolbar = toolbar;
    this.tvPreferencesAmountTitle = tvPreferencesAmountTitle;
    this.tvPreferencesDisclaimer = tvPreferencesDisclaimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root stored at bind time. It was already cast to ConstraintLayout there.
    return rootView;
  }

  @NonNull
  public static FragmentLoanPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result detached. Without a container, the root's
    // layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoanPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the attaching is done explicitly below. A true
    // attachToParent with a null parent reaches addView on null.
    View root = inflater.inflate(R.layout.fragment_loan_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind runs after the add, a missing view throws while the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentLoanPreferencesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: if pmr_preferences_term is absent, the first four lookups pass. id becomes
    // R.id.pmr_preferences_term and that lookup returns null. The break then skips
    // pstv_preferences and the five lookups after it.
    missingId: {
      id = R.id.et_preferences_amount;
      // The cast assumes this id belongs to a view of this class. Any other class causes
      // ClassCastException rather than the missing-view exception.
      PlumTextInputEditText etPreferencesAmount = (PlumTextInputEditText) rootView.findViewById(id);
      if (etPreferencesAmount == null) {
        break missingId;
      }

      id = R.id.mb_done;
      PlumMaterialButton mbDone = (PlumMaterialButton) rootView.findViewById(id);
      if (mbDone == null) {
        break missingId;
      }

      id = R.id.nsv_preferences;
      NestedScrollView nsvPreferences = (NestedScrollView) rootView.findViewById(id);
      if (nsvPreferences == null) {
        break missingId;
      }

      id = R.id.pmr_preferences_purpose;
      PlumMenuRow pmrPreferencesPurpose = (PlumMenuRow) rootView.findViewById(id);
      if (pmrPreferencesPurpose == null) {
        break missingId;
      }

      id = R.id.pmr_preferences_term;
      PlumMenuRow pmrPreferencesTerm = (PlumMenuRow) rootView.findViewById(id);
      if (pmrPreferencesTerm == null) {
        break missingId;
      }

      id = R.id.pstv_preferences;
      PlumScreenTitleView pstvPreferences = (PlumScreenTitleView) rootView.findViewById(id);
      if (pstvPreferences == null) {
        break missingId;
      }

      id = R.id.til_preferences_amount;
      TextInputLayout tilPreferencesAmount = (TextInputLayout) rootView.findViewById(id);
      if (tilPreferencesAmount == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = (PlumToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_preferences_amount_title;
      TextView tvPreferencesAmountTitle = (TextView) rootView.findViewById(id);
      if (tvPreferencesAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_preferences_disclaimer;
      TextView tvPreferencesDisclaimer = (TextView) rootView.findViewById(id);
      if (tvPreferencesDisclaimer == null) {
        break missingId;
      }

      // This line is reached only when all ten lookups succeeded. If the layout's root is not a
      // ConstraintLayout, the cast of rootView throws.
      return new FragmentLoanPreferencesBinding((ConstraintLayout) rootView, etPreferencesAmount,
          mbDone, nsvPreferences, pmrPreferencesPurpose, pmrPreferencesTerm, pstvPreferences,
          tilPreferencesAmount, toolbar, tvPreferencesAmountTitle, tvPreferencesDisclaimer);
    }
    // Turns the last assigned id, the one that failed, into its package:type/entry resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, which callers must catch if they want to handle
    // an incomplete layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
