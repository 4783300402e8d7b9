/*
 * Binds the fragment_loan_employer layout to typed fields for an employer-name input and its
 * layout, a menu row, a done button and a toolbar. bind looks up the five children in a fixed
 * order and builds the object only when all exist. Otherwise it throws a NullPointerException that
 * names the missing id. Unlike several sibling bindings, this root is a LinearLayout, and getRoot
 * returns that type.
 */
package com.renterio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renterio.app.R;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.menu.PlumMenuRow;
import com.renterio.ui.toolbar.PlumToolbar;

public final class FragmentLoanEmployerBinding implements ViewBinding {
  /**
   * The root is a LinearLayout, so bind casts to that type and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText etEmployerName;

  @NonNull
  public final PlumMaterialButton mbDone;

  @NonNull
  public final PlumMenuRow pmrEmploymentIndustry;

  @NonNull
  public final TextInputLayout tilEmployerName;

  @NonNull
  public final PlumToolbar toolbar;

  /**
   * Called only from bind, once every argument has been confirmed non-null.
   */
  private FragmentLoanEmployerBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText etEmployerName, @NonNull PlumMaterialButton mbDone,
      @NonNull PlumMenuRow pmrEmploymentIndustry, @NonNull TextInputLayout tilEmployerName,
      @NonNull PlumToolbar toolbar) {
    this.rootView = rootView;
    this.etEmployerName = etEmployerName;
    this.mbDone = mbDone;
    this.pmrEmploymentIndustry = pmrEmploymentIndustry;
    this.tilEmployerName = tilEmployerName;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoanEmployerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoanEmployerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Whether the root is attached depends on the flag
    // below.
    View root = inflater.inflate(R.layout.fragment_loan_employer, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoanEmployerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Only the first missing view in this order is reported. A tree lacking both
      // et_employer_name and mb_done reports et_employer_name.
      id = R.id.et_employer_name;
      TextInputEditText etEmployerName = rootView.findViewById(id);
      if (etEmployerName == null) {
        break missingId;
      }

      id = R.id.mb_done;
      PlumMaterialButton mbDone = rootView.findViewById(id);
      if (mbDone == null) {
        break missingId;
      }

      id = R.id.pmr_employment_industry;
      PlumMenuRow pmrEmploymentIndustry = rootView.findViewById(id);
      if (pmrEmploymentIndustry == null) {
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

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentLoanEmployerBinding((LinearLayout) rootView, etEmployerName, mbDone,
          pmrEmploymentIndustry, tilEmployerName, toolbar);
    }
    // Turns the id left by the break into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
