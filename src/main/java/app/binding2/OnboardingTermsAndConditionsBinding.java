/*
 * Binds the onboarding terms screen, a ConstraintLayout holding a terms checkbox, a call-to-action
 * button, a toolbar, a scroll view, a disclaimer text and a text for other terms. inflate builds
 * the layout unattached and passes its root to bind. bind looks up all six children in a fixed
 * order and throws on the first one missing, so a returned binding always refers to a complete
 * screen. The root type is checked only when the binding is constructed, after every lookup has
 * succeeded.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.view.checkboxfield.PlumCheckBoxView;

import app.crypto.resources.LayoutIds;
import app.crypto.resources.ViewIds;

public final class OnboardingTermsAndConditionsBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under pcbv_terms.
   */
  @NonNull
  public final PlumCheckBoxView termsCheckbox;

  @NonNull
  public final PlumMaterialButton ctaButton;

  @NonNull
  public final PlumToolbar toolbar;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Found under tv_other_terms.
   */
  @NonNull
  public final TextView otherTermsText;

  private OnboardingTermsAndConditionsBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final PlumCheckBoxView termsCheckbox, @NonNull final PlumMaterialButton ctaButton,
      @NonNull final PlumToolbar toolbar, @NonNull final ScrollView scrollView,
      @NonNull final TextView disclaimerText, @NonNull final TextView otherTermsText) {
    this.rootView = rootView;
    this.termsCheckbox = termsCheckbox;
    this.ctaButton = ctaButton;
    this.toolbar = toolbar;
    this.scrollView = scrollView;
    this.otherTermsText = otherTermsText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params during inflation, but it is dereferenced for addView only when
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.fragment_onboarding_terms_and_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingTermsAndConditionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = ViewIds.pcbv_terms;
      // Six lookups follow in the order pcbv_terms, pmb_cta, ptb_terms, sv_terms, tv_disclaimer,
      // tv_other_terms; the first absent one ends the block.
      PlumCheckBoxView termsCheckbox = (PlumCheckBoxView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (termsCheckbox == null) {
        break missingId;
      }

      id = ViewIds.pmb_cta;
      PlumMaterialButton ctaButton = (PlumMaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = ViewIds.ptb_terms;
      PlumToolbar toolbar = (PlumToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.sv_terms;
      ScrollView scrollView = (ScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // tv_disclaimer must be present for bind to succeed, like every other id here.
      id = ViewIds.tv_disclaimer;
      TextView disclaimerText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (disclaimerText == null) {
        break missingId;
      }

      id = ViewIds.tv_other_terms;
      TextView otherTermsText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (otherTermsText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, but only if all
      // six children exist; missing children are reported first.
      return new OnboardingTermsAndConditionsBinding((ConstraintLayout) rootView, termsCheckbox,
          ctaButton, toolbar, scrollView, disclaimerText, otherTermsText);
    }
    // For example, if sv_terms is absent, the first three lookups succeed, id holds sv_terms at
    // the break, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
