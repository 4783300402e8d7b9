/*
 * Draws the explainer's open button from the screen state and an event handler. invoke reads
 * isLoading from $state, wraps $onEvent in a SelectionCallback kept with the composer, and passes
 * both to BriteRenExplainerContent.ExplainerOpenButton.
 */
package com.renterio.funds.onboarding.ui.explainer.components;

import app.ui.backicon.SelectionCallback;
import com.renterio.funds.onboarding.ui.explainer.BriteRenExplainerEvent;
import com.renterio.funds.onboarding.ui.explainer.BriteRenExplainerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ExplainerContent implements Function2 {
    public final Function1<BriteRenExplainerEvent, Unit> $onEvent;
    public final BriteRenExplainerState $state;

    public ExplainerContent(BriteRenExplainerState briteRenExplainerState, Function1<? super BriteRenExplainerEvent, Unit> onEvent) {
        this.$state = briteRenExplainerState;
        // The cast is unchecked and erased at run time; a handler for a supertype of
        // BriteRenExplainerEvent still accepts every event sent here.
        this.$onEvent = (Function1<BriteRenExplainerEvent, Unit>) onEvent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        B0.j_2 composer = (B0.j_2) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            // isLoading is read fresh on each pass, while the rebuild test below uses only
            // $onEvent, so a change in loading never forces a new SelectionCallback.
            boolean isLoading = this.$state.isLoading;
            composer.v(1820333951);
            Function1<BriteRenExplainerEvent, Unit> onEvent = this.$onEvent;
            boolean changed = composer.J(onEvent);
            Object rememberedValue = composer.w();
            // Reuse the cached callback unless the handler changed
            if (changed || rememberedValue == B0.j_2.a_2.b) {
                rememberedValue = new SelectionCallback(onEvent, 11);
                composer.p(rememberedValue);
            }
            Function1 rememberedOnEvent = (Function1) rememberedValue;
            composer.I();
            BriteRenExplainerContent.ExplainerOpenButton(isLoading, rememberedOnEvent, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
