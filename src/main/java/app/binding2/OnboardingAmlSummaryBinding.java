/*
 * Binds the fragment_onboarding_aml_summary layout: a ConstraintLayout root with a call-to-action
 * button, several PlumMenuRow rows, a nested scroll view, a toolbar and a disclaimer text. inflate
 * builds the tree and passes it to bind. bind looks up each required view by its ViewIds constant
 * in declaration order and constructs the binding only when all are found. It throws a
 * NullPointerException naming the first ID that is missing.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.view.component.PlumNestedScrollView;
import com.renterio.ui.view.list_item.PlumMenuRow;

import app.crypto.resources.LayoutIds;
import app.crypto.resources.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OnboardingAmlSummaryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PlumMaterialButton pmbCta;

  /**
   * The pmr fields are all of the same view type and are told apart only by their IDs, so swapping
   * two IDs in the layout binds the rows to the wrong fields without any error.
   */
  @NonNull
  public final PlumMenuRow pmrEmploymentStatus;

  @NonNull
  public final PlumMenuRow pmrFundsOrigin;

  @NonNull
  public final PlumMenuRow pmrInvestmentAppetite;

  @NonNull
  public final PlumMenuRow pmrMonthlyIncome;

  @NonNull
  public final PlumMenuRow pmrNetWorth;

  @NonNull
  public final PlumNestedScrollView pnsvAmlSummary;

  @NonNull
  public final PlumToolbar ptbAmlSummary;

  /**
   * Takes tvDisclaimer as its last argument but does not store it, so callers can reach it only
   * through rootView.
   */
  private OnboardingAmlSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlumMaterialButton pmbCta, @NonNull PlumMenuRow pmrEmploymentStatus,
      @NonNull PlumMenuRow pmrFundsOrigin, @NonNull PlumMenuRow pmrInvestmentAppetite,
      @NonNull PlumMenuRow pmrMonthlyIncome, @NonNull PlumMenuRow pmrNetWorth,
      @NonNull PlumNestedScrollView pnsvAmlSummary, @NonNull PlumToolbar ptbAmlSummary,
      @NonNull TextView tvDisclaimer) {
    this.rootView = rootView;
    this.pmbCta = pmbCta;
    this.pmrEmploymentStatus = pmrEmploymentStatus;
    this.pmrFundsOrigin = pmrFundsOrigin;
    this.pmrInvestmentAppetite = pmrInvestmentAppetite;
    this.pmrMonthlyIncome = pmrMonthlyIncome;
    this.pmrNetWorth = pmrNetWorth;
    this.pnsvAmlSummary = pnsvAmlSummary;
    this.ptbAmlSummary = ptbAmlSummary;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingAmlSummaryBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is read only when attachToParent is true, and must then be non-null. Passing false
    // here keeps inflate returning the layout root.
    View root = inflater.inflate(LayoutIds.fragment_onboarding_aml_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingAmlSummaryBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any null lookup breaks out with id set to the ID just tried, and the
    // constructor call at the end of the block runs only when nothing broke out.
    missingId: {
      id = ViewIds.pmb_cta;
      PlumMaterialButton pmbCta = (PlumMaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (pmbCta == null) {
        break missingId;
      }

      // The row lookups run in this order, so if pmr_funds_origin and pmr_net_worth are both
      // absent, the error names pmr_funds_origin.
      id = ViewIds.pmr_employment_status;
      PlumMenuRow pmrEmploymentStatus = (PlumMenuRow) ViewBindings.findChildViewById(rootView, id);
      if (pmrEmploymentStatus == null) {
        break missingId;
      }

      id = ViewIds.pmr_funds_origin;
      PlumMenuRow pmrFundsOrigin = (PlumMenuRow) ViewBindings.findChildViewById(rootView, id);
      if (pmrFundsOrigin == null) {
        break missingId;
      }

      id = ViewIds.pmr_investment_appetite;
      PlumMenuRow pmrInvestmentAppetite = (PlumMenuRow) ViewBindings.findChildViewById(rootView, id);
      if (pmrInvestmentAppetite == null) {
        break missingId;
      }

      id = ViewIds.pmr_monthly_income;
      PlumMenuRow pmrMonthlyIncome = (PlumMenuRow) ViewBindings.findChildViewById(rootView, id);
      if (pmrMonthlyIncome == null) {
        break missingId;
      }

      id = ViewIds.pmr_net_worth;
      PlumMenuRow pmrNetWorth = (PlumMenuRow) ViewBindings.findChildViewById(rootView, id);
      if (pmrNetWorth == null) {
        break missingId;
      }

      id = ViewIds.pnsv_aml_summary;
      PlumNestedScrollView pnsvAmlSummary = (PlumNestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (pnsvAmlSummary == null) {
        break missingId;
      }

      id = ViewIds.ptb_aml_summary;
      PlumToolbar ptbAmlSummary = (PlumToolbar) ViewBindings.findChildViewById(rootView, id);
      if (ptbAmlSummary == null) {
        break missingId;
      }

      // The disclaimer is checked last and still blocks binding when absent, even though the
      // constructor keeps no field for it.
      id = ViewIds.tv_disclaimer;
      TextView tvDisclaimer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimer == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout; any other type
      // throws ClassCastException.
      return new OnboardingAmlSummaryBinding((ConstraintLayout) rootView, pmbCta,
          pmrEmploymentStatus, pmrFundsOrigin, pmrInvestmentAppetite, pmrMonthlyIncome, pmrNetWorth,
          pnsvAmlSummary, ptbAmlSummary, tvDisclaimer);
    }
    // Runs only after a break and converts the failing id into its full resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
