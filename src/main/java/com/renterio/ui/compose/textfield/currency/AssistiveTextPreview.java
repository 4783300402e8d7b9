/*
 * Draws one preview of the currency text field with the pound icon and a long, wrapping assistive
 * text; all other arguments are null, zero or false.
 */
package com.renterio.ui.compose.textfield.currency;

import B0.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AssistiveTextPreview implements Function2 {
    public static final AssistiveTextPreview INSTANCE = new AssistiveTextPreview();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        j_2 composer = (j_2) composerArg;
        // A change value of 2 keeps 2 after & 0xb, so composer.i() decides; 0 or 1 always draws.
        if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.i()) {
            composer.D();
        } else {
            CurrencyTextFieldKt.CurrencyTextField(null, null, app.resources.R.drawable.ic_pound,
                    "Optional assistive text, shown when being set. Extra length that wraps.", null, 0, 0L, false, null,
                    null, false, null, composer, 3072, 0, 4083);
        }
        return Unit.INSTANCE;
    }
}
