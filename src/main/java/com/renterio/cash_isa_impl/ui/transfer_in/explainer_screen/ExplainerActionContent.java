/*
 * Renders the explainer top bar from a state holder. On each pass that is not skipped, it gets a
 * close callback (an ExplainerScreenActionRunner wrapping $onAction with the argument 2), either
 * newly built or reused. It then calls ExplainerTopBar with the a field of the current $uiState
 * value and that callback.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.explainer_screen;

import B0.m1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ExplainerActionContent implements Function2 {
    public final Function1<ExplainerUiEvent, Unit> $onAction;
    public final m1_2<I1.g_2> $uiState;

    public ExplainerActionContent(Function1<? super ExplainerUiEvent, Unit> function1, m1_2<I1.g_2> state) {
        this.$onAction = (Function1<ExplainerUiEvent, Unit>) function1;
        this.$uiState = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        B0.j_2 composer = (B0.j_2) composerArg;
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            // The lookup of the remembered value sits between composer.v(717017344) and
            // composer.I(); keep new reads and writes of it inside that pair.
            composer.v(717017344);
            Function1<ExplainerUiEvent, Unit> function1 = this.$onAction;
            boolean changed = composer.J(function1);
            Object rememberedValue = composer.w();
            // Recreate the callback when the action changed or nothing is remembered yet
            if (changed || rememberedValue == B0.j_2.a_2.b) {
                // Example: on the first pass composer.w() returns the B0.j_2.a_2.b marker, so a
                // runner is built and stored with composer.p; a later pass with the same
                // $onAction, where J returns false, reuses that runner.
                rememberedValue = new ExplainerScreenActionRunner(function1, 2);
                composer.p(rememberedValue);
            }
            Function0 onClose = (Function0) rememberedValue;
            composer.I();
            ExplainerScreenKt.ExplainerTopBar(this.$uiState.getValue().a, 0, composer, onClose);
        }
        return Unit.INSTANCE;
    }
}
