/*
 * Function2 that calls s1_2.a with its onClick callback and the shared
 * DocumentRequirementsComposables.helpIcon as content; DocumentRequirementsTopBar creates it with
 * onHelp.
 */
package com.renterio.compliance.ui.poAddress;

import B0.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import q0.s1_2;

public final class HelpIconButton implements Function2 {

    public final Function0<Unit> onClick;

    public HelpIconButton(Function0<Unit> onClick) {
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        j_2 composer = (j_2) p1;
        if ((((Number) p2).intValue() & 0xb) != 2 || !composer.i()) {

            // onClick is the only value that differs between instances; the icon wrapper is the
            // same static object for all of them.
            s1_2.a(
                    onClick,
                    null,
                    false,
                    null,
                    DocumentRequirementsComposables.helpIcon,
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
