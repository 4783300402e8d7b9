/*
 * Shared, stateless function that draws the add-money content with fixed arguments.
 */
package com.renterio.cash_isa_impl.ui.addmoney;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AddMoneyButtonContent implements Function2 {
    public static final AddMoneyButtonContent INSTANCE = new AddMoneyButtonContent();

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        B0.j_2 composer = (B0.j_2) composerArg;
        // The mask 11 keeps the 1, 2 and 8 bits of changed. Only a masked value of exactly 2, as
        // with changed 2 or 6, lets composer.i() allow the skip, while values such as 3 or 10
        // always draw.
        if ((((Number) changed).intValue() & 11) != 2 || !composer.i()) {
            AddMoneyScreenKt.addMoneyContent(54, composer, new ActionTag(1), new com.renterio.banks_impl.ui.otp.sms.OtpSmsMappingFunction(16));
        } else {
            // Inputs unchanged: skip this group
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
