/*
 * Adapts a stored content function into a Function2 that calls it with changed set to 0, whatever
 * flags arrived, unless the skip check passes first.
 */
package com.renterio.compliance.ui.overview.legalName;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Invokes the wrapped composable content with no changed flags.
 */
public final class ComposableWrapperLambda implements Function2 {
    public final Function2<B0.j_2, Integer, Unit> content;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        B0.j_2 composer = (B0.j_2) composerArg;
        if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.i()) {
            composer.D();
        } else {
            Integer changed = 0;
            content.invoke(composer, changed);
        }
        return Unit.INSTANCE;
    }

    public ComposableWrapperLambda(Function2<? super B0.j_2, ? super Integer, Unit> content) {
        // The unchecked cast narrows the wildcard type; the stored function is only ever called
        // with a B0.j_2 and an Integer.
        this.content = (Function2<B0.j_2, Integer, Unit>) content;
    }
}
