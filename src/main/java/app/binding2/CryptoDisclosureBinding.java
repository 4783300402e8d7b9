/*
 * Binds the crypto disclosure screen, a linear layout root holding a toolbar, a scroll view and
 * several text blocks. inflate creates the tree from the disclosure layout and hands its root to
 * bind. bind checks nine children in a fixed order and builds the binding only when all are
 * present; otherwise it throws with the name of the first absent id. The public fields expose the
 * toolbar, the scroll view and three of the text views to callers.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.crypto.resources.LayoutIds;
import app.crypto.resources.ViewIds;

import com.renterio.ui.view.appbar.PlumToolbar;

public final class CryptoDisclosureBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PlumToolbar ptbCryptoDisclosureToolbar;

  @NonNull
  public final ScrollView svCryptoDisclosure;

  @NonNull
  public final TextView tvInvestingRisk;

  @NonNull
  public final TextView tvServiceProvider;

  @NonNull
  public final TextView tvTermsApply;

  private CryptoDisclosureBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout disclosure, @NonNull PlumToolbar ptbCryptoDisclosureToolbar,
      @NonNull ScrollView svCryptoDisclosure, @NonNull TextView tvAppInformation,
      @NonNull TextView tvBeforeActing, @NonNull TextView tvInvestingRisk,
      @NonNull TextView tvServiceProvider, @NonNull TextView tvTermsApply,
      @NonNull TextView tvThirdPartyInformation) {
    this.rootView = rootView;
    this.ptbCryptoDisclosureToolbar = ptbCryptoDisclosureToolbar;
    this.svCryptoDisclosure = svCryptoDisclosure;
    this.tvInvestingRisk = tvInvestingRisk;
    this.tvServiceProvider = tvServiceProvider;
    this.tvTermsApply = tvTermsApply;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CryptoDisclosureBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done by the add below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.fragment_crypto_disclosure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CryptoDisclosureBinding bind(@NonNull View rootView) {
    int id;
    // Reaching the end of this block means all nine lookups succeeded; any null breaks out early,
    // with id left at the failing lookup's id.
    missingId: {
      // ll_disclosure is checked first, so if both it and the toolbar are absent the error names
      // ll_disclosure.
      id = ViewIds.ll_disclosure;
      LinearLayout disclosure = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (disclosure == null) {
        break missingId;
      }

      id = ViewIds.ptb_crypto_disclosure_toolbar;
      PlumToolbar ptbCryptoDisclosureToolbar = (PlumToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ptbCryptoDisclosureToolbar == null) {
        break missingId;
      }

      id = ViewIds.sv_crypto_disclosure;
      ScrollView svCryptoDisclosure = (ScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (svCryptoDisclosure == null) {
        break missingId;
      }

      id = ViewIds.tv_app_information;
      TextView tvAppInformation = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvAppInformation == null) {
        break missingId;
      }

      id = ViewIds.tv_before_acting;
      TextView tvBeforeActing = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvBeforeActing == null) {
        break missingId;
      }

      id = ViewIds.tv_investing_risk;
      TextView tvInvestingRisk = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvInvestingRisk == null) {
        break missingId;
      }

      id = ViewIds.tv_service_provider;
      TextView tvServiceProvider = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvServiceProvider == null) {
        break missingId;
      }

      id = ViewIds.tv_terms_apply;
      TextView tvTermsApply = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTermsApply == null) {
        break missingId;
      }

      id = ViewIds.tv_third_party_information;
      TextView tvThirdPartyInformation = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvThirdPartyInformation == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a missing child is reported before a
      // root of the wrong type could throw ClassCastException.
      return new CryptoDisclosureBinding((LinearLayout) rootView, disclosure,
          ptbCryptoDisclosureToolbar, svCryptoDisclosure, tvAppInformation, tvBeforeActing,
          tvInvestingRisk, tvServiceProvider, tvTermsApply, tvThirdPartyInformation);
    }
    // Turns the stored int back into its resource entry name for the message; NullPointerException
    // is unchecked, so callers of bind and inflate need not declare it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
