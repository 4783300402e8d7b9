/*
 * Renders RequestScreen for the held fragment, reading its view model's uiState through Q2.b_2.a
 * with the composer and passing an action callback built around the same view model.
 */
package com.renterio.compliance.ui.bankStatementRequest.request;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FragmentContentLambda implements Function2 {
    public final RequestScreenFragment fragment;

    public FragmentContentLambda(RequestScreenFragment $receiver) {
        this.fragment = $receiver;
    }

    public final Object invoke(Object obj, Object obj2) {
        B0.j_2 composer = (B0.j_2) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            // getViewModel() is called twice per draw, once for the state and once for the
            // callback; the result of getValue() is cast to RequestUiState, so any other type
            // there throws ClassCastException.
            RequestScreenKt.RequestScreen((RequestUiState) Q2.b_2.a(this.fragment.getViewModel().uiState, composer).getValue(), new RequestScreenFragment$onCreateView$2$1$1$1(this.fragment.getViewModel()), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
