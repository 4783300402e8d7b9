/*
 * On each invoke, reads the uiState of the fragment's TrackerViewModel through Q2.b_2.a and takes
 * its current value. It hands that value to TrackerScreenKt.TrackerScreen together with a
 * TrackerFragment$onCreateView$1$1$1$1$1 built around the same view model, unless the flags let
 * c.D() skip the call.
 */
package com.renterio.quasarex.ui.tracker;

import B0.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TrackerContentLambda implements Function2 {
    public final TrackerFragment fragment;

    @Override
    public final Object invoke(Object composer, Object changed) {
        j_2 c = (j_2) composer;
        int flags = ((Number) changed).intValue();
        if ((flags & 11) == 2 && c.i()) {
            c.D();
        } else {
            TrackerUiState state = (TrackerUiState) Q2.b_2.a(((TrackerViewModel) fragment.viewModel.getValue()).uiState, c).getValue();
            TrackerScreenKt.TrackerScreen(state, new TrackerFragment$onCreateView$1$1$1$1$1((TrackerViewModel) fragment.viewModel.getValue()), c, 0);
        }
        return Unit.a;
    }

    public TrackerContentLambda(TrackerFragment fragment) { this.fragment = fragment; }
}
