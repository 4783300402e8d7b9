/*
 * The middle step of the risk chain, built by RiskSectionThemedContent. It calls L3_2.a with a
 * RiskGaugeContent, wrapped by J0.b_2.b, as its content argument, unless the skip check below
 * holds.
 */
package com.renterio.app.features.investments.view.fragments.nativeflow;

import com.renterio.funds.ui.model.RiskSection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.L3_2;

public final class RiskSectionCard implements Function2 {
    public final FundInstrumentOverviewFragment $fragment;
    public final RiskSection $riskSection;

    public RiskSectionCard(RiskSection riskSection, FundInstrumentOverviewFragment fundInstrumentOverviewFragment) {
        this.$riskSection = riskSection;
        this.$fragment = fundInstrumentOverviewFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        B0.j_2 composer = (B0.j_2) obj;
        // The flags are masked with 11. Only a result of 2 (from flags 6, for example) together
        // with composer.i() returning true leads to composer.D() alone; flags 3 give 3 and build
        // the content.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            L3_2.a(null, null, 0L, 0L, null, 0.0f, J0.b_2.b(composer, 449256237, new RiskGaugeContent(this.$riskSection, this.$fragment)), composer, 1572864, 63);
        }
        return Unit.INSTANCE;
    }
}
