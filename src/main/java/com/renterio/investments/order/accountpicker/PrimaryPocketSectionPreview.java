/*
 * Hands AccountPickerComposables.primaryPocketSelectedPreview to L3_2.a as the seventh argument,
 * with the earlier ones null or zero. That runs PrimaryPocketSelectedPreview and, through it,
 * EditFieldPreview. The public invoke unpacks j_2 and int.
 */
package com.renterio.investments.order.accountpicker;

import B0.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.L3_2;

public final class PrimaryPocketSectionPreview implements Function2 {
    public static final PrimaryPocketSectionPreview INSTANCE = new PrimaryPocketSectionPreview();

    private void invoke(j_2 composer, int i) {
        // L3_2.a is not called when i & 11 equals 2 and composer.i() is true; composer.D() runs
        // and the method returns.
        if ((i & 11) == 2 && composer.i()) {
            composer.D();
            return;
        }
        L3_2.a(null, null, 0L, 0L, null, 0.0f, AccountPickerComposables.primaryPocketSelectedPreview, composer, 1572864, 63);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        invoke((j_2) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
