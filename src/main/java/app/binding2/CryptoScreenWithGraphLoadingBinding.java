/*
 * Binds the loading placeholder for a screen with a graph. Its root is a shimmer layout holding
 * placeholder views for the title, amounts, graph, period selectors, actions and about section.
 * bind requires sixteen child ids in a fixed order, stops at the first one missing and reports it;
 * it builds the binding only when all are found. The returned binding keeps the shimmer root under
 * two fields, rootView and shimmerLayout, which refer to the same object, so callers can use
 * either reference.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.crypto.resources.LayoutIds;
import app.crypto.resources.ViewIds;

public final class CryptoScreenWithGraphLoadingBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  /**
   * The same instance as rootView, since bind passes the root for both.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * Receives every placeholder found by bind, in the order they are looked up.
   */
  private CryptoScreenWithGraphLoadingBinding(@NonNull final ShimmerFrameLayout rootView,
      @NonNull final ShimmerFrameLayout shimmerLayout, @NonNull final View viewAboutText,
      @NonNull final View viewAboutTitle, @NonNull final View viewAmount,
      @NonNull final View viewAmountLabel, @NonNull final View viewDivider,
      @NonNull final View viewFirstPeriod, @NonNull final View viewFourthPeriod,
      @NonNull final View viewGraph, @NonNull final View viewInvest, @NonNull final View viewOverview,
      @NonNull final View viewPriceChange, @NonNull final View viewSecondPeriod,
      @NonNull final View viewSell, @NonNull final View viewThirdPeriod, @NonNull final View viewTitle,
      @NonNull final View viewTracker) {
    this.rootView = rootView;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CryptoScreenWithGraphLoadingBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.include_crypto_screen_with_graph_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CryptoScreenWithGraphLoadingBinding bind(@NonNull View rootView) {
    // The cast runs before the sixteen lookups, so a root that is not a ShimmerFrameLayout fails
    // at once with ClassCastException.
    ShimmerFrameLayout rootView2 = (ShimmerFrameLayout) rootView;

    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = ViewIds.view_about_text;
      // Each lookup is typed as a plain View because placeholders need no specific type. The
      // search covers the root's descendants, not the root itself.
      View viewAboutText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (viewAboutText == null) {
        break missingId;
      }

      id = ViewIds.view_about_title;
      View viewAboutTitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (viewAboutTitle == null) {
        break missingId;
      }

      id = ViewIds.view_amount;
      View viewAmount = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (viewAmount == null) {
        break missingId;
      }

      id = ViewIds.view_amount_label;
      View viewAmountLabel = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (viewAmountLabel == null) {
        break missingId;
      }

      id = ViewIds.view_divider;
      View viewDivider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = ViewIds.view_first_period;
      View viewFirstPeriod = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (viewFirstPeriod == null) {
        break missingId;
      }

      // Lookups run in alphabetical id order, not period order. So if both view_second_period and
      // view_fourth_period are missing, the error names view_fourth_period.
      id = ViewIds.view_fourth_period;
      View viewFourthPeriod = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (viewFourthPeriod == null) {
        break missingId;
      }

      id = ViewIds.view_graph;
      View viewGraph = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (viewGraph == null) {
        break missingId;
      }

      id = ViewIds.view_invest;
      View viewInvest = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (viewInvest == null) {
        break missingId;
      }

      id = ViewIds.view_overview;
      View viewOverview = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (viewOverview == null) {
        break missingId;
      }

      id = ViewIds.view_price_change;
      View viewPriceChange = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (viewPriceChange == null) {
        break missingId;
      }

      id = ViewIds.view_second_period;
      View viewSecondPeriod = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (viewSecondPeriod == null) {
        break missingId;
      }

      id = ViewIds.view_sell;
      View viewSell = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (viewSell == null) {
        break missingId;
      }

      id = ViewIds.view_third_period;
      View viewThirdPeriod = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (viewThirdPeriod == null) {
        break missingId;
      }

      id = ViewIds.view_title;
      View viewTitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      id = ViewIds.view_tracker;
      View viewTracker = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (viewTracker == null) {
        break missingId;
      }

      // rootView2 appears twice, filling both rootView and shimmerLayout.
      return new CryptoScreenWithGraphLoadingBinding(rootView2,
          rootView2, viewAboutText, viewAboutTitle, viewAmount, viewAmountLabel,
          viewDivider, viewFirstPeriod, viewFourthPeriod, viewGraph, viewInvest, viewOverview,
          viewPriceChange, viewSecondPeriod, viewSell, viewThirdPeriod, viewTitle, viewTracker);
    }
    // Because id is reassigned before each lookup, it identifies the one that failed. For example,
    // a layout lacking only view_tracker passes fifteen checks and reports view_tracker.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
