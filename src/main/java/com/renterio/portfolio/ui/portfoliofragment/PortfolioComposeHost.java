/*
 * Function2 at the outer level of a three-step chain: unless the skip check passes, it wraps a
 * PortfolioComposeScreen, built from the same ComposeView and PortfolioFragment, in
 * ListItemKt.ListItemSlot and returns Unit.
 */
package com.renterio.portfolio.ui.portfoliofragment;

import androidx.compose.ui.platform.ComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import remote.image.ListItemKt;

public final class PortfolioComposeHost implements Function2 {

    public final ComposeView composeView;

    public final PortfolioFragment portfolioFragment;

    public PortfolioComposeHost(ComposeView composeView, PortfolioFragment portfolioFragment) {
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
            // Both references are passed down unchanged, so the ExploreMoreCtaContent built one
            // level further in receives this same view and fragment.
            ListItemKt.ListItemSlot(J0.b_2.b(composer, 1503204537, new PortfolioComposeScreen(this.composeView, this.portfolioFragment)), composer, 6);
        }
        return Unit.INSTANCE;
    }
}
