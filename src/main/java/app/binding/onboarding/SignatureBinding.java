/*
 * Binds the signature layout, exposing a done button, a start-again button, the signature pad view
 * and the toolbar as final fields. It resolves layout and view ids through R.layout and R.id.
 * inflate hands the built root to bind, which checks five ids in order and throws naming the first
 * missing one.
 */
package app.binding.onboarding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.view.component.PlumSignaturePadView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renterio.sipp.R;

public final class SignatureBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PlumMaterialButton done;

  @NonNull
  public final PlumMaterialButton startAgain;

  @NonNull
  public final PlumSignaturePadView signaturePad;

  /**
   * Taken from R.id.ptb_toolbar rather than a plain toolbar id, so any layout bound here must give
   * its toolbar that id.
   */
  @NonNull
  public final PlumToolbar toolbar;

  private SignatureBinding(@NonNull ConstraintLayout rootView, @NonNull TextView etvSignatureLabel,
      @NonNull PlumMaterialButton pmbDone, @NonNull PlumMaterialButton pmbStartAgain,
      @NonNull PlumSignaturePadView pspvSignaturePad, @NonNull PlumToolbar ptbToolbar) {
    this.rootView = rootView;
    this.done = pmbDone;
    this.startAgain = pmbStartAgain;
    this.signaturePad = pspvSignaturePad;
    this.toolbar = ptbToolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SignatureBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. Adding is done by addView
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignatureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The label is looked up under etv_signature_prompt. id is updated before each search so a
      // break reports the right view; for example, a missing pspv_signature_pad is reported after
      // three successful lookups.
      id = R.id.etv_signature_prompt;
      TextView etvSignatureLabel = ViewBindings.findChildViewById(rootView, id);
      if (etvSignatureLabel == null) {
        break missingId;
      }

      id = R.id.pmb_done;
      PlumMaterialButton pmbDone = ViewBindings.findChildViewById(rootView, id);
      if (pmbDone == null) {
        break missingId;
      }

      id = R.id.pmb_start_again;
      PlumMaterialButton pmbStartAgain = ViewBindings.findChildViewById(rootView, id);
      if (pmbStartAgain == null) {
        break missingId;
      }

      id = R.id.pspv_signature_pad;
      PlumSignaturePadView pspvSignaturePad = ViewBindings.findChildViewById(rootView, id);
      if (pspvSignaturePad == null) {
        break missingId;
      }

      id = R.id.ptb_toolbar;
      PlumToolbar ptbToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ptbToolbar == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root, or the cast throws ClassCastException.
      return new SignatureBinding((ConstraintLayout) rootView, etvSignatureLabel, pmbDone,
          pmbStartAgain, pspvSignaturePad, ptbToolbar);
    }
    // The numeric id is turned into its package:type/entry resource name, so the exception message
    // names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
