/*
 * Binds the fragment_loan_address_history layout to typed fields for its done button, scroll view,
 * three menu rows, title view and toolbar. Callers use an inflate overload or call bind on a view
 * that is already inflated. bind looks up the seven children in a fixed order and constructs the
 * object only when all are found. Otherwise it throws a NullPointerException carrying the missing
 * view's resource name.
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

public final class FragmentLoanAddressHistoryBinding implements ViewBinding {
  /**
   * Private root, exposed only through getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlumMaterialButton mbDone;

  @NonNull
  public final NestedScrollView nsvAddressHistory;

  @NonNull
  public final PlumMenuRow pmrMovedIn;

  @NonNull
  public final PlumMenuRow pmrMovedOut;

  @NonNull
  public final PlumMenuRow pmrPreviousAddress;

  @NonNull
  public final PlumScreenTitleView pstvAddressHistory;

  @NonNull
  public final PlumToolbar toolbar;

  /**
   * Reached only from bind, after every view has been checked for null.
   */
  private FragmentLoanAddressHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlumMaterialButton mbDone, @NonNull NestedScrollView nsvAddressHistory,
      @NonNull PlumMenuRow pmrMovedIn, @NonNull PlumMenuRow pmrMovedOut,
      @NonNull PlumMenuRow pmrPreviousAddress, @NonNull PlumScreenTitleView pstvAddressHistory,
      @NonNull PlumToolbar toolbar) {
    this.rootView = rootView;
    this.mbDone = mbDone;
    this.nsvAddressHistory = nsvAddressHistory;
    this.pmrMovedIn = pmrMovedIn;
    this.pmrMovedOut = pmrMovedOut;
    this.pmrPreviousAddress = pmrPreviousAddress;
    this.pstvAddressHistory = pstvAddressHistory;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoanAddressHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoanAddressHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below, and only on request.
    View root = inflater.inflate(R.layout.fragment_loan_address_history, parent, false);
    // A true flag with a null parent fails at addView, so callers must pass a parent whenever they
    // ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoanAddressHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups go in this fixed order. If several views are missing, only the first one in this
      // sequence is reported: with both pmr_moved_out and toolbar absent, the message names
      // pmr_moved_out.
      id = R.id.mb_done;
      PlumMaterialButton mbDone = rootView.findViewById(id);
      if (mbDone == null) {
        break missingId;
      }

      id = R.id.nsv_address_history;
      NestedScrollView nsvAddressHistory = rootView.findViewById(id);
      if (nsvAddressHistory == null) {
        break missingId;
      }

      id = R.id.pmr_moved_in;
      PlumMenuRow pmrMovedIn = rootView.findViewById(id);
      if (pmrMovedIn == null) {
        break missingId;
      }

      id = R.id.pmr_moved_out;
      PlumMenuRow pmrMovedOut = rootView.findViewById(id);
      if (pmrMovedOut == null) {
        break missingId;
      }

      id = R.id.pmr_previous_address;
      PlumMenuRow pmrPreviousAddress = rootView.findViewById(id);
      if (pmrPreviousAddress == null) {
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

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentLoanAddressHistoryBinding((ConstraintLayout) rootView, mbDone,
          nsvAddressHistory, pmrMovedIn, pmrMovedOut, pmrPreviousAddress, pstvAddressHistory,
          toolbar);
    }
    // Converts the id left by the break into its full resource name, so the error identifies the
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
