/*
 * Binds the fragment_loan_employment_industry layout, which has a LinearLayout root, to a done
 * button, a RecyclerView and a toolbar. bind finds the three children in a fixed order, builds the
 * object only when all exist, and otherwise throws a NullPointerException naming the first missing
 * id.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renterio.app.R;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.toolbar.PlumToolbar;

public final class FragmentLoanEmploymentIndustryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PlumMaterialButton mbDone;

  /**
   * This class sets no adapter or layout manager on the list. It only holds the reference.
   */
  @NonNull
  public final RecyclerView rvEmploymentIndustry;

  @NonNull
  public final PlumToolbar toolbar;

  private FragmentLoanEmploymentIndustryBinding(@NonNull LinearLayout rootView,
      @NonNull PlumMaterialButton mbDone, @NonNull RecyclerView rvEmploymentIndustry,
      @NonNull PlumToolbar toolbar) {
    this.rootView = rootView;
    this.mbDone = mbDone;
    this.rvEmploymentIndustry = rvEmploymentIndustry;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoanEmploymentIndustryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoanEmploymentIndustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, and attaching is left to the flag below.
    View root = inflater.inflate(R.layout.fragment_loan_employment_industry, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoanEmploymentIndustryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookup order sets the reported id. For example, with both the list and the toolbar absent,
      // the error names rv_employment_industry.
      id = R.id.mb_done;
      PlumMaterialButton mbDone = rootView.findViewById(id);
      if (mbDone == null) {
        break missingId;
      }

      id = R.id.rv_employment_industry;
      RecyclerView rvEmploymentIndustry = rootView.findViewById(id);
      if (rvEmploymentIndustry == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Requires a LinearLayout root, or ClassCastException is thrown.
      return new FragmentLoanEmploymentIndustryBinding((LinearLayout) rootView, mbDone,
          rvEmploymentIndustry, toolbar);
    }
    // Resolves the id left by the break into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
