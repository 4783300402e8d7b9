/*
 * Function2 in the middle of the chain: unless skipped, it passes an ExploreMoreCtaContent holding
 * the same ComposeView and PortfolioFragment as the seventh argument of L3_2.a, with the leading
 * arguments left at null or zero.
 */
package com.renterio.portfolio.ui.portfoliofragment;

import androidx.compose.ui.platform.ComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.L3_2;

public final class PortfolioComposeScreen implements Function2 {

    public final ComposeView composeView;

    public final PortfolioFragment portfolioFragment;

    public PortfolioComposeScreen(ComposeView composeView, PortfolioFragment portfolioFragment) {
        this.composeView = composeView;
        this.portfolioFragment = portfolioFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        B0.j_2 composer = (B0.j_2) obj;
        // Nothing changed: skip to the end of the group
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            // A new ExploreMoreCtaContent is created on every run that is not skipped, each
            // holding the same two references.
            L3_2.a(null, null, 0L, 0L, null, 0.0f, J0.b_2.b(composer, 1795229693, new ExploreMoreCtaContent(this.composeView, this.portfolioFragment)), composer, 1572864, 63);
        }
        return Unit.INSTANCE;
    }
}
