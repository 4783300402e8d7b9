/*
 * Gives typed access to eleven views of the fragment_loan_your_income layout, including the income
 * text field and its enclosing input layout, so callers avoid repeated findViewById calls and
 * casts. Both inflate overloads inflate the layout, optionally add it to a parent, and pass the
 * root to bind. bind resolves the IDs in a fixed order, stops at the first one not found, and
 * throws NullPointerException naming it. Only when all eleven are present does it cast the root to
 * ConstraintLayout and build the binding.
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
import com.google.android.material.textfield.TextInputLayout;
import com.renterio.app.R;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.menu.PlumMenuRow;
import com.renterio.ui.menu.PlumScreenTitleView;
import com.renterio.ui.menu.PlumYearMonthRow;
import com.renterio.ui.toolbar.PlumToolbar;

public final class FragmentLoanYourIncomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlumMaterialButton mbContinue;

  @NonNull
  public final NestedScrollView nsvLoanYourIncome;

  @NonNull
  public final PlumMenuRow pmrEmploymentStatus;

  @NonNull
  public final PlumMenuRow pmrHowOften;

  @NonNull
  public final PlumScreenTitleView pstvYourIncome;

  @NonNull
  public final PlumYearMonthRow pymrHowLongBank;

  @NonNull
  public final TextInputEditText tieIncomeTextInputLayout;

  @NonNull
  public final TextInputLayout tilIncomeTextInputLayout;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvAboutYourBank;

  @NonNull
  public final TextView tvAfterTax;

  /**
   * Private, so bind is the only way to obtain an instance; it stores the views bind already
   * checked, with no further validation.
   */
  private FragmentLoanYourIncomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlumMaterialButton mbContinue, @NonNull NestedScrollView nsvLoanYourIncome,
      @NonNull PlumMenuRow pmrEmploymentStatus, @NonNull PlumMenuRow pmrHowOften,
      @NonNull PlumScreenTitleView pstvYourIncome, @NonNull PlumYearMonthRow pymrHowLongBank,
      @NonNull TextInputEditText tieIncomeTextInputLayout,
      @NonNull TextInputLayout tilIncomeTextInputLayout, @NonNull PlumToolbar toolbar,
      @NonNull TextView tvAboutYourBank, @NonNull TextView tvAfterTax) {
    this.rootView = rootView;
    this.mbContinue = mbContinue;
    this.nsvLoanYourIncome = nsvLoanYourIncome;
    this.pmrEmploymentStatus = pmrEmploymentStatus;
    this.pmrHowOften = pmrHowOften;
    this.pstvYourIncome = pstvYourIncome;
    this.pymrHowLongBank = pymrHowLongBank;
    this.tieIncomeTextInputLayout = tieIncomeTextInputLayout;
    this.tilIncomeTextInputLayout = tilIncomeTextInputLayout;
    this.toolbar = toolbar;
    this.tvAboutYourBank = tvAboutYourBank;
    this.tvAfterTax = tvAfterTax;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent and no attachment, the caller must place getRoot() into a view hierarchy
   * itself.
   */
  @NonNull
  public static FragmentLoanYourIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoanYourIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when a parent is given, so the parent only supplies
    // layout params. The addView below does the attaching, and it throws NullPointerException if
    // attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.fragment_loan_your_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoanYourIncomeBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup breaks out of this labeled block to the error code after it, so the return
    // inside is reached only when all views were found.
    missingId: {
      id = R.id.mb_continue;
      PlumMaterialButton mbContinue = rootView.findViewById(id);
      if (mbContinue == null) {
        break missingId;
      }

      id = R.id.nsv_loan_your_income;
      NestedScrollView nsvLoanYourIncome = rootView.findViewById(id);
      if (nsvLoanYourIncome == null) {
        break missingId;
      }

      id = R.id.pmr_employment_status;
      PlumMenuRow pmrEmploymentStatus = rootView.findViewById(id);
      if (pmrEmploymentStatus == null) {
        break missingId;
      }

      id = R.id.pmr_how_often;
      PlumMenuRow pmrHowOften = rootView.findViewById(id);
      if (pmrHowOften == null) {
        break missingId;
      }

      id = R.id.pstv_your_income;
      PlumScreenTitleView pstvYourIncome = rootView.findViewById(id);
      if (pstvYourIncome == null) {
        break missingId;
      }

      id = R.id.pymr_how_long_bank;
      PlumYearMonthRow pymrHowLongBank = rootView.findViewById(id);
      if (pymrHowLongBank == null) {
        break missingId;
      }

      id = R.id.tie_income_text_input_layout;
      // findViewById searches rootView and its whole subtree, so each view is found however deeply
      // it is nested.
      TextInputEditText tieIncomeTextInputLayout = rootView.findViewById(id);
      if (tieIncomeTextInputLayout == null) {
        break missingId;
      }

      id = R.id.til_income_text_input_layout;
      TextInputLayout tilIncomeTextInputLayout = rootView.findViewById(id);
      if (tilIncomeTextInputLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_about_your_bank;
      TextView tvAboutYourBank = rootView.findViewById(id);
      if (tvAboutYourBank == null) {
        break missingId;
      }

      id = R.id.tv_after_tax;
      TextView tvAfterTax = rootView.findViewById(id);
      if (tvAfterTax == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds; a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new FragmentLoanYourIncomeBinding((ConstraintLayout) rootView, mbContinue,
          nsvLoanYourIncome, pmrEmploymentStatus, pmrHowOften, pstvYourIncome, pymrHowLongBank,
          tieIncomeTextInputLayout, tilIncomeTextInputLayout, toolbar, tvAboutYourBank, tvAfterTax);
    }
    // getResourceName turns the numeric ID into a name of the form package:id/entry. For example,
    // if all views exist except tv_after_tax, id still holds R.id.tv_after_tax at the break, and
    // the message ends in id/tv_after_tax.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
