/*
 * Stateless composable body, shared through its single instance, that draws LegalNameSheet with
 * its first three arguments null; LegalNameComposables2 wraps it as actionSlot.
 */
package com.renterio.compliance.ui.overview.legalName;

import B0.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LegalNameActionSlot implements Function2 {
    public static final LegalNameActionSlot instance = new LegalNameActionSlot();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            LegalNameScreenKt.LegalNameSheet(null, null, null, composer, 0, 7);
        }
        return Unit.INSTANCE;
    }
}
