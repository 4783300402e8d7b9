/*
 * Renders the tracker body: it builds a Function0 TrackerEventCallback and a Function1
 * TrackerViewModelFunction around onAction, each cached in its own c.v to c.I block. It passes
 * them, the state, and an o_2.h modifier built from g_2.a_6 and padding to
 * TrackerScreenKt.TrackerStateContent. A block stores a new callback via c.p only when
 * c.J(onAction) is true or c.w() returns the j_2.a_2.b marker.
 */
package com.renterio.quasarex.ui.tracker;

import B0.j_2;

import N0.g_2;

import androidx.compose.foundation.layout.o_2;

import f0.i0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TrackerContent implements Function2 {
    public final TrackerUiState state;
    public final Function1<TrackerEvent, Unit> onAction;
    public final i0_2 padding;

    /**
     * onAction is stored through an unchecked cast from its wildcard type; no runtime conversion
     * occurs.
     */
    public TrackerContent(TrackerUiState state, Function1<? super TrackerEvent, Unit> onAction, i0_2 padding) {
        this.state = state;
        this.onAction = (Function1<TrackerEvent, Unit>) onAction;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        j_2 c = (j_2) composer;
        int flags = ((Number) changed).intValue();
        if ((flags & 11) == 2 && c.i()) {
            c.D();
        } else {
            Function0 onClick;
            Function1 onEvent;
            c.v(-1909135026);
            Function1<TrackerEvent, Unit> onAction = this.onAction;
            boolean zChanged = c.J(onAction);
            Object rememberedValue = c.w();
            // Each block checks J(onAction) on its own; if onAction changes both callbacks are
            // rebuilt, otherwise both stored values are reused.
            if (zChanged || rememberedValue == j_2.a_2.b) {
                Object lambda = new TrackerEventCallback(onAction, 2);
                onClick = (Function0) lambda;
                c.p(lambda);
            } else {
                onClick = (Function0) rememberedValue;
            }
            c.I();
            c.v(-1909132495);
            boolean zChanged2 = c.J(onAction);
            Object rememberedValue2 = c.w();
            if (zChanged2 || rememberedValue2 == j_2.a_2.b) {
                Object lambda2 = new TrackerViewModelFunction(onAction, 2);
                onEvent = (Function1) lambda2;
                c.p(lambda2);
            } else {
                onEvent = (Function1) rememberedValue2;
            }
            c.I();
            g_2 mod = o_2.h(g_2.a_6,
                    padding);
            TrackerScreenKt.TrackerStateContent(state, onClick, onEvent, mod, c, 0);
        }
        return Unit.a;
    }
}
