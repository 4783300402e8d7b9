/*
 * Stateless lambda that fixes ExplainerScaffold to ErrorState and hands it
 * OtpSmsMappingFunction(25); ExplainerScreenComposables wraps it at class initialisation.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.explainer_screen;

import com.renterio.banks_impl.ui.otp.sms.OtpSmsMappingFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorContentLambda implements Function2 {
    public static final ErrorContentLambda INSTANCE = new ErrorContentLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        B0.j_2 composer = (B0.j_2) composerArg;
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            // The state is the ErrorState singleton, so every call renders the same error layout,
            // whatever the view model holds.
            ExplainerScreenKt.ExplainerScaffold(ExplainerUiState.ErrorState.INSTANCE, new OtpSmsMappingFunction(25), composer, 54);
        }
        return Unit.INSTANCE;
    }
}
