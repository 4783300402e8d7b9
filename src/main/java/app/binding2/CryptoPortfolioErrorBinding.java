/*
 * Binds the portfolio error block, which has the same shape as the content error binding but is
 * inflated from include_crypto_portfolio_error: a LinearLayout root plus a refresh button under
 * pmb_refresh. bind either returns the binding or throws naming the missing id.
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

public final class CryptoPortfolioErrorBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PlumMaterialButton refreshButton;

  private CryptoPortfolioErrorBinding(@NonNull final LinearLayout rootView,
      @NonNull final PlumMaterialButton refreshButton) {
    this.rootView = rootView;
    this.refreshButton = refreshButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CryptoPortfolioErrorBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching needs a non-null parent.
    View root = inflater.inflate(LayoutIds.include_crypto_portfolio_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CryptoPortfolioErrorBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = ViewIds.pmb_refresh;
      // Looks among the root's descendants only.
      PlumMaterialButton refreshButton = (PlumMaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      // The root cast follows the successful lookup, so a wrong root type surfaces only after the
      // button is found.
      return new CryptoPortfolioErrorBinding((LinearLayout) rootView, refreshButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Always reports pmb_refresh, the single id in this block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
