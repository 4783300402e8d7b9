/*
 * The outer step of the projection-chart chain. It passes a ProjectionChartCard, wrapped by
 * J0.b_2.b with a fixed key, to ListItemKt.ListItemSlot; the card in turn wraps
 * ProjectionChartContent.
 */
package com.renterio.app.features.investments.view.fragments.nativeflow;

import investing.GrowthState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import remote.image.ListItemKt;

public final class ProjectionChartThemedContent implements Function2 {
    public final GrowthState $chartData;
    public final FundInstrumentOverviewFragment $fragment;

    public ProjectionChartThemedContent(GrowthState growthState, FundInstrumentOverviewFragment fundInstrumentOverviewFragment) {
        this.$chartData = growthState;
        this.$fragment = fundInstrumentOverviewFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        B0.j_2 composer = (B0.j_2) obj;
        // When the flags masked with 11 equal 2 (flags 6, for example) and composer.i() is true,
        // only composer.D() runs; otherwise the slot is built.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            ListItemKt.ListItemSlot(J0.b_2.b(composer, 30527876, new ProjectionChartCard(this.$chartData, this.$fragment)), composer, 6);
        }
        return Unit.INSTANCE;
    }
}
