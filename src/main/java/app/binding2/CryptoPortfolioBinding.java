/*
 * Maps the views of the fragment_crypto_portfolio layout onto typed final fields so callers can
 * reach them without their own lookups. inflate builds the view tree, optionally attaches it to a
 * parent, and passes it to bind. bind looks up each required child by its ViewIds constant in a
 * fixed order and wraps the three included layouts in their own binding objects. It calls the
 * private constructor only when every lookup succeeds. A failed lookup ends in a
 * NullPointerException that names the missing resource.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.tabs.TabLayout;
import com.renterio.ui.view.appbar.PlumToolbar;
import com.renterio.ui.button.PlumMaterialButton;
import com.renterio.ui.view.component.PlumMotionLayout;
import com.renterio.ui.view.graph.performance.PlumPerformanceChartView;

import app.crypto.resources.LayoutIds;
import app.crypto.resources.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CryptoPortfolioBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns. bind casts the passed view straight to
   * this type, so a layout whose root has another type fails with ClassCastException.
   */
  @NonNull
  public final PlumMotionLayout rootView;

  @NonNull
  public final ConstraintLayout clButtonsGroup;

  @NonNull
  public final CircularProgressIndicator cpiPerformance;

  @NonNull
  public final FloatingActionButton fabSearch;

  /**
   * Holds a binding over the included error layout rather than the raw view.
   * includePerformanceError uses the same binding class for a second include that is told apart
   * only by its ID.
   */
  @NonNull
  public final CryptoPortfolioErrorBinding includeError;

  @NonNull
  public final CryptoScreenWithGraphLoadingBinding includeLoading;

  @NonNull
  public final CryptoPortfolioErrorBinding includePerformanceError;

  /**
   * Refers to the same object as rootView, because bind assigns it by casting the root instead of
   * searching for it.
   */
  @NonNull
  public final PlumMotionLayout root;

  @NonNull
  public final PlumMaterialButton pmbInvest;

  @NonNull
  public final PlumMaterialButton pmbOnlyInvest;

  @NonNull
  public final PlumMaterialButton pmbSell;

  @NonNull
  public final PlumPerformanceChartView ppcvGraph;

  @NonNull
  public final PlumToolbar ptbCryptoPortfolio;

  @NonNull
  public final TabLayout tlContent;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountLabel;

  @NonNull
  public final TextView tvPriceChange;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 vpContent;

  /**
   * Private, so bind is the only way to get an instance. That guarantees every field has already
   * passed bind's null check, and the constructor only stores its arguments.
   */
  private CryptoPortfolioBinding(@NonNull PlumMotionLayout rootView,
      @NonNull ConstraintLayout clButtonsGroup, @NonNull CircularProgressIndicator cpiPerformance,
      @NonNull FloatingActionButton fabSearch,
      @NonNull CryptoPortfolioErrorBinding includeError,
      @NonNull CryptoScreenWithGraphLoadingBinding includeLoading,
      @NonNull CryptoPortfolioErrorBinding includePerformanceError,
      @NonNull PlumMotionLayout root, @NonNull PlumMaterialButton pmbInvest,
      @NonNull PlumMaterialButton pmbOnlyInvest, @NonNull PlumMaterialButton pmbSell,
      @NonNull PlumPerformanceChartView ppcvGraph, @NonNull PlumToolbar ptbCryptoPortfolio,
      @NonNull TabLayout tlContent, @NonNull TextView tvAmount, @NonNull TextView tvAmountLabel,
      @NonNull TextView tvPriceChange, @NonNull TextView tvTitle,
      @NonNull ViewPager2 vpContent) {
    this.rootView = rootView;
    this.clButtonsGroup = clButtonsGroup;
    this.cpiPerformance = cpiPerformance;
    this.fabSearch = fabSearch;
    this.includeError = includeError;
    this.includeLoading = includeLoading;
    this.includePerformanceError = includePerformanceError;
    this.root = root;
    this.pmbInvest = pmbInvest;
    this.pmbOnlyInvest = pmbOnlyInvest;
    this.pmbSell = pmbSell;
    this.ppcvGraph = ppcvGraph;
    this.ptbCryptoPortfolio = ptbCryptoPortfolio;
    this.tlContent = tlContent;
    this.tvAmount = tvAmount;
    this.tvAmountLabel = tvAmountLabel;
    this.tvPriceChange = tvPriceChange;
    this.tvTitle = tvTitle;
    this.vpContent = vpContent;
  }

  /**
   * Returns the view that was passed to bind, never the parent it may have been added to.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * parent may be null only while attachToParent is false, because the attach branch calls
   * parent.addView.
   */
  @NonNull
  public static CryptoPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view separately makes inflate return the layout's own root;
    // with true, inflate returns parent instead. A non-null parent still lets LayoutInflater build
    // layout params that suit it.
    View root = inflater.inflate(LayoutIds.fragment_crypto_portfolio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout, not only on one from inflate. rootView must
   * be the layout's root view itself, since it is cast directly rather than searched for.
   */
  @NonNull
  public static CryptoPortfolioBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the failure path after the block can still read the ID
    // of the last lookup attempted.
    int id;
    // Each lookup stores its ID in id before searching and breaks out of this block on null. As a
    // result, the code after the block runs only on failure and the constructor call at its end
    // only on success. Lookups run in order, so if both tv_amount and vp_content are missing, the
    // error names tv_amount.
    missingId: {
      id = ViewIds.cl_buttons_group;
      ConstraintLayout clButtonsGroup = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clButtonsGroup == null) {
        break missingId;
      }

      id = ViewIds.cpi_performance;
      CircularProgressIndicator cpiPerformance = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (cpiPerformance == null) {
        break missingId;
      }

      id = ViewIds.fab_search;
      FloatingActionButton fabSearch = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fabSearch == null) {
        break missingId;
      }

      id = ViewIds.include_error;
      // Fetched as a plain View because the include's root is handed to the nested binding's bind
      // rather than kept directly.
      View includeError = ViewBindings.findChildViewById(rootView, id);
      if (includeError == null) {
        break missingId;
      }
      CryptoPortfolioErrorBinding binding_includeError = CryptoPortfolioErrorBinding.bind(includeError);

      id = ViewIds.include_loading;
      View includeLoading = ViewBindings.findChildViewById(rootView, id);
      if (includeLoading == null) {
        break missingId;
      }
      CryptoScreenWithGraphLoadingBinding binding_includeLoading = CryptoScreenWithGraphLoadingBinding.bind(includeLoading);

      id = ViewIds.include_performance_error;
      View includePerformanceError = ViewBindings.findChildViewById(rootView, id);
      if (includePerformanceError == null) {
        break missingId;
      }
      CryptoPortfolioErrorBinding binding_includePerformanceError = CryptoPortfolioErrorBinding.bind(includePerformanceError);

      // No lookup is needed because this field is the root itself. The same cast is repeated when
      // the constructor is called.
      PlumMotionLayout root = (PlumMotionLayout) rootView;

      id = ViewIds.pmb_invest;
      PlumMaterialButton pmbInvest = (PlumMaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (pmbInvest == null) {
        break missingId;
      }

      id = ViewIds.pmb_only_invest;
      PlumMaterialButton pmbOnlyInvest = (PlumMaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (pmbOnlyInvest == null) {
        break missingId;
      }

      id = ViewIds.pmb_sell;
      PlumMaterialButton pmbSell = (PlumMaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (pmbSell == null) {
        break missingId;
      }

      id = ViewIds.ppcv_graph;
      PlumPerformanceChartView ppcvGraph = (PlumPerformanceChartView) ViewBindings.findChildViewById(rootView, id);
      if (ppcvGraph == null) {
        break missingId;
      }

      id = ViewIds.ptb_crypto_portfolio;
      PlumToolbar ptbCryptoPortfolio = (PlumToolbar) ViewBindings.findChildViewById(rootView, id);
      if (ptbCryptoPortfolio == null) {
        break missingId;
      }

      id = ViewIds.tl_content;
      TabLayout tlContent = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tlContent == null) {
        break missingId;
      }

      id = ViewIds.tv_amount;
      TextView tvAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = ViewIds.tv_amount_label;
      TextView tvAmountLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAmountLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_price_change;
      TextView tvPriceChange = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPriceChange == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds.vp_content;
      ViewPager2 vpContent = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, so root and rootView end up as the
      // same reference.
      return new CryptoPortfolioBinding((PlumMotionLayout) rootView, clButtonsGroup,
          cpiPerformance, fabSearch, binding_includeError, binding_includeLoading,
          binding_includePerformanceError, root, pmbInvest, pmbOnlyInvest, pmbSell, ppcvGraph,
          ptbCryptoPortfolio, tlContent, tvAmount, tvAmountLabel, tvPriceChange, tvTitle,
          vpContent);
    }
    // Reached only through a break, with id holding the ID whose lookup failed. getResourceName
    // turns it into the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
