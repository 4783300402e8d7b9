/*
 * Holds typed references to the views of the fragment_employment_details layout: an employer-name
 * TextInputEditText and TextInputLayout, an industry PlumMenuRow, a PlumYearMonthRow for length of
 * employment, a continue button, a scroll view and a toolbar. The inflate overloads inflate the
 * layout and hand its root to bind. bind finds the seven required views and either returns a
 * binding holding all of them or throws, naming the first ID it could not find.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renterio.app.R;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.menu.PlumMenuRow;
import com.renterio.ui.menu.PlumYearMonthRow;
import com.renterio.ui.toolbar.PlumToolbar;

public final class FragmentEmploymentDetailsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText etEmployerName;

  @NonNull
  public final PlumMaterialButton mbContinue;

  @NonNull
  public final NestedScrollView nsvEmploymentDetails;

  @NonNull
  public final PlumMenuRow pmrEmploymentIndustry;

  @NonNull
  public final PlumYearMonthRow pymrLengthOfEmployment;

  @NonNull
  public final TextInputLayout tilEmployerName;

  @NonNull
  public final PlumToolbar toolbar;

  /**
   * Arguments must arrive in field order; bind's single call site follows that order.
   */
  private FragmentEmploymentDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etEmployerName, @NonNull PlumMaterialButton mbContinue,
      @NonNull NestedScrollView nsvEmploymentDetails,
      @NonNull PlumMenuRow pmrEmploymentIndustry,
      @NonNull PlumYearMonthRow pymrLengthOfEmployment,
      @NonNull TextInputLayout tilEmployerName, @NonNull PlumToolbar toolbar) {
    this.rootView = rootView;
    // etEmployerName and tilEmployerName have separate IDs and separate lookups, so the layout
    // must contain both.
    this.etEmployerName = etEmployerName;
    this.mbContinue = mbContinue;
    this.nsvEmploymentDetails = nsvEmploymentDetails;
    this.pmrEmploymentIndustry = pmrEmploymentIndustry;
    this.pymrLengthOfEmployment = pymrLengthOfEmployment;
    this.tilEmployerName = tilEmployerName;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmploymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmploymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching happens in the next step. Passing true
    // for attachToParent with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_employment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmploymentDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run in field order and stop at the first null. If et_employer_name is present but
      // mb_continue is absent, id holds R.id.mb_continue when the block is left, and the message
      // names it.
      id = R.id.et_employer_name;
      TextInputEditText etEmployerName = rootView.findViewById(id);
      if (etEmployerName == null) {
        break missingId;
      }

      id = R.id.mb_continue;
      PlumMaterialButton mbContinue = rootView.findViewById(id);
      if (mbContinue == null) {
        break missingId;
      }

      id = R.id.nsv_employment_details;
      NestedScrollView nsvEmploymentDetails = rootView.findViewById(id);
      if (nsvEmploymentDetails == null) {
        break missingId;
      }

      id = R.id.pmr_employment_industry;
      PlumMenuRow pmrEmploymentIndustry = rootView.findViewById(id);
      if (pmrEmploymentIndustry == null) {
        break missingId;
      }

      id = R.id.pymr_length_of_employment;
      PlumYearMonthRow pymrLengthOfEmployment = rootView.findViewById(id);
      if (pymrLengthOfEmployment == null) {
        break missingId;
      }

      id = R.id.til_employer_name;
      TextInputLayout tilEmployerName = rootView.findViewById(id);
      if (tilEmployerName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Succeeds only when the layout root is a ConstraintLayout; otherwise a ClassCastException
      // is thrown here.
      return new FragmentEmploymentDetailsBinding((ConstraintLayout) rootView, etEmployerName,
          mbContinue, nsvEmploymentDetails, pmrEmploymentIndustry, pymrLengthOfEmployment,
          tilEmployerName, toolbar);
    }
    // This is reached only through a break, so id is the ID of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
