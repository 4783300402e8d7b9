/*
 * Function2 that calls s1_2.a with its stored callback and AddressComposables.helpIcon as content;
 * TopBarContent constructs it with its onHelp, so that is the callback s1_2.a receives there.
 */
package com.renterio.compliance.ui.poAddress;

import B0.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import q0.s1_2;

public final class NavigationIconButton implements Function2 {

    public final Function0<Unit> onBack;

    public NavigationIconButton(Function0<Unit> onBack) {
        this.onBack = onBack;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        j_2 composer = (j_2) p1;
        if ((((Number) p2).intValue() & 0xb) != 2 || !composer.i()) {

            // The callback is forwarded as is, whatever the caller supplied to the constructor.
            s1_2.a(
                    onBack,
                    null,
                    false,
                    null,
                    AddressComposables.helpIcon,
                    composer,
                    24576,
                    14
            );

        } else {
            composer.D();
        }
        return Unit.a;
    }
}
