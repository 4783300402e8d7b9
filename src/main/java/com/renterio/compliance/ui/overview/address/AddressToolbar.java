/*
 * Function2 that draws the address screen's top bar. When the mask test or composer.i() fails, it
 * turns the kycAddress_toolbarTitle resource id into a String through the composer. It passes that
 * String, the shared backIcon and the stored back-click callback to AppBarKt.showTitleToolbar.
 */
package com.renterio.compliance.ui.overview.address;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.resources2.StringResourceIds2;
import com.renterio.ui.compose.appbar.AppBarKt;

public final class AddressToolbar implements Function2 {
    /**
     * Handed on unchanged to showTitleToolbar; this class never invokes it itself.
     */
    public final Function0<Unit> $onBackClick;

    public AddressToolbar(Function0<Unit> function0) {
        this.$onBackClick = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        B0.j_2 composer = (B0.j_2) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            String string = n1.e_2.e(composer, StringResourceIds2.kycAddress_toolbarTitle);
            ComposableSingletons$SplashKt.INSTANCE.getClass();
            AppBarKt.showTitleToolbar(null, 0.0f, string, null, 0L, 0L, false, null, ComposableSingletons$SplashKt.backIcon, this.$onBackClick, composer, 100663296, 251);
        }
        return Unit.INSTANCE;
    }
}
