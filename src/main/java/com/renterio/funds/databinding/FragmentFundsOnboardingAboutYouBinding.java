/*
 * Holds typed references to the about-you layout's views, looked up once in bind. inflate creates
 * the layout unattached, adds it to the parent if asked, and then calls bind. bind finds each view
 * by id in a fixed order and stops at the first one that is missing. The constructor is private,
 * so inflate and bind are the only ways to get an instance, and once one exists every field is
 * non-null.
 */
package com.renterio.funds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.renterio.funds.R;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.menu.PlumMenuRow;
import com.renterio.ui.view.appbar.PlumToolbar;

/**
 * Binds fragment_funds_onboarding_about_you, the funds onboarding's about you step, by the view ids
 * that app.resources3.ViewIds gives it: the toolbar over its scrolling content, the name, date of
 * birth and home address rows, the national insurance number, the two declarations and Save.
 */
public final class FragmentFundsOnboardingAboutYouBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PlumToolbar toolbar;

  /**
   * Looked up under R.id.scroll_container.
   */
  @NonNull
  public final NestedScrollView customTab;

  @NonNull
  public final PlumMenuRow pmrName;

  @NonNull
  public final PlumMenuRow pmrBirthdate;

  /**
   * Looked up under R.id.pmr_address.
   */
  @NonNull
  public final PlumMenuRow pmrHomeAddress;

  @NonNull
  public final TextInputEditText tietNin;

  /**
   * Looked up under R.id.cv_uk_resident.
   */
  @NonNull
  public final ComposeView cvTextTaxResidence;

  @NonNull
  public final ComposeView cvTextUsCitizen;

  /**
   * Looked up under R.id.btn_done.
   */
  @NonNull
  public final PlumMaterialButton btnSave;

  private FragmentFundsOnboardingAboutYouBinding(@NonNull LinearLayout rootView, @NonNull PlumToolbar toolbar, @NonNull NestedScrollView customTab, @NonNull PlumMenuRow pmrName, @NonNull PlumMenuRow pmrBirthdate, @NonNull PlumMenuRow pmrHomeAddress, @NonNull TextInputEditText tietNin, @NonNull ComposeView cvTextTaxResidence, @NonNull ComposeView cvTextUsCitizen, @NonNull PlumMaterialButton btnSave) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.customTab = customTab;
    this.pmrName = pmrName;
    this.pmrBirthdate = pmrBirthdate;
    this.pmrHomeAddress = pmrHomeAddress;
    this.tietNin = tietNin;
    this.cvTextTaxResidence = cvTextTaxResidence;
    this.cvTextUsCitizen = cvTextUsCitizen;
    this.btnSave = btnSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFundsOnboardingAboutYouBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so parent only supplies layout params here and the view
    // is added explicitly below. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_funds_onboarding_about_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFundsOnboardingAboutYouBinding bind(@NonNull View rootView) {
    // A missing view is reported by its resource name.
    int id;
    // Each lookup sets id before it searches, so a break leaves id holding the first missing
    // view's id, which is then turned into a resource name for the exception. For example, if
    // pmr_birthdate is absent, the toolbar, scroll container and name lookups succeed, the break
    // happens with id equal to R.id.pmr_birthdate, and the message names that id.
    missingId: {
      id = R.id.toolbar;
      PlumToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.scroll_container;
      NestedScrollView customTab = rootView.findViewById(id);
      if (customTab == null) {
        break missingId;
      }
      id = R.id.pmr_name;
      PlumMenuRow pmrName = rootView.findViewById(id);
      if (pmrName == null) {
        break missingId;
      }
      id = R.id.pmr_birthdate;
      PlumMenuRow pmrBirthdate = rootView.findViewById(id);
      if (pmrBirthdate == null) {
        break missingId;
      }
      id = R.id.pmr_address;
      PlumMenuRow pmrHomeAddress = rootView.findViewById(id);
      if (pmrHomeAddress == null) {
        break missingId;
      }
      id = R.id.tiet_nin;
      TextInputEditText tietNin = rootView.findViewById(id);
      if (tietNin == null) {
        break missingId;
      }
      id = R.id.cv_uk_resident;
      ComposeView cvTextTaxResidence = rootView.findViewById(id);
      if (cvTextTaxResidence == null) {
        break missingId;
      }
      id = R.id.cv_us_citizen;
      ComposeView cvTextUsCitizen = rootView.findViewById(id);
      if (cvTextUsCitizen == null) {
        break missingId;
      }
      id = R.id.btn_done;
      PlumMaterialButton btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }
      // Reached only when all nine lookups found a view. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentFundsOnboardingAboutYouBinding((LinearLayout) rootView, toolbar, customTab, pmrName, pmrBirthdate, pmrHomeAddress, tietNin, cvTextTaxResidence, cvTextUsCitizen, btnSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
