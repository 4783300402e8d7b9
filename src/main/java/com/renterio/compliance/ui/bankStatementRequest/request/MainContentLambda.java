/*
 * Lays out the screen by calling G2_2.b with three wrapped child contents, SheetContentLambda,
 * ScreenContentLambda and PaddedScreenContent, all sharing one action callback. The captured
 * state, UI state and t0_2 value are fixed at construction and are passed on unchanged each time
 * invoke draws.
 */
package com.renterio.compliance.ui.bankStatementRequest.request;

import B0.m1_2;

import b0.t0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import q0.G2_2;

public final class MainContentLambda implements Function2 {
    public final Function1<RequestAction, Unit> $onAction;
    public final t0_2 $snackbarHostState;
    public final m1_2<I1.g_2> $stateValue;
    public final RequestUiState $uiState;

    public MainContentLambda(Function1<? super RequestAction, Unit> function1, m1_2<I1.g_2> mutableState2, RequestUiState requestUiState, t0_2 scrollState) {
        $onAction = (Function1<RequestAction, Unit>) function1;
        $stateValue = mutableState2;
        $uiState = requestUiState;
        // The constructor parameter is named scrollState but is stored as $snackbarHostState and
        // handed to PaddedScreenContent.
        $snackbarHostState = scrollState;
    }

    public final Object invoke(Object obj, Object obj2) {
        B0.j_2 composer = (B0.j_2) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            // J0.b_2.b wraps each child under its own integer key, and a fresh child lambda object
            // is built on every draw that is not skipped.
            G2_2.b(null, null, J0.b_2.b(composer, -745769827, new SheetContentLambda($onAction, $stateValue)), J0.b_2.b(composer, -1782886404, new ScreenContentLambda($uiState, $onAction)), null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L, J0.b_2.b(composer, -890904316, new PaddedScreenContent($uiState, $snackbarHostState, $onAction)), composer, 3456, 12582912, 131059);
        }
        return Unit.INSTANCE;
    }
}
