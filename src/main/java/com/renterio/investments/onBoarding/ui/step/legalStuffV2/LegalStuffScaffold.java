/*
 * Function run with a composer and change flags that passes the stored onClick and the static
 * LegalStuffComposables.buttonContent to s1_2.a. The constructing caller decides what the click
 * does.
 */
package com.renterio.investments.onBoarding.ui.step.legalStuffV2;

import B0.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import q0.s1_2;

public final class LegalStuffScaffold implements Function2 {

    public final Function0<Unit> onClick;

    public LegalStuffScaffold(Function0<Unit> onClick) {
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changed) {
        j_2 composer = (j_2) composerArg;
        // Skips this group when its inputs are unchanged.
        if ((((Number) changed).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            LegalStuffComposables.INSTANCE.getClass();
            // Read from a static field, so every instance shows the same content and only the
            // click handler varies.
            J0.a_2 content = LegalStuffComposables.buttonContent;
            s1_2.a(this.onClick, null, false, null, content, composer, 24576, 14);
        }
        return Unit.INSTANCE;
    }
}
