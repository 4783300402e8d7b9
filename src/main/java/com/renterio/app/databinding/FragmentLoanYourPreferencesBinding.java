/*
 * Binds thirteen views of the fragment_loan_your_preferences layout to public final fields, so
 * callers can reach the loan amount input, choice rows and buttons without casting. The inflate
 * overloads inflate the layout and delegate to bind, which checks each ID in turn and throws on
 * the first absent one, so an instance never holds a null view. The root must be a
 * ConstraintLayout, because bind casts it once every lookup has passed.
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
import com.renterio.ui.menu.PlumYearMonthRow;
import com.renterio.ui.view.textfield.PlumTextInputEditText;
import com.renterio.ui.toolbar.PlumToolbar;

/**
 * The public fields are final and set once, so a binding keeps pointing at the same views for its
 * whole life; a new view tree needs a fresh inflate or bind.
 */
public final class FragmentLoanYourPreferencesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlumTextInputEditText etLoanAmount;

  @NonNull
  public final PlumMaterialButton mbContinue;

  @NonNull
  public final NestedScrollView nsvLoanAboutYou;

  /**
   * Shares the PlumMaterialButton type with mbContinue but is looked up by its own ID,
   * pmb_clear_all.
   */
  @NonNull
  public final PlumMaterialButton pmbClearAll;

  @NonNull
  public final PlumMenuRow pmrExcludeLendersFee;

  @NonNull
  public final PlumMenuRow pmrLoanType;

  @NonNull
  public final PlumMenuRow pmrPreApprovedOnly;

  @NonNull
  public final PlumScreenTitleView pstvAboutYou;

  @NonNull
  public final PlumYearMonthRow pymrLoanTerm;

  @NonNull
  public final TextInputLayout tilLoanAmount;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvLoanAmountTitle;

  @NonNull
  public final TextView tvLoanYourPreferencesFooter;

  private FragmentLoanYourPreferencesBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlumTextInputEditText etLoanAmount, @NonNull PlumMaterialButton mbContinue,
      @NonNull NestedScrollView nsvLoanAboutYou, @NonNull PlumMaterialButton pmbClearAll,
      @NonNull PlumMenuRow pmrExcludeLendersFee, @NonNull PlumMenuRow pmrLoanType,
      @NonNull PlumMenuRow pmrPreApprovedOnly, @NonNull PlumScreenTitleView pstvAboutYou,
      @NonNull PlumYearMonthRow pymrLoanTerm, @NonNull TextInputLayout tilLoanAmount,
      @NonNull PlumToolbar toolbar, @NonNull TextView tvLoanAmountTitle,
      @NonNull TextView tvLoanYourPreferencesFooter) {
    this.rootView = rootView;
    this.etLoanAmount = etLoanAmount;
    this.mbContinue = mbContinue;
    this.nsvLoanAboutYou = nsvLoanAboutYou;
    this.pmbClearAll = pmbClearAll;
    this.pmrExcludeLendersFee = pmrExcludeLendersFee;
    this.pmrLoanType = pmrLoanType;
    this.pmrPreApprovedOnly = pmrPreApprovedOnly;
    this.pstvAboutYou = pstvAboutYou;
    this.pymrLoanTerm = pymrLoanTerm;
    this.tilLoanAmount = tilLoanAmount;
    this.toolbar = toolbar;
    this.tvLoanAmountTitle = tvLoanAmountTitle;
    this.tvLoanYourPreferencesFooter = tvLoanYourPreferencesFooter;
  }

  /**
   * Returns the exact object passed to bind, narrowed to ConstraintLayout by the cast in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoanYourPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoanYourPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent; bind relies on receiving that root.
    View root = inflater.inflate(R.layout.fragment_loan_your_preferences, parent, false);
    // Attaching by hand means the bound root is the same view whether or not it is attached;
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoanYourPreferencesBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that after a break it identifies exactly which
    // required view was absent.
    int id;
    missingId: {
      // Lookups run in field order; if several views are missing, only the first in this order is
      // reported, starting here with et_loan_amount.
      id = R.id.et_loan_amount;
      PlumTextInputEditText etLoanAmount = rootView.findViewById(id);
      if (etLoanAmount == null) {
        break missingId;
      }

      id = R.id.mb_continue;
      PlumMaterialButton mbContinue = rootView.findViewById(id);
      if (mbContinue == null) {
        break missingId;
      }

      id = R.id.nsv_loan_about_you;
      NestedScrollView nsvLoanAboutYou = rootView.findViewById(id);
      if (nsvLoanAboutYou == null) {
        break missingId;
      }

      id = R.id.pmb_clear_all;
      PlumMaterialButton pmbClearAll = rootView.findViewById(id);
      if (pmbClearAll == null) {
        break missingId;
      }

      id = R.id.pmr_exclude_lenders_fee;
      PlumMenuRow pmrExcludeLendersFee = rootView.findViewById(id);
      if (pmrExcludeLendersFee == null) {
        break missingId;
      }

      id = R.id.pmr_loan_type;
      PlumMenuRow pmrLoanType = rootView.findViewById(id);
      if (pmrLoanType == null) {
        break missingId;
      }

      id = R.id.pmr_pre_approved_only;
      PlumMenuRow pmrPreApprovedOnly = rootView.findViewById(id);
      if (pmrPreApprovedOnly == null) {
        break missingId;
      }

      id = R.id.pstv_about_you;
      PlumScreenTitleView pstvAboutYou = rootView.findViewById(id);
      if (pstvAboutYou == null) {
        break missingId;
      }

      id = R.id.pymr_loan_term;
      PlumYearMonthRow pymrLoanTerm = rootView.findViewById(id);
      if (pymrLoanTerm == null) {
        break missingId;
      }

      id = R.id.til_loan_amount;
      TextInputLayout tilLoanAmount = rootView.findViewById(id);
      if (tilLoanAmount == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_loan_amount_title;
      TextView tvLoanAmountTitle = rootView.findViewById(id);
      if (tvLoanAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_loan_your_preferences_footer;
      TextView tvLoanYourPreferencesFooter = rootView.findViewById(id);
      if (tvLoanYourPreferencesFooter == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null. The root cast comes last, so a
      // root of the wrong type fails with ClassCastException rather than the missing-view error.
      return new FragmentLoanYourPreferencesBinding((ConstraintLayout) rootView, etLoanAmount,
          mbContinue, nsvLoanAboutYou, pmbClearAll, pmrExcludeLendersFee, pmrLoanType,
          pmrPreApprovedOnly, pstvAboutYou, pymrLoanTerm, tilLoanAmount, toolbar, tvLoanAmountTitle,
          tvLoanYourPreferencesFooter);
    }
    // Example: a layout that lacks pmr_loan_type but holds the five views checked before it breaks
    // with id equal to R.id.pmr_loan_type, and getResourceName yields a name ending in
    // id/pmr_loan_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
