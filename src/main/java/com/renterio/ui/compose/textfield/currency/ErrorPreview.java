/*
 * Draws a preview of the currency text field in its error state: the pound icon plus an error
 * message passed with AssistiveTextType.ERROR, and null, zero or false for the rest.
 */
package com.renterio.ui.compose.textfield.currency;

import B0.j_2;

import com.renterio.ui.compose.textfield.AssistiveTextType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorPreview implements Function2 {
    public static final ErrorPreview INSTANCE = new ErrorPreview();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        j_2 composer = (j_2) composerArg;
        if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.i()) {
            composer.D();
        } else {
            // Differs from the assistive preview in passing ERROR and the flag words 27648 and
            // 4067.
            CurrencyTextFieldKt.CurrencyTextField(null, null, app.resources.R.drawable.ic_pound,
                    "Optional error text, shown when something goes wrong.", AssistiveTextType.ERROR, 0, 0L, false,
                    null, null, false, null, composer, 27648, 0, 4067);
        }
        return Unit.INSTANCE;
    }
}
