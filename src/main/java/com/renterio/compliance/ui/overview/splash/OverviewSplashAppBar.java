/*
 * Composable body that draws the default toolbar through showToolbarWithDefaults, using
 * SplashComposables.iconContent as the icon slot and the stored onBackClick as its callback.
 */
package com.renterio.compliance.ui.overview.splash;

import B0.Composer;

import com.renterio.ui.compose.appbar.AppBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OverviewSplashAppBar implements Function2 {
    public final Function0<Unit> onBackClick;

    public OverviewSplashAppBar(Function0<Unit> function0) {
        onBackClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // getClass has no effect on the call; iconContent is taken from the static field.
            SplashComposables.INSTANCE.getClass();
            AppBarKt.showToolbarWithDefaults(null, 0.0f, null, null, SplashComposables.iconContent, onBackClick, composer, 24576, 15);
        }
        return Unit.INSTANCE;
    }
}
