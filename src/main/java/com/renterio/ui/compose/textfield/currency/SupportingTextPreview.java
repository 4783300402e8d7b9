/*
 * Draws a preview of the currency text field with the pound icon and a short assistive text
 * without a type. It differs from the assistive text preview in its shorter message and in the
 * flag words 12585984 and 3955.
 */
package com.renterio.ui.compose.textfield.currency;

import B0.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SupportingTextPreview implements Function2 {
    public static final SupportingTextPreview INSTANCE = new SupportingTextPreview();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        j_2 composer = (j_2) composerArg;
        if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.i()) {
            composer.D();
        } else {
            CurrencyTextFieldKt.CurrencyTextField(null, null, app.resources.R.drawable.ic_pound,
                    "Optional assistive text, shown when being set.", null, 0, 0L, false, null, null, false, null,
                    composer, 12585984, 0, 3955);
        }
        return Unit.INSTANCE;
    }
}
