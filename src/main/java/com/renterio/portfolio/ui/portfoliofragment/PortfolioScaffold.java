/*
 * Function2 in the middle of a three-step chain: unless skipped, it passes a HomeToolbarContent
 * for the held fragment as the seventh argument of L3_2.a.
 */
package com.renterio.portfolio.ui.portfoliofragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.L3_2;

public final class PortfolioScaffold implements Function2 {

    public final PortfolioFragment portfolioFragment;

    public PortfolioScaffold(PortfolioFragment portfolioFragment) {
        this.portfolioFragment = portfolioFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        B0.j_2 composer = (B0.j_2) obj;
        // Nothing changed: skip to the end of the group
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            // A new HomeToolbarContent is built on each run that is not skipped, always wrapping
            // the same fragment.
            L3_2.a(null, null, 0L, 0L, null, 0.0f, J0.b_2.b(composer, -2127484984, new HomeToolbarContent(this.portfolioFragment)), composer, 1572864, 63);
        }
        return Unit.INSTANCE;
    }
}
