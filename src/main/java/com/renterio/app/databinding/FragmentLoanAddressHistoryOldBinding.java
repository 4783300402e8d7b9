/*
 * Binds the fragment_loan_address_history_old layout to typed fields for a continue button, a
 * scroll view, three menu rows, a title view and a toolbar. bind looks up those seven children in
 * a fixed order. It builds the object only when all are present and otherwise throws a
 * NullPointerException naming the first missing id. The inflate overloads only create the view
 * tree and then call bind, and getRoot returns the same ConstraintLayout that bind was given.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.menu.PlumMenuRow;
import com.renterio.ui.menu.PlumScreenTitleView;
import com.renterio.ui.toolbar.PlumToolbar;

public final class FragmentLoanAddressHistoryOldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlumMaterialButton mbContinue;

  /**
   * Found through R.id.nsv_loan_about_you, the same id name the about-you binding uses. bind
   * searches only the root it is given, so the shared name does not mix up views across the two
   * layouts.
   */
  @NonNull
  public final NestedScrollView nsvLoanAboutYou;

  @NonNull
  public final PlumMenuRow pmrAddress;

  @NonNull
  public final PlumMenuRow pmrWhenDidYouMoveIn;

  @NonNull
  public final PlumMenuRow pmrWhenDidYouMoveOut;

  @NonNull
  public final PlumScreenTitleView pstvAddressHistory;

  @NonNull
  public final PlumToolbar toolbar;

  /**
   * Private, so a binding can only be obtained through bind or inflate.
   */
  private FragmentLoanAddressHistoryOldBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlumMaterialButton mbContinue, @NonNull NestedScrollView nsvLoanAboutYou,
      @NonNull PlumMenuRow pmrAddress, @NonNull PlumMenuRow pmrWhenDidYouMoveIn,
      @NonNull PlumMenuRow pmrWhenDidYouMoveOut, @NonNull PlumScreenTitleView pstvAddressHistory,
      @NonNull PlumToolbar toolbar) {
    this.rootView = rootView;
    this.mbContinue = mbContinue;
    this.nsvLoanAboutYou = nsvLoanAboutYou;
    this.pmrAddress = pmrAddress;
    this.pmrWhenDidYouMoveIn = pmrWhenDidYouMoveIn;
    this.pmrWhenDidYouMoveOut = pmrWhenDidYouMoveOut;
    this.pstvAddressHistory = pstvAddressHistory;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoanAddressHistoryOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoanAddressHistoryOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attaching gives the root proper layout params. The actual
    // attach is decided by the flag below.
    View root = inflater.inflate(R.layout.fragment_loan_address_history_old, parent, false);
    // The flag needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoanAddressHistoryOldBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The fixed order decides which id is reported. For example, a tree without
      // pmr_when_did_you_move_in fails there, even if pmr_when_did_you_move_out is also absent.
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

      id = R.id.pmr_when_did_you_move_in;
      PlumMenuRow pmrWhenDidYouMoveIn = rootView.findViewById(id);
      if (pmrWhenDidYouMoveIn == null) {
        break missingId;
      }

      id = R.id.pmr_when_did_you_move_out;
      PlumMenuRow pmrWhenDidYouMoveOut = rootView.findViewById(id);
      if (pmrWhenDidYouMoveOut == null) {
        break missingId;
      }

      id = R.id.pstv_address_history;
      PlumScreenTitleView pstvAddressHistory = rootView.findViewById(id);
      if (pstvAddressHistory == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Any other root type raises ClassCastException
      // instead of the missing-view error.
      return new FragmentLoanAddressHistoryOldBinding((ConstraintLayout) rootView, mbContinue,
          nsvLoanAboutYou, pmrAddress, pmrWhenDidYouMoveIn, pmrWhenDidYouMoveOut,
          pstvAddressHistory, toolbar);
    }
    // Turns the id left by the break into its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
