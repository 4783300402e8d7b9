/*
 * Binds the activity error block: a LinearLayout root holding one call-to-action button, found
 * under pmb_cta. inflate creates the view and delegates to bind. CryptoActivityStatesBinding also
 * calls bind on its included error view, so the same contract applies there: a LinearLayout root
 * with pmb_cta present.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.renterio.ui.button.PlumMaterialButton;

import app.crypto.resources.LayoutIds;
import app.crypto.resources.ViewIds;

public final class CryptoActivityErrorBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PlumMaterialButton ctaButton;

  private CryptoActivityErrorBinding(@NonNull final LinearLayout rootView,
      @NonNull final LinearLayout container, @NonNull final PlumMaterialButton ctaButton) {
    this.rootView = rootView;
    this.ctaButton = ctaButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CryptoActivityErrorBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is created unattached; when attachToParent is true, parent must not be null or
    // addView throws.
    View root = inflater.inflate(LayoutIds.include_crypto_activity_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CryptoActivityErrorBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root of another type fails with ClassCastException
    // even if the button exists.
    LinearLayout rootView2 = (LinearLayout) rootView;

    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = ViewIds.pmb_cta;
      PlumMaterialButton ctaButton = (PlumMaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      // The same root object fills both the rootView and container parameters.
      return new CryptoActivityErrorBinding(rootView2, rootView2, ctaButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
