/*
 * Builds the projected-growth deposit section of a fund overview and is the innermost step of the
 * projection-chart chain. It takes the captured GrowthState as Content and gathers the title,
 * legend and tooltip strings. It converts the preset and timeframe lists with fw.a_2.b, then
 * passes all of this, plus three callbacks bound to the fragment, to
 * DepositSectionKt.DepositSection.
 */
package com.renterio.app.features.investments.view.fragments.nativeflow;

import app.chart3.GraphLegendTitles;
import app.deposit.DepositSectionKt;
import investing.GrowthState;
import app.resources2.StringResourceIds2;

import java.util.Currency;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProjectionChartContent implements Function2 {
    public final GrowthState $chartData;
    public final FundInstrumentOverviewFragment $fragment;

    public ProjectionChartContent(GrowthState growthState, FundInstrumentOverviewFragment fundInstrumentOverviewFragment) {
        this.$chartData = growthState;
        this.$fragment = fundInstrumentOverviewFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        B0.j_2 composer = (B0.j_2) obj;
        // Skip check: flags 6 give 6 & 11 = 2; if composer.i() is also true, only composer.D()
        // runs and no section is built.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            String title = n1.e_2.e(composer, StringResourceIds2.investmentIndividualFund_ProjectionChartTitle);
            // Any GrowthState other than Content throws ClassCastException here, so this chain may
            // be built only once the content has loaded.
            GrowthState.Content content = (GrowthState.Content) this.$chartData;
            fw.b_2 depositPresets = fw.a_2.b(content.depositPresetList);
            // The legend titles are ordered returns first, then deposits. They come from the
            // fragment's getString, while the title and tooltip come through n1.e_2.e with the
            // composer.
            List<String> l = yu.p_2.l(this.$fragment.getString(StringResourceIds2.investmentIndividualFund_ProjectionReturnsLegendTitle), this.$fragment.getString(StringResourceIds2.investmentIndividualFund_ProjectionDepositsLegendTitle));
            GraphLegendTitles graphLegendTitles = new GraphLegendTitles(l);
            // The currency for the whole section is taken from totalDeposits alone.
            Currency expandedCurrency = content.totalDeposits.getExpandedCurrency();
            fw.b_2 timeframeOptions = fw.a_2.b((Iterable) content.timeframeOptions);
            String howItWorksTooltip = n1.e_2.e(composer, StringResourceIds2.priroDex_howItWorksTooltip);
            // The three callbacks differ only in type and integer. DepositSection takes them by
            // position, in the order effectHandler, effectHandler2, deferredAction, so changing
            // that order changes which slot each one fills.
            OverviewEffectHandler effectHandler = new OverviewEffectHandler(this.$fragment, 3);
            OverviewEffectHandler effectHandler2 = new OverviewEffectHandler(this.$fragment, 4);
            OverviewDeferredAction deferredAction = new OverviewDeferredAction(this.$fragment, 3);
            DepositSectionKt.DepositSection(title, content.projectedValue, content.projectedValueAtFullRate, content.totalDeposits, depositPresets, content.monthlyDeposit, content.chartData, graphLegendTitles, expandedCurrency, timeframeOptions, content.timeframe, howItWorksTooltip, effectHandler, effectHandler2, deferredAction, null, composer, 136614464, 0);
        }
        return Unit.INSTANCE;
    }
}
