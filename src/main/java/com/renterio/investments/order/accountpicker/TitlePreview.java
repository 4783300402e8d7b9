/*
 * Hands AccountPickerComposables.selectedMonzoRowPreview to L3_2.a as the seventh argument,
 * leaving the earlier arguments null or zero. SelectedMonzoRowPreview runs inside that call. The
 * public invoke unpacks j_2 and int.
 */
package com.renterio.investments.order.accountpicker;

import B0.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.L3_2;

public final class TitlePreview implements Function2 {
    public static final TitlePreview INSTANCE = new TitlePreview();

    private void invoke(j_2 composer, int i) {
        // The early return skips L3_2.a whenever i & 11 equals 2 and composer.i() is true.
        if ((i & 11) == 2 && composer.i()) {
            composer.D();
            return;
        }
        L3_2.a(null, null, 0L, 0L, null, 0.0f, AccountPickerComposables.selectedMonzoRowPreview, composer, 1572864, 63);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        invoke((j_2) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
