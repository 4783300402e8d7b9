/*
 * Composable callback for the outer layer of the consent screen, which wraps a fresh
 * ConsentContentLambda as the inner content. The fragment and state it holds are passed through
 * unchanged.
 */
package com.renterio.banks_impl.ui.consent;

import androidx.compose.runtime.Composer;

import B0.m1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.L3_2;

public final class ConsentScaffoldLambda implements Function2<Composer, Integer, Unit> {
    public final ConsentFlowFragment fragment;
    public final m1_2<ConsentState> state;

    public ConsentScaffoldLambda(ConsentFlowFragment consentFlowFragment, m1_2<ConsentState> consentState) {
        this.fragment = consentFlowFragment;
        this.state = consentState;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed.intValue() & 11) != 2 || !composer.i()) {
            // The inner content is created with the fixed key -1818800847, and every other
            // argument is passed as a constant. For example, changed 2 gives 2 & 11 = 2, so this
            // call runs only if composer.i() is false.
            L3_2.a(null, null, 0L, 0L, null, 0.0f, J0.b_2.b(composer, -1818800847, new ConsentContentLambda(this.fragment, this.state)), composer, 1572864, 63);
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
