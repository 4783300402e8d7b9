/*
 * Content function that draws nothing: whatever the flags, it emits no content and returns Unit.a.
 */
package com.renterio.platform.extensions;

import B0.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NoOpContent implements Function2 {
    public static final NoOpContent INSTANCE = new NoOpContent();

    public NoOpContent() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        j_2 composer = (j_2) composerArg;
        // Only the skip path makes a call, composer.D(); on every other path the method returns
        // without touching the composer.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        }
        return Unit.a;
    }
}
