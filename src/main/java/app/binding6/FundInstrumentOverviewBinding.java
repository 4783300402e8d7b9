/*
 * Gives typed access to a fund instrument overview rooted in a PlumNestedScrollView. It holds
 * content sections for investors and non-investors, key investor information, detail sections, a
 * news list, a chart, two Compose hosts and a bottom spacer. Three sections and the chart are
 * included layouts, so bind finds each one's root view and wraps it in that layout's own binding
 * before continuing. bind stops at the first absent child and throws, naming it; otherwise every
 * field is non-null.
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;

import app.prirodex.PriroDexChartBinding;

import com.renterio.app.IdResources;
import com.renterio.app.LayoutResources;
import com.renterio.news.ui.NewsListView;
import com.renterio.ui.view.component.PlumDetailsSectionView;
import com.renterio.ui.view.component.PlumNestedScrollView;

/** 基金投资产品概览布局。 */
public final class FundInstrumentOverviewBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final PlumNestedScrollView rootView;

  /**
   * Same binding class as nonInvestorSection, but built from a different included view,
   * fund_content_section_investor.
   */
  @NonNull
  public final FundContentSectionBinding investorSection;

  /**
   * Built from fund_content_section_non_investor.
   */
  @NonNull
  public final FundContentSectionBinding nonInvestorSection;

  @NonNull
  public final FundKeyInvestorInformationBinding keyInvestorInfoSection;

  @NonNull
  public final NewsListView newsList;

  @NonNull
  public final PlumDetailsSectionView aboutFundSection;

  @NonNull
  public final PlumDetailsSectionView aboutFundExtraSection;

  @NonNull
  public final PlumDetailsSectionView statisticsSection;

  @NonNull
  public final PlumDetailsSectionView yourInvestmentSection;

  @NonNull
  public final PriroDexChartBinding priroDexChart;

  @NonNull
  public final ComposeView projectedPerformance;

  @NonNull
  public final ComposeView riskSection;

  /**
   * A plain View found under v_bottom_space; no narrower type is assumed, so no cast is applied to
   * it.
   */
  @NonNull
  public final View bottomSpace;

  /**
   * Parameters after rootView follow the order bind produces them, which is why rootLayout sits
   * between the detail sections and the chart.
   */
  private FundInstrumentOverviewBinding(@NonNull PlumNestedScrollView rootView,
      @NonNull FundContentSectionBinding investorSection,
      @NonNull FundContentSectionBinding nonInvestorSection,
      @NonNull FundKeyInvestorInformationBinding keyInvestorInfoSection,
      @NonNull NewsListView newsList, @NonNull PlumDetailsSectionView aboutFundSection,
      @NonNull PlumDetailsSectionView aboutFundExtraSection,
      @NonNull PlumDetailsSectionView statisticsSection,
      @NonNull PlumDetailsSectionView yourInvestmentSection, @NonNull PlumNestedScrollView rootLayout,
      @NonNull PriroDexChartBinding priroDexChart,
      @NonNull ComposeView projectedPerformance, @NonNull ComposeView riskSection,
      @NonNull View bottomSpace) {
    this.rootView = rootView;
    this.investorSection = investorSection;
    this.nonInvestorSection = nonInvestorSection;
    this.keyInvestorInfoSection = keyInvestorInfoSection;
    this.newsList = newsList;
    this.aboutFundSection = aboutFundSection;
    this.aboutFundExtraSection = aboutFundExtraSection;
    this.statisticsSection = statisticsSection;
    this.yourInvestmentSection = yourInvestmentSection;
    this.priroDexChart = priroDexChart;
    this.projectedPerformance = projectedPerformance;
    this.riskSection = riskSection;
    this.bottomSpace = bottomSpace;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FundInstrumentOverviewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only supplies layout parameters. With attachToParent true,
    // parent must be non-null because addView is called on it here.
    View root = inflater.inflate(LayoutResources.fragment_fund_instrument_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FundInstrumentOverviewBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; after a break it names the view that was not found.
    int id;
    missingId: {
      id = IdResources.fund_content_section_investor;
      // Included layouts are searched as plain Views, then passed to the nested binding's bind
      // once found non-null.
      View fundInvestor = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (fundInvestor == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup, so it happens even if a later child turns out
      // to be missing and this method throws.
      FundContentSectionBinding binding_investorSection = FundContentSectionBinding.bind(fundInvestor);

      id = IdResources.fund_content_section_non_investor;
      View fundNonInvestor = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (fundNonInvestor == null) {
        break missingId;
      }
      FundContentSectionBinding binding_nonInvestorSection = FundContentSectionBinding.bind(fundNonInvestor);

      id = IdResources.fund_key_investor_information;
      View keyInvestorInfo = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (keyInvestorInfo == null) {
        break missingId;
      }
      FundKeyInvestorInformationBinding binding_keyInvestorInfoSection = FundKeyInvestorInformationBinding.bind(keyInvestorInfo);

      id = IdResources.nlv_news;
      // Cast to NewsListView; a view of another type under nlv_news raises ClassCastException
      // instead of the missing-view error.
      NewsListView newsList = (NewsListView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (newsList == null) {
        break missingId;
      }

      id = IdResources.pdsv_about_fund;
      PlumDetailsSectionView aboutFundSection = (PlumDetailsSectionView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (aboutFundSection == null) {
        break missingId;
      }

      id = IdResources.pdsv_about_fund_extra;
      PlumDetailsSectionView aboutFundExtraSection = (PlumDetailsSectionView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (aboutFundExtraSection == null) {
        break missingId;
      }

      id = IdResources.pdsv_statistics;
      PlumDetailsSectionView statisticsSection = (PlumDetailsSectionView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (statisticsSection == null) {
        break missingId;
      }

      id = IdResources.pdsv_your_investment;
      PlumDetailsSectionView yourInvestmentSection = (PlumDetailsSectionView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (yourInvestmentSection == null) {
        break missingId;
      }

      // The root is cast here, after eight successful lookups. A root that is not a
      // PlumNestedScrollView passes those lookups and only then fails with ClassCastException.
      PlumNestedScrollView rootLayout = (PlumNestedScrollView) rootView;
      // Only the non-investor chart ID is looked up. It is stored as priroDexChart.
      id = IdResources.predicted_performance_chart_non_investor;
      View priroDex = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (priroDex == null) {
        break missingId;
      }
      PriroDexChartBinding binding_priroDexChart = PriroDexChartBinding.bind(priroDex);

      // Both Compose hosts are required like any other child; bind throws if either ID is absent.
      id = IdResources.projected_performance;
      ComposeView projectedPerformance = (ComposeView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (projectedPerformance == null) {
        break missingId;
      }

      id = IdResources.risk_section;
      ComposeView riskSection = (ComposeView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (riskSection == null) {
        break missingId;
      }

      id = IdResources.v_bottom_space;
      View bottomSpace = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, yielding the same object as rootLayout.
      return new FundInstrumentOverviewBinding((PlumNestedScrollView) rootView,
          binding_investorSection, binding_nonInvestorSection, binding_keyInvestorInfoSection,
          newsList, aboutFundSection, aboutFundExtraSection, statisticsSection,
          yourInvestmentSection, rootLayout, binding_priroDexChart, projectedPerformance,
          riskSection, bottomSpace);
    }
    // For example, if everything up to risk_section was found but v_bottom_space was not, id holds
    // v_bottom_space and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
