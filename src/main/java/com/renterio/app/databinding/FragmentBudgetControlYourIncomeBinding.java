/*
 * Binds the views of the fragment_budget_control_your_income layout, an income amount input with
 * its wrapper, two menu rows, a continue button, a toolbar and two text views, to final fields.
 * inflate builds the tree and calls bind. bind checks all eight ids in turn and then calls the
 * private constructor, or throws with the name of the first one missing. getRoot returns the same
 * ConstraintLayout the fields live under.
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
import com.renterio.ui.menu.PlumMenuRow;
import com.renterio.ui.toolbar.PlumToolbar;

public final class FragmentBudgetControlYourIncomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The editable field that holds the typed text. tilIncomeAmount is the Material TextInputLayout
   * wrapping it for hint and error display, so both must be present.
   */
  @NonNull
  public final TextInputEditText etIncomeAmount;

  @NonNull
  public final PlumMaterialButton pmbContinue;

  /**
   * Both menu rows share the PlumMenuRow type. Only the order of arguments in bind and the
   * constructor keeps pmrHowOften and pmrNextPaymentDate from being swapped.
   */
  @NonNull
  public final PlumMenuRow pmrHowOften;

  @NonNull
  public final PlumMenuRow pmrNextPaymentDate;

  @NonNull
  public final TextInputLayout tilIncomeAmount;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvYourIncomeDescription;

  @NonNull
  public final TextView tvYourIncomeTitle;

  private FragmentBudgetControlYourIncomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etIncomeAmount, @NonNull PlumMaterialButton pmbContinue,
      @NonNull PlumMenuRow pmrHowOften, @NonNull PlumMenuRow pmrNextPaymentDate,
      @NonNull TextInputLayout tilIncomeAmount, @NonNull PlumToolbar toolbar,
      @NonNull TextView tvYourIncomeDescription, @NonNull TextView tvYourIncomeTitle) {
    this.rootView = rootView;
    this.etIncomeAmount = etIncomeAmount;
    this.pmbContinue = pmbContinue;
    this.pmrHowOften = pmrHowOften;
    this.pmrNextPaymentDate = pmrNextPaymentDate;
    this.tilIncomeAmount = tilIncomeAmount;
    this.toolbar = toolbar;
    this.tvYourIncomeDescription = tvYourIncomeDescription;
    this.tvYourIncomeTitle = tvYourIncomeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBudgetControlYourIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root uses default layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBudgetControlYourIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed on with attachToRoot false so layout parameters are built but nothing is
    // attached yet. The manual addView below then attaches at most once, and it throws if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.fragment_budget_control_your_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBudgetControlYourIncomeBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches rootView and its descendants only. So R.id.toolbar, which other
    // layouts also use, resolves to this layout's toolbar. The first null sends control past the
    // return to the throw with id unchanged.
    missingId: {
      id = R.id.et_income_amount;
      TextInputEditText etIncomeAmount = rootView.findViewById(id);
      if (etIncomeAmount == null) {
        break missingId;
      }

      id = R.id.pmb_continue;
      PlumMaterialButton pmbContinue = rootView.findViewById(id);
      if (pmbContinue == null) {
        break missingId;
      }

      id = R.id.pmr_how_often;
      PlumMenuRow pmrHowOften = rootView.findViewById(id);
      if (pmrHowOften == null) {
        break missingId;
      }

      id = R.id.pmr_next_payment_date;
      PlumMenuRow pmrNextPaymentDate = rootView.findViewById(id);
      if (pmrNextPaymentDate == null) {
        break missingId;
      }

      id = R.id.til_income_amount;
      TextInputLayout tilIncomeAmount = rootView.findViewById(id);
      if (tilIncomeAmount == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_your_income_description;
      TextView tvYourIncomeDescription = rootView.findViewById(id);
      if (tvYourIncomeDescription == null) {
        break missingId;
      }

      id = R.id.tv_your_income_title;
      TextView tvYourIncomeTitle = rootView.findViewById(id);
      if (tvYourIncomeTitle == null) {
        break missingId;
      }

      // Runs only when all eight lookups found a view. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new FragmentBudgetControlYourIncomeBinding((ConstraintLayout) rootView, etIncomeAmount,
          pmbContinue, pmrHowOften, pmrNextPaymentDate, tilIncomeAmount, toolbar,
          tvYourIncomeDescription, tvYourIncomeTitle);
    }
    // For example, if til_income_amount is absent, the first four lookups pass, id equals
    // R.id.til_income_amount, and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
