/*
 * Maps the views of the fragment_crypto_portfolio_overview layout onto typed fields. inflate
 * creates the tree and passes it to bind. bind looks up each required child by its ViewIds
 * constant in a fixed order, wraps the included error layout in its own binding and, when all
 * lookups succeed, builds the object through the private constructor. Some of the views it checks
 * are passed to the constructor without becoming fields, yet they must still exist in the layout.
 * A missing view raises a NullPointerException naming its resource.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.renterio.ui.view.card.PlumCreateCardView;
import com.renterio.ui.view.component.PlumDetailsSectionView;
import com.renterio.ui.view.component.PlumNestedScrollView;

import app.crypto.resources.LayoutIds;
import app.crypto.resources.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CryptoPortfolioOverviewBinding implements ViewBinding {
  @NonNull
  public final PlumNestedScrollView rootView;

  @NonNull
  public final CircularProgressIndicator cpiOverview;

  @NonNull
  public final Group groupNoHoldings;

  @NonNull
  public final Group groupWithHoldings;

  /**
   * Wraps the include_error view in its own binding class, so its inner views are reached through
   * this object rather than looked up again.
   */
  @NonNull
  public final CryptoPortfolioContentErrorBinding includeError;

  @NonNull
  public final PlumCreateCardView pccvAddCrypto;

  @NonNull
  public final PlumDetailsSectionView pdsvStats;

  @NonNull
  public final RecyclerView rvAssets;

  /**
   * Receives barrierDetails, tvDisclaimer and tvTitle along with the stored views but assigns only
   * the others. Those three are therefore reachable only by searching rootView.
   */
  private CryptoPortfolioOverviewBinding(@NonNull PlumNestedScrollView rootView,
      @NonNull Barrier barrierDetails, @NonNull CircularProgressIndicator cpiOverview,
      @NonNull Group groupNoHoldings, @NonNull Group groupWithHoldings,
      @NonNull CryptoPortfolioContentErrorBinding includeError,
      @NonNull PlumCreateCardView pccvAddCrypto, @NonNull PlumDetailsSectionView pdsvStats,
      @NonNull RecyclerView rvAssets, @NonNull TextView tvDisclaimer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cpiOverview = cpiOverview;
    this.groupNoHoldings = groupNoHoldings;
    this.groupWithHoldings = groupWithHoldings;
    this.includeError = includeError;
    this.pccvAddCrypto = pccvAddCrypto;
    this.pdsvStats = pdsvStats;
    this.rvAssets = rvAssets;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false, since the attach branch dereferences it.
   */
  @NonNull
  public static CryptoPortfolioOverviewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, while parent can still
    // supply matching layout params. The explicit addView then attaches it when requested.
    View root = inflater.inflate(LayoutIds.fragment_crypto_portfolio_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CryptoPortfolioOverviewBinding bind(@NonNull View rootView) {
    // Kept outside the block so the failure path knows which lookup failed.
    int id;
    // Every miss breaks here, skipping the constructor call. Lookups are ordered, so with both
    // barrier_details and tv_title absent the message names barrier_details.
    missingId: {
      // The barrier is required like any stored view: a null result aborts the whole bind.
      id = ViewIds.barrier_details;
      Barrier barrierDetails = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrierDetails == null) {
        break missingId;
      }

      id = ViewIds.cpi_overview;
      CircularProgressIndicator cpiOverview = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (cpiOverview == null) {
        break missingId;
      }

      id = ViewIds.group_no_holdings;
      Group groupNoHoldings = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupNoHoldings == null) {
        break missingId;
      }

      id = ViewIds.group_with_holdings;
      Group groupWithHoldings = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupWithHoldings == null) {
        break missingId;
      }

      id = ViewIds.include_error;
      View includeError = ViewBindings.findChildViewById(rootView, id);
      if (includeError == null) {
        break missingId;
      }
      CryptoPortfolioContentErrorBinding binding_includeError = CryptoPortfolioContentErrorBinding.bind(includeError);

      id = ViewIds.pccv_add_crypto;
      PlumCreateCardView pccvAddCrypto = (PlumCreateCardView) ViewBindings.findChildViewById(rootView, id);
      if (pccvAddCrypto == null) {
        break missingId;
      }

      id = ViewIds.pdsv_stats;
      PlumDetailsSectionView pdsvStats = (PlumDetailsSectionView) ViewBindings.findChildViewById(rootView, id);
      if (pdsvStats == null) {
        break missingId;
      }

      id = ViewIds.rv_assets;
      RecyclerView rvAssets = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvAssets == null) {
        break missingId;
      }

      id = ViewIds.tv_disclaimer;
      TextView tvDisclaimer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimer == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts rootView to the nested scroll view type, so a layout whose root is another view type
      // throws ClassCastException here rather than at a lookup.
      return new CryptoPortfolioOverviewBinding((PlumNestedScrollView) rootView, barrierDetails,
          cpiOverview, groupNoHoldings, groupWithHoldings, binding_includeError, pccvAddCrypto,
          pdsvStats, rvAssets, tvDisclaimer, tvTitle);
    }
    // Reached only after a break. id still holds the failing ID, which getResourceName expands for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
