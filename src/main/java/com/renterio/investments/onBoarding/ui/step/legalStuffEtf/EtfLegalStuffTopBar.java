/*
 * Function run with a composer and change flags that hands the stored onClick and
 * LegalStuffComposables.buttonContent to s1_2.a. The click handler comes from whoever constructs
 * this object, which only forwards it.
 */
package com.renterio.investments.onBoarding.ui.step.legalStuffEtf;

import B0.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import q0.s1_2;

public final class EtfLegalStuffTopBar implements Function2 {

    public final Function0<Unit> onClick;

    public EtfLegalStuffTopBar(Function0<Unit> onClick) {
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changed) {
        j_2 composer = (j_2) composerArg;
        // Skips this group when its inputs are unchanged.
        if ((((Number) changed).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            LegalStuffComposables.Instance.getClass();
            // buttonContent is a static field, so every instance passes the same content and
            // differs only by its onClick.
            J0.a_2 helpIconComposable = LegalStuffComposables.buttonContent;
            s1_2.a(this.onClick, null, false, null, helpIconComposable, composer, 24576, 14);
        }
        return Unit.INSTANCE;
    }
}
