/*
 * Draws a preview of the currency text field with the pound icon and a value built by new I_2 from
 * the string "1234.56", with no assistive text. Other arguments are null, zero or false, and the
 * flag words are 100663296, 0 and 3835.
 */
package com.renterio.ui.compose.textfield.currency;

import B0.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import w1.I_2;

public final class ValuePreview implements Function2 {
    public static final ValuePreview INSTANCE = new ValuePreview();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        j_2 composer = (j_2) composerArg;
        if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.i()) {
            composer.D();
        } else {
            CurrencyTextFieldKt.CurrencyTextField(null, null, app.resources.R.drawable.ic_pound, null, null, 0, 0L,
                    false, new I_2("1234.56", 0L, null, 6, null), null, false, null, composer, 100663296, 0, 3835);
        }
        return Unit.INSTANCE;
    }
}
