/*
 * Stateless lambda that renders ExplainerScaffold in ContentState, like ContentLambda but with
 * OtpSmsMappingFunction(27) as the second argument.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.explainer_screen;

import com.renterio.banks_impl.ui.otp.sms.OtpSmsMappingFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SecondContentLambda implements Function2 {
    public static final SecondContentLambda INSTANCE = new SecondContentLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        B0.j_2 composer = (B0.j_2) composerArg;
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            // A fresh mapping function is made on each pass that is not skipped; only the
            // constructor argument separates it from ContentLambda's.
            ExplainerScreenKt.ExplainerScaffold(ExplainerUiState.ContentState.INSTANCE, new OtpSmsMappingFunction(27), composer, 54);
        }
        return Unit.INSTANCE;
    }
}
