/*
 * Draws the overview splash toolbar: each non-skipped call looks up the title for
 * AppStrings.kycOverview_splashToolbarTitle and passes it to TitleBar, together with the shared
 * OverviewToolbarComposables.navigationIconLambda and the stored click callback.
 */
package com.renterio.compliance.ui.overview.landing;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import com.renterio.ui.compose.appbar.TitleBarKt;

import app.resources2.AppStrings;

/**
 * Toolbar for the overview splash screen.
 */
public final class OverviewToolbarLambda implements Function2 {
    /**
     * Supplied by the creator and forwarded untouched, so what navigation does is decided outside
     * this class.
     */
    public final Function0<Unit> onNavigationClick;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        B0.j_2 composer = (B0.j_2) composerArg;
        if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.i()) {
            composer.D();
        } else {
            String title = n1.e_2.e(composer, AppStrings.kycOverview_splashToolbarTitle);
            TitleBarKt.TitleBar(null, 0.0F, title, null, 0L, 0L, false, null, OverviewToolbarComposables.navigationIconLambda, onNavigationClick, composer, 100663296, 251);
        }
        return Unit.INSTANCE;
    }

    public OverviewToolbarLambda(Function0<Unit> onNavigationClick) {
        this.onNavigationClick = onNavigationClick;
    }
}
