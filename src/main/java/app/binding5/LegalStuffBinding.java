/*
 * Binds the fragment_legal_stuff layout into typed fields: a ConstraintLayout root holding a
 * scroll view, a toolbar, a done button and seven menu rows. inflate creates the views and
 * delegates to bind, which resolves the ten required children in a fixed order before constructing
 * the binding. If any lookup returns null, bind stops there and throws a NullPointerException
 * naming that ID, so a partly bound object is never returned.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.view.list_item.PlumMenuRow;

import com.renterio.investments.R;

public final class LegalStuffBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PlumMenuRow alpacaCustomerAgreement;

  @NonNull
  public final PlumMenuRow electronicSignature;

  /**
   * Resolved from R.id.nsv_legal_stuff.
   */
  @NonNull
  public final NestedScrollView legalScrollView;

  @NonNull
  public final PlumMenuRow orderHandlingPolicy;

  @NonNull
  public final PlumMenuRow privacyNotice;

  @NonNull
  public final PlumMenuRow riskWarning;

  @NonNull
  public final PlumMenuRow stocksTermsAndConditions;

  /**
   * Resolved from R.id.pmr_w_8_ben_agreement.
   */
  @NonNull
  public final PlumMenuRow w8BenAgreement;

  @NonNull
  public final PlumToolbar toolbar;

  /**
   * Resolved from R.id.pmb_done and received by the constructor as btnDone.
   */
  @NonNull
  public final PlumMaterialButton doneButton;

  /**
   * Parameters follow bind's lookup order, not the order in which the fields are declared. Seven
   * of them share the PlumMenuRow type, so a swapped argument would compile and quietly put a row
   * in the wrong field.
   */
  private LegalStuffBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView etvDescription, @NonNull NestedScrollView legalScrollView,
      @NonNull PlumMaterialButton btnDone, @NonNull PlumMenuRow pmrAlpacaCustomerAgreement,
      @NonNull PlumMenuRow pmrElectronicSignature,
      @NonNull PlumMenuRow pmrOrderHandlingPolicy, @NonNull PlumMenuRow pmrPrivacyNotice,
      @NonNull PlumMenuRow pmrRiskWarning,
      @NonNull PlumMenuRow pmrStocksTermsAndConditions, @NonNull PlumMenuRow pmrW8BenAgreement,
      @NonNull PlumToolbar toolbar) {
    this.rootView = rootView;
    this.legalScrollView = legalScrollView;
    this.doneButton = btnDone;
    this.alpacaCustomerAgreement = pmrAlpacaCustomerAgreement;
    this.electronicSignature = pmrElectronicSignature;
    this.orderHandlingPolicy = pmrOrderHandlingPolicy;
    this.privacyNotice = pmrPrivacyNotice;
    this.riskWarning = pmrRiskWarning;
    this.stocksTermsAndConditions = pmrStocksTermsAndConditions;
    this.w8BenAgreement = pmrW8BenAgreement;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LegalStuffBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then added by hand. A null parent is acceptable only
    // when attachToParent is false, because addView is called on it otherwise.
    View root = inflater.inflate(R.layout.fragment_legal_stuff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegalStuffBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so the first null wins. For example, if
    // etv_description and nsv_legal_stuff exist but pmb_done does not, the break leaves id as
    // pmb_done and none of the seven menu rows are checked.
    missingId: {
      id = R.id.etv_description;
      TextView etvDescription = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (etvDescription == null) {
        break missingId;
      }

      id = R.id.nsv_legal_stuff;
      NestedScrollView legalScrollView = (NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (legalScrollView == null) {
        break missingId;
      }

      id = R.id.pmb_done;
      PlumMaterialButton btnDone = (PlumMaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.pmr_alpaca_customer_agreement;
      PlumMenuRow pmrAlpacaCustomerAgreement = (PlumMenuRow) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (pmrAlpacaCustomerAgreement == null) {
        break missingId;
      }

      id = R.id.pmr_electronic_signature;
      PlumMenuRow pmrElectronicSignature = (PlumMenuRow) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (pmrElectronicSignature == null) {
        break missingId;
      }

      id = R.id.pmr_order_handling_policy;
      PlumMenuRow pmrOrderHandlingPolicy = (PlumMenuRow) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (pmrOrderHandlingPolicy == null) {
        break missingId;
      }

      id = R.id.pmr_privacy_notice;
      PlumMenuRow pmrPrivacyNotice = (PlumMenuRow) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (pmrPrivacyNotice == null) {
        break missingId;
      }

      id = R.id.pmr_risk_warning;
      PlumMenuRow pmrRiskWarning = (PlumMenuRow) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (pmrRiskWarning == null) {
        break missingId;
      }

      id = R.id.pmr_stocks_terms_and_conditions;
      PlumMenuRow pmrStocksTermsAndConditions = (PlumMenuRow) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (pmrStocksTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.pmr_w_8_ben_agreement;
      PlumMenuRow pmrW8BenAgreement = (PlumMenuRow) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (pmrW8BenAgreement == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PlumToolbar toolbar = (PlumToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast assumes the layout's root is a
      // ConstraintLayout; any other root type throws ClassCastException here instead.
      return new LegalStuffBinding((ConstraintLayout) rootView, etvDescription, legalScrollView,
          btnDone, pmrAlpacaCustomerAgreement, pmrElectronicSignature, pmrOrderHandlingPolicy,
          pmrPrivacyNotice, pmrRiskWarning, pmrStocksTermsAndConditions, pmrW8BenAgreement,
          toolbar);
    }
    // Converts the failing int ID into its readable resource name so the exception message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
