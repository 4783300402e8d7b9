/*
 * Binds the fragment_money_talk layout: a ConstraintLayout root plus a toolbar, a done button and
 * six menu rows, exposed as public final fields. inflate produces the view tree and forwards it to
 * bind. bind must find every child by ID before the private constructor runs, and it reports the
 * first ID it cannot find in a NullPointerException. Callers therefore receive either a complete
 * binding or an exception.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.view.list_item.PlumMenuRow;

import com.renterio.investments.R;

public final class MoneyTalkBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PlumMenuRow annualIncome;

  @NonNull
  public final PlumMenuRow annualInvestmentAppetite;

  @NonNull
  public final PlumMenuRow employmentStatus;

  @NonNull
  public final PlumMenuRow fundingSource;

  @NonNull
  public final PlumMenuRow netWorth;

  @NonNull
  public final PlumMenuRow purposeOfAccount;

  @NonNull
  public final PlumToolbar toolbar;

  /**
   * Filled from the view with ID pmb_done, which the constructor receives as btnDone.
   */
  @NonNull
  public final PlumMaterialButton doneButton;

  /**
   * Six parameters share the PlumMenuRow type, so the argument list at the end of bind must keep
   * this exact order. A swapped pair would compile and bind a row to the wrong field.
   */
  private MoneyTalkBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlumMaterialButton btnDone, @NonNull PlumMenuRow pmrAnnualIncome,
      @NonNull PlumMenuRow pmrAnnualInvestmentAppetite, @NonNull PlumMenuRow pmrEmploymentStatus,
      @NonNull PlumMenuRow pmrFundingSource, @NonNull PlumMenuRow pmrNetWorth,
      @NonNull PlumMenuRow pmrPurposeOfAccount, @NonNull PlumToolbar toolbar) {
    this.rootView = rootView;
    this.doneButton = btnDone;
    this.annualIncome = pmrAnnualIncome;
    this.annualInvestmentAppetite = pmrAnnualInvestmentAppetite;
    this.employmentStatus = pmrEmploymentStatus;
    this.fundingSource = pmrFundingSource;
    this.netWorth = pmrNetWorth;
    this.purposeOfAccount = pmrPurposeOfAccount;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyTalkBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params during inflation, but attaching happens only through
    // addView below. parent therefore has to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_money_talk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneyTalkBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom and update id first. For example, if pmb_done and
    // pmr_annual_income resolve but pmr_annual_investment_appetite does not, the break leaves id
    // at that row's ID and the remaining rows and toolbar are skipped.
    missingId: {
      id = R.id.pmb_done;
      PlumMaterialButton btnDone = (PlumMaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.pmr_annual_income;
      PlumMenuRow pmrAnnualIncome = (PlumMenuRow) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (pmrAnnualIncome == null) {
        break missingId;
      }

      id = R.id.pmr_annual_investment_appetite;
      PlumMenuRow pmrAnnualInvestmentAppetite = (PlumMenuRow) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (pmrAnnualInvestmentAppetite == null) {
        break missingId;
      }

      id = R.id.pmr_employment_status;
      PlumMenuRow pmrEmploymentStatus = (PlumMenuRow) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (pmrEmploymentStatus == null) {
        break missingId;
      }

      id = R.id.pmr_funding_source;
      PlumMenuRow pmrFundingSource = (PlumMenuRow) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (pmrFundingSource == null) {
        break missingId;
      }

      id = R.id.pmr_net_worth;
      PlumMenuRow pmrNetWorth = (PlumMenuRow) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (pmrNetWorth == null) {
        break missingId;
      }

      id = R.id.pmr_purpose_of_account;
      PlumMenuRow pmrPurposeOfAccount = (PlumMenuRow) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (pmrPurposeOfAccount == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = (PlumToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Runs only once all eight children are non-null. The root cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new MoneyTalkBinding((ConstraintLayout) rootView, btnDone, pmrAnnualIncome,
          pmrAnnualInvestmentAppetite, pmrEmploymentStatus, pmrFundingSource, pmrNetWorth,
          pmrPurposeOfAccount, toolbar);
    }
    // The resource name of the last assigned id becomes the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
