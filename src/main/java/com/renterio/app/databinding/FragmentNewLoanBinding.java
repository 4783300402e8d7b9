/*
 * Typed holder for the views of fragment_new_loan: a ConstraintLayout root holding an amount
 * field, two menu rows, a continue button and a toolbar. Either inflate overload inflates the
 * layout and passes the root to bind. bind finds each of the eight required children by id in
 * field order and constructs the holder. The first child not found ends the search, and bind
 * throws a NullPointerException carrying that child's resource name, so every view field of a
 * built holder is non-null.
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
import com.renterio.ui.menu.PlumYearMonthRow;
import com.renterio.ui.toolbar.PlumToolbar;

public final class FragmentNewLoanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlumMaterialButton mbContinue;

  @NonNull
  public final NestedScrollView nsvNewLoan;

  @NonNull
  public final PlumMenuRow pmrWhatIsItFor;

  @NonNull
  public final PlumYearMonthRow pymrLoanTerm;

  @NonNull
  public final TextInputEditText tieAmountTextInputLayout;

  @NonNull
  public final PlumCurrencyTextInputLayout tilAmountTextInputLayout;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvHowMuch;

  private FragmentNewLoanBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlumMaterialButton mbContinue, @NonNull NestedScrollView nsvNewLoan,
      @NonNull PlumMenuRow pmrWhatIsItFor, @NonNull PlumYearMonthRow pymrLoanTerm,
      @NonNull TextInputEditText tieAmountTextInputLayout,
      @NonNull PlumCurrencyTextInputLayout tilAmountTextInputLayout,
      @NonNull PlumToolbar toolbar, @NonNull TextView tvHowMuch) {
    this.rootView = rootView;
    this.mbContinue = mbContinue;
    this.nsvNewLoan = nsvNewLoan;
    this.pmrWhatIsItFor = pmrWhatIsItFor;
    this.pymrLoanTerm = pymrLoanTerm;
    this.tieAmountTextInputLayout = tieAmountTextInputLayout;
    this.tilAmountTextInputLayout = tilAmountTextInputLayout;
    this.toolbar = toolbar;
    this.tvHowMuch = tvHowMuch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewLoanBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach; the caller must add getRoot() to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the addView below attaches the view and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_new_loan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewLoanBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error code. id is updated
    // before each search so that the message names the failing view.
    missingId: {
      id = R.id.mb_continue;
      PlumMaterialButton mbContinue = rootView.findViewById(id);
      if (mbContinue == null) {
        break missingId;
      }

      id = R.id.nsv_new_loan;
      NestedScrollView nsvNewLoan = rootView.findViewById(id);
      if (nsvNewLoan == null) {
        break missingId;
      }

      id = R.id.pmr_what_is_it_for;
      PlumMenuRow pmrWhatIsItFor = rootView.findViewById(id);
      if (pmrWhatIsItFor == null) {
        break missingId;
      }

      id = R.id.pymr_loan_term;
      PlumYearMonthRow pymrLoanTerm = rootView.findViewById(id);
      if (pymrLoanTerm == null) {
        break missingId;
      }

      // If this lookup fails after the five before it succeeded, id is
      // R.id.tie_amount_text_input_layout and the error names that id.
      id = R.id.tie_amount_text_input_layout;
      TextInputEditText tieAmountTextInputLayout = rootView.findViewById(id);
      if (tieAmountTextInputLayout == null) {
        break missingId;
      }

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

      id = R.id.tv_how_much;
      TextView tvHowMuch = rootView.findViewById(id);
      if (tvHowMuch == null) {
        break missingId;
      }

      // The root's type is not checked until this cast, so a root that is not a ConstraintLayout
      // throws ClassCastException only after all eight lookups succeed.
      return new FragmentNewLoanBinding((ConstraintLayout) rootView, mbContinue, nsvNewLoan,
          pmrWhatIsItFor, pymrLoanTerm, tieAmountTextInputLayout, tilAmountTextInputLayout,
          toolbar, tvHowMuch);
    }
    // getResourceName gives the package:type/name form of id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
