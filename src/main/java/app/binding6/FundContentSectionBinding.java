/*
 * Wraps an inflated fund content section whose root is a LinearLayout and exposes its Compose
 * host, header and donut chart as typed fields. inflate builds the view tree from the layout
 * resource and hands it to bind. bind finds each required child by id, stops at the first one that
 * is absent and throws a NullPointerException naming it. Otherwise it calls the private
 * constructor, so every instance holds four non-null views.
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;


import com.renterio.app.R;
import com.renterio.ui.view.component.PlumBigHeaderView;
import com.renterio.ui.view.graph.donut.PlumDonutChartView;

public final class FundContentSectionBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ComposeView cvTopHoldings;

  @NonNull
  public final PlumBigHeaderView pbgFundContentHeader;

  @NonNull
  public final PlumDonutChartView pdcvBonds;

  /**
   * The root arrives twice because bind passes the same LinearLayout object for both rootView and
   * rootLayout.
   */
  private FundContentSectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout,
      @NonNull ComposeView cvTopHoldings, @NonNull View dividerFundCompanies,
      @NonNull PlumBigHeaderView pbgFundContentHeader, @NonNull PlumDonutChartView pdcvBonds) {
    this.rootView = rootView;
    this.cvTopHoldings = cvTopHoldings;
    this.pbgFundContentHeader = pbgFundContentHeader;
    this.pdcvBonds = pdcvBonds;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FundContentSectionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means parent only supplies layout params for the root.
    // Attaching, when requested, is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_fund_content_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FundContentSectionBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After any break it still names the view that was not
    // found, and the code after the labeled block turns it into a resource name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than the missing-view exception.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.cv_top_holdings;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when nothing matches. A view of another type under this id throws ClassCastException
      // instead.
      ComposeView cvTopHoldings = (ComposeView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (cvTopHoldings == null) {
        break missingId;
      }

      id = R.id.divider_fund_companies;
      View dividerFundCompanies = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (dividerFundCompanies == null) {
        break missingId;
      }

      id = R.id.pbg_fund_content_header;
      PlumBigHeaderView pbgFundContentHeader = (PlumBigHeaderView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (pbgFundContentHeader == null) {
        break missingId;
      }

      id = R.id.pdcv_bonds;
      PlumDonutChartView pdcvBonds = (PlumDonutChartView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (pdcvBonds == null) {
        break missingId;
      }

      return new FundContentSectionBinding(rootView2, rootView2, cvTopHoldings,
          dividerFundCompanies, pbgFundContentHeader, pdcvBonds);
    }
    // getResourceName returns the package:type/name form. For example, if the chart is missing,
    // the message ends in the package-qualified pdcv_bonds id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
