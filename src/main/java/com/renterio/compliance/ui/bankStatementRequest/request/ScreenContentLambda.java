/*
 * Draws RequestScreenKt.RequestCta with the UI state and action callback captured at construction.
 * Both fields are final, so each new state needs a new instance, and MainContentLambda builds one
 * on every draw.
 */
package com.renterio.compliance.ui.bankStatementRequest.request;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    public final Function1<RequestAction, Unit> $onAction;
    public final RequestUiState $uiState;

    public ScreenContentLambda(RequestUiState requestUiState, Function1<? super RequestAction, Unit> function1) {
        $uiState = requestUiState;
        $onAction = (Function1<RequestAction, Unit>) function1;
    }

    public final Object invoke(Object obj, Object obj2) {
        B0.j_2 composer = (B0.j_2) obj;
        // When the flags masked with 11 equal 2 and i() is true, D() runs and RequestCta is not
        // called.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            RequestScreenKt.RequestCta($uiState, $onAction, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
