/*
 * Binds the discovery error block: a LinearLayout root and a refresh button under pmb_refresh.
 * Callers obtain it through inflate, which creates the view unattached and passes it to bind, or
 * through bind on an existing view. Either way, a returned binding has all three fields set, two
 * of them to the same root.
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

public final class CryptoDiscoveryErrorBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final PlumMaterialButton refreshButton;

  private CryptoDiscoveryErrorBinding(@NonNull final LinearLayout rootView,
      @NonNull final LinearLayout container, @NonNull final PlumMaterialButton refreshButton) {
    this.rootView = rootView;
    this.container = container;
    this.refreshButton = refreshButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CryptoDiscoveryErrorBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so a null parent with attachToParent true fails
    // at addView.
    View root = inflater.inflate(LayoutIds.include_crypto_discovery_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CryptoDiscoveryErrorBinding bind(@NonNull View rootView) {
    // The root type is checked before the lookup, so a ClassCastException comes ahead of the
    // missing-view error.
    LinearLayout rootView2 = (LinearLayout) rootView;

    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = ViewIds.pmb_refresh;
      // Searches below the root only; the root's own id is not matched.
      PlumMaterialButton refreshButton = (PlumMaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      return new CryptoDiscoveryErrorBinding(rootView2, rootView2, refreshButton);
    }
    // There is only one lookup, so this always reports pmb_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
