/*
 * Binds the views of the fragment_loan_about_you layout into typed final fields, so callers reach
 * each widget without repeated lookups. Construction runs one way: an inflate overload builds the
 * view tree, bind finds all seventeen child views by id, and the private constructor stores them
 * with the root. bind stops at the first id it cannot find and throws a NullPointerException
 * naming it, so a binding object exists only when every listed view is present. The instance only
 * holds references and keeps no other state.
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
import com.renterio.ui.view.textfield.PlumTextInputEditText;
import com.renterio.ui.toolbar.PlumToolbar;

public final class FragmentLoanAboutYouBinding implements ViewBinding {
  /**
   * Top of the inflated tree. It is kept private and handed out through getRoot, whose return type
   * is narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText etMobilePhoneNumber;

  @NonNull
  public final PlumTextInputEditText etRentAmount;

  @NonNull
  public final PlumMaterialButton mbContinue;

  @NonNull
  public final NestedScrollView nsvLoanAboutYou;

  @NonNull
  public final PlumMenuRow pmrAddress;

  @NonNull
  public final PlumMenuRow pmrAddressHistory;

  @NonNull
  public final PlumMenuRow pmrGender;

  @NonNull
  public final PlumMenuRow pmrMaritalStatus;

  @NonNull
  public final PlumMenuRow pmrNumberOfDependants;

  @NonNull
  public final PlumMenuRow pmrResidenceType;

  @NonNull
  public final PlumMenuRow pmrWhenDidYouMoveHere;

  @NonNull
  public final PlumScreenTitleView pstvAboutYou;

  @NonNull
  public final TextInputLayout tilMobilePhoneNumber;

  @NonNull
  public final TextInputLayout tilRentAmount;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final TextView tvRentAmountTitle;

  @NonNull
  public final TextView tvYourHome;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null.
   * The constructor just stores the references it is given.
   */
  private FragmentLoanAboutYouBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etMobilePhoneNumber, @NonNull PlumTextInputEditText etRentAmount,
      @NonNull PlumMaterialButton mbContinue, @NonNull NestedScrollView nsvLoanAboutYou,
      @NonNull PlumMenuRow pmrAddress, @NonNull PlumMenuRow pmrAddressHistory,
      @NonNull PlumMenuRow pmrGender, @NonNull PlumMenuRow pmrMaritalStatus,
      @NonNull PlumMenuRow pmrNumberOfDependants, @NonNull PlumMenuRow pmrResidenceType,
      @NonNull PlumMenuRow pmrWhenDidYouMoveHere, @NonNull PlumScreenTitleView pstvAboutYou,
      @NonNull TextInputLayout tilMobilePhoneNumber, @NonNull TextInputLayout tilRentAmount,
      @NonNull PlumToolbar toolbar, @NonNull TextView tvRentAmountTitle,
      @NonNull TextView tvYourHome) {
    this.rootView = rootView;
    this.etMobilePhoneNumber = etMobilePhoneNumber;
    this.etRentAmount = etRentAmount;
    this.mbContinue = mbContinue;
    this.nsvLoanAboutYou = nsvLoanAboutYou;
    this.pmrAddress = pmrAddress;
    this.pmrAddressHistory = pmrAddressHistory;
    this.pmrGender = pmrGender;
    this.pmrMaritalStatus = pmrMaritalStatus;
    this.pmrNumberOfDependants = pmrNumberOfDependants;
    this.pmrResidenceType = pmrResidenceType;
    this.pmrWhenDidYouMoveHere = pmrWhenDidYouMoveHere;
    this.pstvAboutYou = pstvAboutYou;
    this.tilMobilePhoneNumber = tilMobilePhoneNumber;
    this.tilRentAmount = tilRentAmount;
    this.toolbar = toolbar;
    this.tvRentAmountTitle = tvRentAmountTitle;
    this.tvYourHome = tvYourHome;
  }

  /**
   * Returns the very view that was passed to bind, so it is the tree in which every public field
   * was found.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into layout params until some
   * container adds the view.
   */
  @NonNull
  public static FragmentLoanAboutYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoanAboutYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent build layout params from the root's
    // layout_ attributes. Attaching is left to the check below.
    View root = inflater.inflate(R.layout.fragment_loan_about_you, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in a fixed order and builds the binding only if all
   * of them are found. findViewById searches rootView and its descendants, so each id must occur
   * in this tree.
   */
  @NonNull
  public static FragmentLoanAboutYouBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is reassigned before every lookup, so at a break it holds exactly the id that was not
      // found. For example, a layout lacking pmr_gender breaks out with id equal to
      // R.id.pmr_gender, and the lookups after it never run.
      id = R.id.et_mobile_phone_number;
      TextInputEditText etMobilePhoneNumber = rootView.findViewById(id);
      if (etMobilePhoneNumber == null) {
        break missingId;
      }

      id = R.id.et_rent_amount;
      PlumTextInputEditText etRentAmount = rootView.findViewById(id);
      if (etRentAmount == null) {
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

      id = R.id.pmr_address;
      PlumMenuRow pmrAddress = rootView.findViewById(id);
      if (pmrAddress == null) {
        break missingId;
      }

      id = R.id.pmr_address_history;
      PlumMenuRow pmrAddressHistory = rootView.findViewById(id);
      if (pmrAddressHistory == null) {
        break missingId;
      }

      id = R.id.pmr_gender;
      PlumMenuRow pmrGender = rootView.findViewById(id);
      if (pmrGender == null) {
        break missingId;
      }

      id = R.id.pmr_marital_status;
      PlumMenuRow pmrMaritalStatus = rootView.findViewById(id);
      if (pmrMaritalStatus == null) {
        break missingId;
      }

      id = R.id.pmr_number_of_dependants;
      PlumMenuRow pmrNumberOfDependants = rootView.findViewById(id);
      if (pmrNumberOfDependants == null) {
        break missingId;
      }

      id = R.id.pmr_residence_type;
      PlumMenuRow pmrResidenceType = rootView.findViewById(id);
      if (pmrResidenceType == null) {
        break missingId;
      }

      id = R.id.pmr_when_did_you_move_here;
      PlumMenuRow pmrWhenDidYouMoveHere = rootView.findViewById(id);
      if (pmrWhenDidYouMoveHere == null) {
        break missingId;
      }

      id = R.id.pstv_about_you;
      PlumScreenTitleView pstvAboutYou = rootView.findViewById(id);
      if (pstvAboutYou == null) {
        break missingId;
      }

      id = R.id.til_mobile_phone_number;
      TextInputLayout tilMobilePhoneNumber = rootView.findViewById(id);
      if (tilMobilePhoneNumber == null) {
        break missingId;
      }

      id = R.id.til_rent_amount;
      TextInputLayout tilRentAmount = rootView.findViewById(id);
      if (tilRentAmount == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_rent_amount_title;
      TextView tvRentAmountTitle = rootView.findViewById(id);
      if (tvRentAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_your_home;
      TextView tvYourHome = rootView.findViewById(id);
      if (tvYourHome == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentLoanAboutYouBinding((ConstraintLayout) rootView, etMobilePhoneNumber,
          etRentAmount, mbContinue, nsvLoanAboutYou, pmrAddress, pmrAddressHistory, pmrGender,
          pmrMaritalStatus, pmrNumberOfDependants, pmrResidenceType, pmrWhenDidYouMoveHere,
          pstvAboutYou, tilMobilePhoneNumber, tilRentAmount, toolbar, tvRentAmountTitle,
          tvYourHome);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the message names the view rather than a number. An id with no
    // resource name makes it throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
