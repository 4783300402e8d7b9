/*
 * Stateless lambda that always renders ExplainerScaffold in ContentState, with
 * OtpSmsMappingFunction(26) as its second argument; ExplainerScreenComposables wraps it when that
 * class initialises.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.explainer_screen;

import com.renterio.banks_impl.ui.otp.sms.OtpSmsMappingFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public static final ContentLambda INSTANCE = new ContentLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        B0.j_2 composer = (B0.j_2) composerArg;
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            // A new OtpSmsMappingFunction is built on every pass that is not skipped, so
            // ExplainerScaffold never gets the same instance twice.
            ExplainerScreenKt.ExplainerScaffold(ExplainerUiState.ContentState.INSTANCE, new OtpSmsMappingFunction(26), composer, 54);
        }
        return Unit.INSTANCE;
    }
}
