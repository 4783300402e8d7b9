/*
 * Binds the views of the fragment_loan_existing_expenses layout to typed fields so callers need no
 * repeated findViewById calls. Callers get an instance in one of two ways: inflate builds the view
 * tree and then calls bind, or bind is handed an existing root view directly. bind looks up eleven
 * ids in a fixed order and builds the object only if every one is found. Otherwise it throws,
 * naming the first id it could not find. After that, the fields and getRoot always point at the
 * views of that one hierarchy.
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
import com.renterio.ui.menu.PlumScreenTitleView;
import com.renterio.ui.view.textfield.PlumTextInputEditText;
import com.renterio.ui.toolbar.PlumToolbar;

/**
 * Only bind can create an instance, because the constructor is private. Every public field is
 * final and set once, so a binding never switches to another view tree.
 */
public final class FragmentLoanExistingExpensesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlumTextInputEditText etExistingLoanPayments;

  @NonNull
  public final PlumTextInputEditText etYourMonthlyOutgoings;

  @NonNull
  public final PlumMaterialButton mbContinue;

  @NonNull
  public final NestedScrollView nsvLoanYourIncome;

  @NonNull
  public final PlumScreenTitleView pstvExistingExpenses;

  @NonNull
  public final TextInputLayout tilExistingLoanPayments;

  @NonNull
  public final TextInputLayout tilYourMonthlyOutgoings;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvExistingExpensesFooter;

  @NonNull
  public final TextView tvExistingLoanPaymentsTitle;

  @NonNull
  public final TextView tvYourMonthlyOutgoingsTitle;

  /**
   * Receives views that bind has already checked for null, so it only stores them. It runs no
   * checks of its own.
   */
  private FragmentLoanExistingExpensesBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlumTextInputEditText etExistingLoanPayments,
      @NonNull PlumTextInputEditText etYourMonthlyOutgoings,
      @NonNull PlumMaterialButton mbContinue, @NonNull NestedScrollView nsvLoanYourIncome,
      @NonNull PlumScreenTitleView pstvExistingExpenses,
      @NonNull TextInputLayout tilExistingLoanPayments,
      @NonNull TextInputLayout tilYourMonthlyOutgoings, @NonNull PlumToolbar toolbar,
      @NonNull TextView tvExistingExpensesFooter, @NonNull TextView tvExistingLoanPaymentsTitle,
      @NonNull TextView tvYourMonthlyOutgoingsTitle) {
    this.rootView = rootView;
    this.etExistingLoanPayments = etExistingLoanPayments;
    this.etYourMonthlyOutgoings = etYourMonthlyOutgoings;
    this.mbContinue = mbContinue;
    this.nsvLoanYourIncome = nsvLoanYourIncome;
    this.pstvExistingExpenses = pstvExistingExpenses;
    this.tilExistingLoanPayments = tilExistingLoanPayments;
    this.tilYourMonthlyOutgoings = tilYourMonthlyOutgoings;
    this.toolbar = toolbar;
    this.tvExistingExpensesFooter = tvExistingExpensesFooter;
    this.tvExistingLoanPaymentsTitle = tvExistingLoanPaymentsTitle;
    this.tvYourMonthlyOutgoingsTitle = tvYourMonthlyOutgoingsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view passed to bind. Its ConstraintLayout type was fixed by the cast made there.
    return rootView;
  }

  @NonNull
  public static FragmentLoanExistingExpensesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, and it is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoanExistingExpensesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, even when attachToParent is true. The parent,
    // if given, still supplies layout params, and the add happens below. If attachToParent is
    // true, parent must not be null, or addView is called on null.
    View root = inflater.inflate(R.layout.fragment_loan_existing_expenses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add. A missing view therefore throws after the root is already inside
    // the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentLoanExistingExpensesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in field-name order. Example: if only mb_continue were absent, the two edit-text
    // lookups succeed, then id becomes R.id.mb_continue and the lookup returns null. The break
    // skips the remaining eight views.
    missingId: {
      id = R.id.et_existing_loan_payments;
      // The cast assumes the view under this id has the declared class. A view of another type
      // throws ClassCastException instead of the missing-view error.
      PlumTextInputEditText etExistingLoanPayments = (PlumTextInputEditText) rootView.findViewById(id);
      if (etExistingLoanPayments == null) {
        break missingId;
      }

      id = R.id.et_your_monthly_outgoings;
      PlumTextInputEditText etYourMonthlyOutgoings = (PlumTextInputEditText) rootView.findViewById(id);
      if (etYourMonthlyOutgoings == null) {
        break missingId;
      }

      id = R.id.mb_continue;
      PlumMaterialButton mbContinue = (PlumMaterialButton) rootView.findViewById(id);
      if (mbContinue == null) {
        break missingId;
      }

      id = R.id.nsv_loan_your_income;
      NestedScrollView nsvLoanYourIncome = (NestedScrollView) rootView.findViewById(id);
      if (nsvLoanYourIncome == null) {
        break missingId;
      }

      id = R.id.pstv_existing_expenses;
      PlumScreenTitleView pstvExistingExpenses = (PlumScreenTitleView) rootView.findViewById(id);
      if (pstvExistingExpenses == null) {
        break missingId;
      }

      id = R.id.til_existing_loan_payments;
      TextInputLayout tilExistingLoanPayments = (TextInputLayout) rootView.findViewById(id);
      if (tilExistingLoanPayments == null) {
        break missingId;
      }

      id = R.id.til_your_monthly_outgoings;
      TextInputLayout tilYourMonthlyOutgoings = (TextInputLayout) rootView.findViewById(id);
      if (tilYourMonthlyOutgoings == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = (PlumToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_existing_expenses_footer;
      TextView tvExistingExpensesFooter = (TextView) rootView.findViewById(id);
      if (tvExistingExpensesFooter == null) {
        break missingId;
      }

      id = R.id.tv_existing_loan_payments_title;
      TextView tvExistingLoanPaymentsTitle = (TextView) rootView.findViewById(id);
      if (tvExistingLoanPaymentsTitle == null) {
        break missingId;
      }

      id = R.id.tv_your_monthly_outgoings_title;
      TextView tvYourMonthlyOutgoingsTitle = (TextView) rootView.findViewById(id);
      if (tvYourMonthlyOutgoingsTitle == null) {
        break missingId;
      }

      // This line is reached only when all eleven lookups returned a view. If the layout root is
      // not a ConstraintLayout, the cast throws ClassCastException.
      return new FragmentLoanExistingExpensesBinding((ConstraintLayout) rootView,
          etExistingLoanPayments, etYourMonthlyOutgoings, mbContinue, nsvLoanYourIncome,
          pstvExistingExpenses, tilExistingLoanPayments, tilYourMonthlyOutgoings, toolbar,
          tvExistingExpensesFooter, tvExistingLoanPaymentsTitle, tvYourMonthlyOutgoingsTitle);
    }
    // Converts the numeric id into its full resource name, of the form package:type/entry, so the
    // message names the view as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so code that wants to catch a missing view
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
