/*
 * Stateless composable body that calls L3_2.a with default arguments and
 * LegalNameComposables2.actionSlot as content, so through LegalNameActionSlot it ends up drawing
 * LegalNameSheet.
 */
package com.renterio.compliance.ui.overview.legalName;

import B0.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.L3_2;

public final class LegalNameScaffoldSlot implements Function2 {
    public static final LegalNameScaffoldSlot instance = new LegalNameScaffoldSlot();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The getClass call has no effect; actionSlot is read from the static field itself.
            LegalNameComposables2.instance.getClass();
            L3_2.a(null, null, 0L, 0L, null, 0.0f, LegalNameComposables2.actionSlot, composer, 1572864, 63);
        }
        return Unit.INSTANCE;
    }
}
