/*
 * Function2 that, unless the skip check passes, asks its PortfolioFragment to draw CoinStackIcon
 * with the given composer.
 */
package com.renterio.portfolio.ui.portfoliofragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

public final class PortfolioFragmentBody implements Function2 {

    public final PortfolioFragment portfolioFragment;

    public PortfolioFragmentBody(PortfolioFragment portfolioFragment) {
        this.portfolioFragment = portfolioFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        B0.j_2 composer = (B0.j_2) obj;
        // Nothing changed: skip to the end of the group
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            KProperty<Object>[] kPropertyArr = PortfolioFragment.$$delegatedProperties;
            // The composer and the int 8 go straight to the fragment, so the drawing itself
            // depends on the fragment's own state at the time of the call.
            this.portfolioFragment.CoinStackIcon(composer, 8);
        }
        return Unit.INSTANCE;
    }
}
