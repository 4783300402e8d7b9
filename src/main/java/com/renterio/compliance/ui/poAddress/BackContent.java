/*
 * Function2 that, when not skipped, passes its stored onBack callback to
 * RetrieveAddressComposables.ConfirmAddressButton.
 */
package com.renterio.compliance.ui.poAddress;

import B0.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BackContent implements Function2 {

    public final Function0<Unit> onBack;

    public BackContent(Function0<Unit> onBack) {
        this.onBack = onBack;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        j_2 composer = (j_2) p1;
        if ((((Number) p2).intValue() & 0xb) != 2 || !composer.i()) {
            // The callback is forwarded unchanged; whatever runs here is the Function0 given to
            // the constructor.
            RetrieveAddressComposables.ConfirmAddressButton(onBack, composer, 0);
        } else {
            composer.D();
        }
        return Unit.a;
    }
}
