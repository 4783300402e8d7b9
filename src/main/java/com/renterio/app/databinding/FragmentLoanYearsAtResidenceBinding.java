/*
 * Wraps the inflated fragment_loan_years_at_residence layout and exposes its done button, two
 * choice rows and toolbar as typed fields. Either inflate overload inflates the layout and hands
 * the root to bind. bind looks up each required view by ID in a fixed order and throws if any is
 * absent, so a returned binding always holds all four views.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.menu.PlumMenuRow;
import com.renterio.ui.toolbar.PlumToolbar;

/**
 * Instances come only from bind, because the constructor is private; each field is final and
 * refers to a view inside rootView.
 */
public final class FragmentLoanYearsAtResidenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PlumMaterialButton mbDone;

  @NonNull
  public final PlumMenuRow pmrLessThanThreeYears;

  @NonNull
  public final PlumMenuRow pmrThreeYearsOrMore;

  @NonNull
  public final PlumToolbar toolbar;

  private FragmentLoanYearsAtResidenceBinding(@NonNull LinearLayout rootView,
      @NonNull PlumMaterialButton mbDone, @NonNull PlumMenuRow pmrLessThanThreeYears,
      @NonNull PlumMenuRow pmrThreeYearsOrMore, @NonNull PlumToolbar toolbar) {
    this.rootView = rootView;
    this.mbDone = mbDone;
    this.pmrLessThanThreeYears = pmrLessThanThreeYears;
    this.pmrThreeYearsOrMore = pmrThreeYearsOrMore;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoanYearsAtResidenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoanYearsAtResidenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // attaching the view. The addView just below does the attaching, and parent must be non-null
    // when attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_loan_years_at_residence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoanYearsAtResidenceBinding bind(@NonNull View rootView) {
    // id always holds the last ID tried, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.mb_done;
      PlumMaterialButton mbDone = rootView.findViewById(id);
      if (mbDone == null) {
        break missingId;
      }

      id = R.id.pmr_less_than_three_years;
      PlumMenuRow pmrLessThanThreeYears = rootView.findViewById(id);
      if (pmrLessThanThreeYears == null) {
        break missingId;
      }

      id = R.id.pmr_three_years_or_more;
      PlumMenuRow pmrThreeYearsOrMore = rootView.findViewById(id);
      if (pmrThreeYearsOrMore == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentLoanYearsAtResidenceBinding((LinearLayout) rootView, mbDone,
          pmrLessThanThreeYears, pmrThreeYearsOrMore, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
