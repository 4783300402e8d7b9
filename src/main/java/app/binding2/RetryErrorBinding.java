/*
 * Binds a retry error screen built from include_retry_error: a ConstraintLayout with a title, an
 * error icon, a call-to-action button, a toolbar and a subtitle. bind checks all five children in
 * order and throws on the first one missing. The binding gives callers the root and the button. It
 * uses the same ids and lookup order as RouterErrorBinding, but a different layout.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.button.PlumMaterialButton;

import app.crypto.resources.LayoutIds;
import app.crypto.resources.ViewIds;

public final class RetryErrorBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The button found under pmb_cta.
   */
  @NonNull
  public final PlumMaterialButton ctaButton;

  private RetryErrorBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final TextView titleText, @NonNull final ImageView errorIcon,
      @NonNull final PlumMaterialButton ctaButton, @NonNull final PlumToolbar toolbar,
      @NonNull final TextView subtitleText) {
    this.rootView = rootView;
    this.ctaButton = ctaButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RetryErrorBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching happens after inflation, so attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(LayoutIds.include_retry_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RetryErrorBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = ViewIds.etv_title;
      // The title is looked up under etv_title, not tv_title.
      TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.iv_error;
      ImageView errorIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      // Cast to ImageView, so a view with iv_error of another type throws ClassCastException
      // rather than the missing-view error.
      if (errorIcon == null) {
        break missingId;
      }

      id = ViewIds.pmb_cta;
      PlumMaterialButton ctaButton = (PlumMaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = ViewIds.pt_error;
      PlumToolbar toolbar = (PlumToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.tv_subtitle;
      TextView subtitleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The cast of the root to ConstraintLayout happens only after all five lookups pass.
      return new RetryErrorBinding((ConstraintLayout) rootView, titleText, errorIcon, ctaButton,
          toolbar, subtitleText);
    }
    // id names the first absent child; if the icon is missing, the title check passes and iv_error
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
