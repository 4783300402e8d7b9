/*
 * Draws a preview of the currency text field with only the pound icon set: no text, value or type,
 * zero or false for the rest, both change words 0 and the last int 4091.
 */
package com.renterio.ui.compose.textfield.currency;

import B0.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconPreview implements Function2 {
    public static final IconPreview INSTANCE = new IconPreview();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        j_2 composer = (j_2) composerArg;
        if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.i()) {
            composer.D();
        } else {
            CurrencyTextFieldKt.CurrencyTextField(null, null, app.resources.R.drawable.ic_pound, null, null, 0, 0L,
                    false, null, null, false, null, composer, 0, 0, 4091);
        }
        return Unit.INSTANCE;
    }
}
