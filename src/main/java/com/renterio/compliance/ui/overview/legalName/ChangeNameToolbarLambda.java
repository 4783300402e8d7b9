/*
 * Toolbar body for the legal name change screen: each non-skipped call resolves
 * AppStrings.kycLegalName_changeTitle and passes it to TitleBar with
 * ChangeNameToolbarComposables.navigationIconLambda and the stored callback; it mirrors
 * OverviewToolbarLambda except for the title and icon source.
 */
package com.renterio.compliance.ui.overview.legalName;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import com.renterio.ui.compose.appbar.TitleBarKt;

import app.resources2.AppStrings;

/**
 * Toolbar for the legal name change screen.
 */
public final class ChangeNameToolbarLambda implements Function2 {
    /**
     * Never called in this class; it is only forwarded to TitleBar.
     */
    public final Function0<Unit> onNavigationClick;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        B0.j_2 composer = (B0.j_2) composerArg;
        if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.i()) {
            composer.D();
        } else {
            String title = n1.e_2.e(composer, AppStrings.kycLegalName_changeTitle);
            TitleBarKt.TitleBar(null, 0.0F, title, null, 0L, 0L, false, null, ChangeNameToolbarComposables.navigationIconLambda, onNavigationClick, composer, 100663296, 251);
        }
        return Unit.INSTANCE;
    }

    public ChangeNameToolbarLambda(Function0<Unit> onNavigationClick) {
        this.onNavigationClick = onNavigationClick;
    }
}
