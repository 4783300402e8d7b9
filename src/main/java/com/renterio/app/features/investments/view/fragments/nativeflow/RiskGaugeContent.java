/*
 * Renders a fund's risk section and is the innermost step of the risk chain built by
 * RiskSectionCard. It passes FundRiskSection the three-year average annual return, the current and
 * maximum risk levels, two OverviewDeferredAction callbacks bound to the fragment, and a value
 * built by o_2.i.
 */
package com.renterio.app.features.investments.view.fragments.nativeflow;

import com.renterio.funds.ui.model.RiskSection;
import com.renterio.funds.ui.component.FundRiskSectionKt;

import androidx.compose.foundation.layout.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RiskGaugeContent implements Function2 {
    public final FundInstrumentOverviewFragment $fragment;
    public final RiskSection $riskSection;

    public RiskGaugeContent(RiskSection riskSection, FundInstrumentOverviewFragment fundInstrumentOverviewFragment) {
        this.$riskSection = riskSection;
        this.$fragment = fundInstrumentOverviewFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        B0.j_2 composer = (B0.j_2) obj;
        // Skip check: flags 6 give 6 & 11 = 2; if composer.i() is also true, only composer.D()
        // runs and nothing is drawn.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            double averageAnnualReturnThreeYears = this.$riskSection.getAverageAnnualReturnThreeYears();
            int riskLevel = this.$riskSection.getRiskLevel();
            int maxRiskLevel = this.$riskSection.getMaxRiskLevel();
            // i supplies the integer 4 to the first OverviewDeferredAction; the second uses 5, and
            // FundRiskSection takes the two by position.
            int i = 4;
            I1.g_2.a_2 sizeCompanion = I1.g_2.b;
            // The levels are passed on without any range check, so a riskLevel above maxRiskLevel
            // reaches FundRiskSection unchanged.
            FundRiskSectionKt.FundRiskSection(averageAnnualReturnThreeYears, riskLevel, maxRiskLevel, new OverviewDeferredAction(this.$fragment, i), new OverviewDeferredAction(this.$fragment, 5), o_2.i(N0.g_2.a_6, 24), composer, 196608);
        }
        return Unit.INSTANCE;
    }
}
