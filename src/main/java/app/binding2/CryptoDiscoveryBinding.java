/*
 * Binds the crypto discovery screen, a constraint layout holding a toolbar, a nested scroll view,
 * a list of cryptos, a disclaimer, a shimmer loading placeholder and an included error layout.
 * inflate produces the root and delegates to bind, which looks up each child by id and stops at
 * the first missing one with a NullPointerException naming it. The included error layout gets its
 * own binding, built inside bind and stored as include8, so callers reach its children through it.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.crypto.resources.LayoutIds;
import app.crypto.resources.ViewIds;

import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.views.PlumShimmerPlaceholderLayout;

public final class CryptoDiscoveryBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CryptoDiscoveryErrorBinding include8;

  @NonNull
  public final NestedScrollView nsvCryptoDiscovery;

  @NonNull
  public final PlumShimmerPlaceholderLayout pspLCryptoPortfolioLoading;

  @NonNull
  public final PlumToolbar ptbCryptoDiscovery;

  @NonNull
  public final RecyclerView rvCryptos;

  @NonNull
  public final TextView tvDiscoveryDisclaimer;

  private CryptoDiscoveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CryptoDiscoveryErrorBinding include8, @NonNull NestedScrollView nsvCryptoDiscovery,
      @NonNull PlumShimmerPlaceholderLayout pspLCryptoPortfolioLoading,
      @NonNull PlumToolbar ptbCryptoDiscovery, @NonNull RecyclerView rvCryptos,
      @NonNull TextView tvDiscoveryDisclaimer) {
    this.rootView = rootView;
    this.include8 = include8;
    this.nsvCryptoDiscovery = nsvCryptoDiscovery;
    this.pspLCryptoPortfolioLoading = pspLCryptoPortfolioLoading;
    this.ptbCryptoDiscovery = ptbCryptoDiscovery;
    this.rvCryptos = rvCryptos;
    this.tvDiscoveryDisclaimer = tvDiscoveryDisclaimer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CryptoDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that parent only supplies layout params; the attach below runs
    // only when asked, and then parent must be non-null.
    View root = inflater.inflate(LayoutIds.fragment_crypto_discovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CryptoDiscoveryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.include_error;
      // Fetched as a plain View because only its binding is kept; that binding is built right
      // away, before the remaining lookups run.
      View include8 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (include8 == null) {
        break missingId;
      }
      CryptoDiscoveryErrorBinding binding_include8 = CryptoDiscoveryErrorBinding.bind(include8);

      id = ViewIds.nsv_crypto_discovery;
      NestedScrollView nsvCryptoDiscovery = (NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (nsvCryptoDiscovery == null) {
        break missingId;
      }

      id = ViewIds.pspl_loading;
      PlumShimmerPlaceholderLayout pspLCryptoPortfolioLoading =
          (PlumShimmerPlaceholderLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (pspLCryptoPortfolioLoading == null) {
        break missingId;
      }

      id = ViewIds.ptb_crypto_discovery;
      PlumToolbar ptbCryptoDiscovery = (PlumToolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ptbCryptoDiscovery == null) {
        break missingId;
      }

      id = ViewIds.rv_cryptos;
      RecyclerView rvCryptos = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rvCryptos == null) {
        break missingId;
      }

      id = ViewIds.tv_discovery_disclaimer;
      TextView tvDiscoveryDisclaimer = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvDiscoveryDisclaimer == null) {
        break missingId;
      }

      // The root is cast only here, after every child lookup has passed.
      return new CryptoDiscoveryBinding((ConstraintLayout) rootView, binding_include8,
          nsvCryptoDiscovery, pspLCryptoPortfolioLoading, ptbCryptoDiscovery, rvCryptos,
          tvDiscoveryDisclaimer);
    }
    // id holds the last id tried; for example, if the list is absent but the earlier views exist,
    // it is rv_cryptos.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
