/*
 * Binds the fragment_loan_request_your_income layout, exposing its ConstraintLayout root and nine
 * children: a done button, a scroll container, an employment-status menu row, a screen title view,
 * a gross-annual-income entry field with its enclosing layout, a toolbar and two text views.
 * inflate creates the view tree, then bind fills every field by id lookup under that root before
 * the private constructor runs. A missing view aborts binding with a NullPointerException naming
 * the first absent id, so every field of a returned instance is non-null.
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

public final class FragmentLoanRequestYourIncomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlumMaterialButton mbDone;

  @NonNull
  public final NestedScrollView nsvLoanYourIncome;

  @NonNull
  public final PlumMenuRow pmrEmploymentStatus;

  @NonNull
  public final PlumScreenTitleView pstvYourIncome;

  @NonNull
  public final TextInputEditText tieGrossAnnualIncome;

  @NonNull
  public final PlumCurrencyTextInputLayout tilGrossAnnualIncome;

  /**
   * Other bindings look up the same toolbar id name, but each search is confined to that binding's
   * own root, so identical ids in separate layouts do not interfere.
   */
  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvDisclaimer;

  @NonNull
  public final TextView tvGrossAnnualIncome;

  private FragmentLoanRequestYourIncomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlumMaterialButton mbDone, @NonNull NestedScrollView nsvLoanYourIncome,
      @NonNull PlumMenuRow pmrEmploymentStatus, @NonNull PlumScreenTitleView pstvYourIncome,
      @NonNull TextInputEditText tieGrossAnnualIncome,
      @NonNull PlumCurrencyTextInputLayout tilGrossAnnualIncome, @NonNull PlumToolbar toolbar,
      @NonNull TextView tvDisclaimer, @NonNull TextView tvGrossAnnualIncome) {
    this.rootView = rootView;
    this.mbDone = mbDone;
    this.nsvLoanYourIncome = nsvLoanYourIncome;
    this.pmrEmploymentStatus = pmrEmploymentStatus;
    this.pstvYourIncome = pstvYourIncome;
    this.tieGrossAnnualIncome = tieGrossAnnualIncome;
    this.tilGrossAnnualIncome = tilGrossAnnualIncome;
    this.toolbar = toolbar;
    this.tvDisclaimer = tvDisclaimer;
    this.tvGrossAnnualIncome = tvGrossAnnualIncome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form: no parent and no attachment, so the root's layout parameters are left for
   * whoever adds it to a container.
   */
  @NonNull
  public static FragmentLoanRequestYourIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoanRequestYourIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a non-null parent only sets the root's layout parameters, and
    // the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_loan_request_your_income, parent, false);
    // A true flag with a null parent is not allowed, because parent is dereferenced without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoanRequestYourIncomeBinding bind(@NonNull View rootView) {
    int id;
    // Any break jumps past the constructor to the exception below. id then still holds the failed
    // lookup's id; for example, a missing tv_disclaimer leaves id at R.id.tv_disclaimer even
    // though tv_gross_annual_income was never checked.
    missingId: {
      id = R.id.mb_done;
      PlumMaterialButton mbDone = rootView.findViewById(id);
      if (mbDone == null) {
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

      id = R.id.pstv_your_income;
      PlumScreenTitleView pstvYourIncome = rootView.findViewById(id);
      if (pstvYourIncome == null) {
        break missingId;
      }

      id = R.id.tie_gross_annual_income;
      TextInputEditText tieGrossAnnualIncome = rootView.findViewById(id);
      if (tieGrossAnnualIncome == null) {
        break missingId;
      }

      id = R.id.til_gross_annual_income;
      PlumCurrencyTextInputLayout tilGrossAnnualIncome = rootView.findViewById(id);
      if (tilGrossAnnualIncome == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_disclaimer;
      TextView tvDisclaimer = rootView.findViewById(id);
      if (tvDisclaimer == null) {
        break missingId;
      }

      id = R.id.tv_gross_annual_income;
      TextView tvGrossAnnualIncome = rootView.findViewById(id);
      if (tvGrossAnnualIncome == null) {
        break missingId;
      }

      // All nine required children were found; casting the root assumes the layout's top element
      // is a ConstraintLayout, otherwise a ClassCastException is thrown.
      return new FragmentLoanRequestYourIncomeBinding((ConstraintLayout) rootView, mbDone,
          nsvLoanYourIncome, pmrEmploymentStatus, pstvYourIncome, tieGrossAnnualIncome,
          tilGrossAnnualIncome, toolbar, tvDisclaimer, tvGrossAnnualIncome);
    }
    // Converts the numeric id into its resource name, so the message shows the id as it is spelled
    // in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
