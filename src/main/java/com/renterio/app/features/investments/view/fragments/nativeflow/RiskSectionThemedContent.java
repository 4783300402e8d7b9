/*
 * The outer step of the risk chain. It passes a RiskSectionCard, wrapped by J0.b_2.b with a fixed
 * key, to ListItemKt.ListItemSlot; the card in turn wraps RiskGaugeContent, which draws the
 * section.
 */
package com.renterio.app.features.investments.view.fragments.nativeflow;

import com.renterio.funds.ui.model.RiskSection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import remote.image.ListItemKt;

public final class RiskSectionThemedContent implements Function2 {
    public final FundInstrumentOverviewFragment $fragment;
    public final RiskSection $riskSection;

    public RiskSectionThemedContent(RiskSection riskSection, FundInstrumentOverviewFragment fundInstrumentOverviewFragment) {
        this.$riskSection = riskSection;
        this.$fragment = fundInstrumentOverviewFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        B0.j_2 composer = (B0.j_2) obj;
        // When the flags masked with 11 equal 2 (flags 6, for example) and composer.i() is true,
        // only composer.D() runs; any other value, such as 3, builds the slot.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            ListItemKt.ListItemSlot(J0.b_2.b(composer, -1652787727, new RiskSectionCard(this.$riskSection, this.$fragment)), composer, 6);
        }
        return Unit.INSTANCE;
    }
}
