/*
 * Outer layer of the connecting UI. Past the flag guard, it builds a ConnectingContent from the
 * same holder and view, wraps it through J0.b_2.b under a fixed key, and passes the result as the
 * seventh argument to L3_2.a.
 */
package com.renterio.banks_impl.ui.institutionconnection;

import B0.m1_2;

import androidx.compose.ui.platform.ComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.L3_2;

public final class ConnectingScreen implements Function2 {
    public final m1_2<InstitutionConnectionState> $viewState;
    public final ComposeView $composeView;

    public ConnectingScreen(m1_2<InstitutionConnectionState> viewState, ComposeView composeView) {
        this.$viewState = viewState;
        this.$composeView = composeView;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        B0.j_2 composer = (B0.j_2) composerObject;
        if ((((Number) changed).intValue() & 0xb) == 2 && composer.i()) {
            composer.D();
        } else {
            // A new ConnectingContent is made on each invocation but shares both fields, so the
            // inner layer reads the same state holder.
            L3_2.a(null, null, 0L, 0L, null, 0.0f, J0.b_2.b(composer, -674749283, new ConnectingContent(this.$viewState, this.$composeView)), composer, 1572864, 63);
        }
        return Unit.a;
    }
}
