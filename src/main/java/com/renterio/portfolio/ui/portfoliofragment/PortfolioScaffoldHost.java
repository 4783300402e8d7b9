/*
 * Function2 at the outer level of the chain: unless skipped, it wraps a PortfolioScaffold for the
 * held fragment in ListItemKt.ListItemSlot.
 */
package com.renterio.portfolio.ui.portfoliofragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import remote.image.ListItemKt;

public final class PortfolioScaffoldHost implements Function2 {

    public final PortfolioFragment portfolioFragment;

    public PortfolioScaffoldHost(PortfolioFragment portfolioFragment) {
        this.portfolioFragment = portfolioFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        B0.j_2 composer = (B0.j_2) obj;
        // Nothing changed: skip to the end of the group
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            // The fragment is passed down unchanged, so PortfolioScaffold and HomeToolbarContent
            // both act on this same instance.
            ListItemKt.ListItemSlot(J0.b_2.b(composer, 319844740, new PortfolioScaffold(this.portfolioFragment)), composer, 6);
        }
        return Unit.INSTANCE;
    }
}
