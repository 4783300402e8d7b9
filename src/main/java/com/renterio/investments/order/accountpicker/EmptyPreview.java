package com.renterio.investments.order.accountpicker;

import B0.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Draws nothing in either branch. It only calls composer.D() when i & 11 equals 2 and composer.i()
 * is true.
 */
public final class EmptyPreview implements Function2 {
    public static final EmptyPreview INSTANCE = new EmptyPreview();

    private void invoke(j_2 composer, int i) {
        // Only bits 0, 1 and 3 of i are tested. For example, i = 2 gives 2 and i = 10 gives 2.
        if ((i & 11) == 2 && composer.i()) {
            composer.D();
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        invoke((j_2) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
