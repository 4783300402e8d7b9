/*
 * Binds the coin details error block: a LinearLayout root with a retry button found under pmb_cta.
 * inflate builds the layout unattached and hands it to bind, which checks the single child and
 * either returns the binding or throws naming the missing id.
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

public final class CryptoCoinDetailsErrorBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * Resolved from pmb_cta, the same id the activity error block uses, but searched within this
   * layout.
   */
  @NonNull
  public final PlumMaterialButton retryButton;

  private CryptoCoinDetailsErrorBinding(@NonNull final LinearLayout rootView,
      @NonNull final LinearLayout container, @NonNull final PlumMaterialButton retryButton) {
    this.rootView = rootView;
    this.container = container;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CryptoCoinDetailsErrorBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(LayoutIds.include_crypto_coin_details_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CryptoCoinDetailsErrorBinding bind(@NonNull View rootView) {
    // Casting first means a wrong root type fails before the button lookup.
    LinearLayout rootView2 = (LinearLayout) rootView;

    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = ViewIds.pmb_cta;
      PlumMaterialButton retryButton = (PlumMaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      return new CryptoCoinDetailsErrorBinding(rootView2, rootView2, retryButton);
    }
    // Reached only when pmb_cta is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
