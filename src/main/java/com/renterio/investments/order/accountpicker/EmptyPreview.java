package com.renterio.investments.order.accountpicker;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Draws nothing in either branch. It only calls composer.skipToGroupEnd() when i & 11 equals 2
 * and composer.getSkipping() is true.
 */
public final class EmptyPreview implements Function2 {
    public static final EmptyPreview INSTANCE = new EmptyPreview();

    private void invoke(Composer composer, int i) {
        // Only bits 0, 1 and 3 of i are tested. For example, i = 2 gives 2 and i = 10 gives 2.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
