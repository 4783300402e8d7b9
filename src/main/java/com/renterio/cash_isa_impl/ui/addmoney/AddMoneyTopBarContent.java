/*
 * Calls L3_2.a with the shared add-money button wrapper from AddMoneyComposables, so that wrapper
 * is reused rather than rebuilt on each call.
 */
package com.renterio.cash_isa_impl.ui.addmoney;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.L3_2;

public final class AddMoneyTopBarContent implements Function2 {
    public static final AddMoneyTopBarContent INSTANCE = new AddMoneyTopBarContent();

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        B0.j_2 composer = (B0.j_2) composerArg;
        if ((((Number) changed).intValue() & 11) != 2 || !composer.i()) {
            // Reading addMoneyButtonLambda loads AddMoneyComposables if it is not loaded yet, and
            // that class's static setup itself creates a wrapper around this class's INSTANCE.
            L3_2.a(null, null, 0L, 0L, null, 0.0F, AddMoneyComposables.addMoneyButtonLambda, composer, 1572864, 63);
        } else {
            // Inputs unchanged: skip this group
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
