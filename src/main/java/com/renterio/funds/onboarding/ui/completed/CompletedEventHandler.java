/*
 * Draws the completed screen's continue button and gives it an event callback built from onEvent.
 * Unless the flag check sends invoke to composer.D(), it wraps onEvent in a SelectionCallback and
 * passes that to CompletedScreenKt.ContinueButton.
 */
package com.renterio.funds.onboarding.ui.completed;

import app.ui.backicon.SelectionCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CompletedEventHandler implements Function2 {
    public final Function1<CompletedEvent, Unit> onEvent;

    public CompletedEventHandler(Function1<? super CompletedEvent, Unit> onEvent) {
        // Generics are erased, so this unchecked cast costs nothing at run time; every
        // CompletedEvent is still a valid argument to a handler that accepts a supertype.
        this.onEvent = (Function1<CompletedEvent, Unit>) onEvent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        B0.j_2 composer = (B0.j_2) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            composer.v(-54069490);
            Function1<CompletedEvent, Unit> onEvent = this.onEvent;
            boolean changed = composer.J(onEvent);
            Object rememberedValue = composer.w();
            // Reuse the cached callback unless the handler changed
            if (changed || rememberedValue == B0.j_2.a_2.b) {
                rememberedValue = new SelectionCallback(onEvent, 7);
                composer.p(rememberedValue);
            }
            Function1 rememberedOnEvent = (Function1) rememberedValue;
            composer.I();
            CompletedScreenKt.ContinueButton(rememberedOnEvent, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
