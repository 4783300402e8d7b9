/*
 * Draws the default currency text field for a preview by passing null, the composer and 0 to
 * DefaultCurrencyTextField. A masked change value of 2 with composer.i() true calls composer.D()
 * instead.
 */
package com.renterio.ui.compose.textfield.currency;

import B0.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DefaultPreview implements Function2 {
    public static final DefaultPreview INSTANCE = new DefaultPreview();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        j_2 composer = (j_2) composerArg;
        // Skip when nothing changed and the composer allows skipping
        if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.i()) {
            composer.D();
        } else {
            CurrencyTextFieldKt.DefaultCurrencyTextField(null, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
