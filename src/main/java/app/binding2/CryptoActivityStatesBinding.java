/*
 * Binds the activity states layout, whose root is a NestedScrollView holding a progress indicator,
 * an included error block, a title view and a disclaimer text. bind resolves these in a fixed
 * order and delegates the included block to CryptoActivityErrorBinding.bind, so the outer binding
 * exists only when the nested one does. The errorState field gives callers typed access to the
 * error block's button without a second lookup.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.renterio.ui.menu.PlumScreenTitleView;

import app.crypto.resources.LayoutIds;
import app.crypto.resources.ViewIds;

public final class CryptoActivityStatesBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  /**
   * A nested binding built from the view with id include_error, rather than a raw view.
   */
  @NonNull
  public final CryptoActivityErrorBinding errorState;

  @NonNull
  public final PlumScreenTitleView screenTitle;

  private CryptoActivityStatesBinding(@NonNull final NestedScrollView rootView,
      @NonNull final CircularProgressIndicator progressIndicator,
      @NonNull final CryptoActivityErrorBinding errorState,
      @NonNull final PlumScreenTitleView screenTitle, @NonNull final TextView disclaimerText) {
    this.rootView = rootView;
    this.progressIndicator = progressIndicator;
    this.errorState = errorState;
    this.screenTitle = screenTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CryptoActivityStatesBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; parent is dereferenced only when attachToParent is true, since addView
    // is called on it directly.
    View root = inflater.inflate(LayoutIds.include_crypto_activity_states, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CryptoActivityStatesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = ViewIds.cpi_performance;
      CircularProgressIndicator progressIndicator =
          (CircularProgressIndicator) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = ViewIds.include_error;
      // Fetched as a plain View because the nested bind checks its concrete type by casting it to
      // LinearLayout.
      View errorState = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (errorState == null) {
        break missingId;
      }
      // If the included block lacks pmb_cta, the nested bind throws its own exception naming
      // pmb_cta, and the lookups for pstv_empty_orders and tv_disclaimer below never run.
      CryptoActivityErrorBinding binding_errorState = CryptoActivityErrorBinding.bind(errorState);

      id = ViewIds.pstv_empty_orders;
      PlumScreenTitleView screenTitle = (PlumScreenTitleView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_disclaimer;
      // tv_disclaimer is required too; its absence makes bind throw just as for the fields above.
      TextView disclaimerText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (disclaimerText == null) {
        break missingId;
      }

      return new CryptoActivityStatesBinding((NestedScrollView) rootView, progressIndicator,
          binding_errorState, screenTitle, disclaimerText);
    }
    // id names the first failed lookup in this method. For instance, a missing cpi_performance
    // stops the block at once and is the id reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
