/*
 * Stateless lambda that always renders ExplainerScaffold in LoadingState, passing a new
 * OtpSmsMappingFunction(24) as the second argument; ExplainerScreenComposables wraps it at class
 * initialisation.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.explainer_screen;

import com.renterio.banks_impl.ui.otp.sms.OtpSmsMappingFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoadingContentLambda implements Function2 {
    public static final LoadingContentLambda INSTANCE = new LoadingContentLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        B0.j_2 composer = (B0.j_2) composerArg;
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            // The state is fixed here, so this lambda shows loading whatever the view model's flow
            // currently holds.
            ExplainerScreenKt.ExplainerScaffold(ExplainerUiState.LoadingState.INSTANCE, new OtpSmsMappingFunction(24), composer, 54);
        }
        return Unit.INSTANCE;
    }
}
