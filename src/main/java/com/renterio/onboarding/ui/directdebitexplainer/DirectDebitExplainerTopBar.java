/*
 * Draws the explainer's top app bar. It derives a width from the app bar state through
 * ListItemUtils.clampedWidth, then passes that width, the shared back icon and the onBackPressed
 * callback to showToolbarWithDefaults.
 */
package com.renterio.onboarding.ui.directdebitexplainer;

import B0.j_2;

import com.renterio.ui.compose.appbar.AppBarKt;
import com.renterio.ui.compose.list_item.ListItemUtils;

import g0.G_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DirectDebitExplainerTopBar implements Function2 {
    public final G_2 appBarState;
    public final DirectDebitExplainerActions callbacks;

    public DirectDebitExplainerTopBar(G_2 appBarState, DirectDebitExplainerActions directDebitExplainerActions) {
        this.appBarState = appBarState;
        this.callbacks = directDebitExplainerActions;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        int intValue = ((Number) obj2).intValue();
        // Compose unless recomposition can be skipped
        if ((intValue & 11) != 2 || !composer.i()) {
            // The width is computed from appBarState on every full pass and is not cached, so each
            // pass uses that state's current value.
            float clampedWidth = ListItemUtils.clampedWidth(this.appBarState);
            AppBarKt.showToolbarWithDefaults(null, clampedWidth, null, null, DirectDebitExplainerComposables.backIcon, this.callbacks.onBackPressed, composer, 24576, 13);
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
