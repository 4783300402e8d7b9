/*
 * Binds the portfolio overview screen, a scroll root holding a loading indicator, a content
 * container, a stats section, a fund list and a disclaimer text, to typed fields. inflate creates
 * the tree and passes its root to bind. bind looks up six child views in a fixed order and stops
 * at the first one absent, throwing with that view's resource name. The root is also the scroll
 * container, so bind hands the same NestedScrollView to the constructor twice.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.Ids;
import app.resources4.Layouts;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.renterio.ui.view.component.PlumDetailsSectionView;

public final class SippPortfolioOverviewBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final CircularProgressIndicator cpiLoading;

  @NonNull
  public final LinearLayout llContentContainer;

  @NonNull
  public final PlumDetailsSectionView pdsvPortfolioStats;

  @NonNull
  public final RecyclerView rvFunds;

  @NonNull
  public final TextView tvLearnMoreDisclaimer;

  /**
   * When called from bind, rootView and scrollContainer are the same NestedScrollView.
   */
  private SippPortfolioOverviewBinding(@NonNull NestedScrollView rootView,
      @NonNull CircularProgressIndicator cpiLoading, @NonNull LinearLayout llContentContainer,
      @NonNull NestedScrollView scrollContainer,
      @NonNull PlumDetailsSectionView pdsvPortfolioStats, @NonNull RecyclerView rvFunds,
      @NonNull TextView tvLearnMoreDisclaimer, @NonNull View vBottomDivider) {
    this.rootView = rootView;
    this.cpiLoading = cpiLoading;
    this.llContentContainer = llContentContainer;
    this.pdsvPortfolioStats = pdsvPortfolioStats;
    this.rvFunds = rvFunds;
    this.tvLearnMoreDisclaimer = tvLearnMoreDisclaimer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * parent may be null unless attachToParent is true, in which case addView throws on null.
   * Inflating unattached keeps the returned view as the layout root, which bind then casts to
   * NestedScrollView.
   */
  @NonNull
  public static SippPortfolioOverviewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(Layouts.fragment_sipp_portfolio_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SippPortfolioOverviewBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block reports the id of the first missing view.
    missingId: {
      id = Ids.cpi_loading;
      CircularProgressIndicator cpiLoading = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (cpiLoading == null) {
        break missingId;
      }

      id = Ids.ll_content_container;
      LinearLayout llContentContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContentContainer == null) {
        break missingId;
      }

      // The cast sits between lookups, so a missing cpi_loading or ll_content_container is
      // reported before a wrong root type could throw ClassCastException here.
      NestedScrollView scrollContainer = (NestedScrollView) rootView;

      id = Ids.pdsv_portfolio_stats;
      PlumDetailsSectionView pdsvPortfolioStats = (PlumDetailsSectionView) ViewBindings.findChildViewById(rootView, id);
      if (pdsvPortfolioStats == null) {
        break missingId;
      }

      id = Ids.rv_funds;
      RecyclerView rvFunds = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvFunds == null) {
        break missingId;
      }

      id = Ids.tv_learn_more_disclaimer;
      TextView tvLearnMoreDisclaimer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLearnMoreDisclaimer == null) {
        break missingId;
      }

      // The bottom divider is required like the others: if the layout lacks v_bottom_divider, bind
      // throws even though every other view was found.
      id = Ids.v_bottom_divider;
      View vBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (vBottomDivider == null) {
        break missingId;
      }

      return new SippPortfolioOverviewBinding(scrollContainer, cpiLoading,
          llContentContainer, scrollContainer, pdsvPortfolioStats, rvFunds, tvLearnMoreDisclaimer,
          vBottomDivider);
    }
    // id holds the last id tried, so the message names the first missing view in lookup order. For
    // example, with rv_funds absent, tv_learn_more_disclaimer and v_bottom_divider are never
    // checked and the message names rv_funds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
