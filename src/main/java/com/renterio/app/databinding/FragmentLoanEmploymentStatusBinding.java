/*
 * Binds the fragment_loan_employment_status layout to a done button, a RecyclerView and a toolbar.
 * It mirrors the employment-industry binding, except that the root is a ConstraintLayout and the
 * list comes from rv_employment_status. bind throws a NullPointerException naming the first view
 * it cannot find.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.toolbar.PlumToolbar;

public final class FragmentLoanEmploymentStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlumMaterialButton mbDone;

  /**
   * This class attaches no adapter or layout manager to the list. It only holds the reference.
   */
  @NonNull
  public final RecyclerView rvEmploymentStatus;

  @NonNull
  public final PlumToolbar toolbar;

  private FragmentLoanEmploymentStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlumMaterialButton mbDone, @NonNull RecyclerView rvEmploymentStatus,
      @NonNull PlumToolbar toolbar) {
    this.rootView = rootView;
    this.mbDone = mbDone;
    this.rvEmploymentStatus = rvEmploymentStatus;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoanEmploymentStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoanEmploymentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params without attaching. The flag below decides whether to
    // attach.
    View root = inflater.inflate(R.layout.fragment_loan_employment_status, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoanEmploymentStatusBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookup order sets the reported id. If mb_done is missing, neither of the later lookups
      // runs.
      id = R.id.mb_done;
      PlumMaterialButton mbDone = rootView.findViewById(id);
      if (mbDone == null) {
        break missingId;
      }

      id = R.id.rv_employment_status;
      RecyclerView rvEmploymentStatus = rootView.findViewById(id);
      if (rvEmploymentStatus == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root. Any other root type raises ClassCastException.
      return new FragmentLoanEmploymentStatusBinding((ConstraintLayout) rootView, mbDone,
          rvEmploymentStatus, toolbar);
    }
    // Turns the id left by the break into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
