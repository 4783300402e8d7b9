/*
 * The middle step of the projection-chart chain, built by ProjectionChartThemedContent. It calls
 * L3_2.a with a ProjectionChartContent, wrapped by J0.b_2.b, as its content argument, unless the
 * skip check below holds.
 */
package com.renterio.app.features.investments.view.fragments.nativeflow;

import investing.GrowthState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.L3_2;

public final class ProjectionChartCard implements Function2 {
    public final GrowthState $chartData;
    public final FundInstrumentOverviewFragment $fragment;

    public ProjectionChartCard(GrowthState growthState, FundInstrumentOverviewFragment fundInstrumentOverviewFragment) {
        this.$chartData = growthState;
        this.$fragment = fundInstrumentOverviewFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        B0.j_2 composer = (B0.j_2) obj;
        // The flags are masked with 11. Only a result of 2 (from flags 6, for example) together
        // with composer.i() returning true leads to composer.D() and no content; flags 3 give 3
        // and build it.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            L3_2.a(null, null, 0L, 0L, null, 0.0f, J0.b_2.b(composer, -574968376, new ProjectionChartContent(this.$chartData, this.$fragment)), composer, 1572864, 63);
        }
        return Unit.INSTANCE;
    }
}
