/*
 * Wraps a content function and runs it with the given composer and a change value of 0. When the
 * usual mask-11 test on num holds and composer2.i() is true, it calls composer2.D() instead.
 */
package com.renterio.ui.compose.textfield;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda implements Function2 {
    public final Function2<B0.j_2, Integer, Unit> $content;

    @Override
    public final Object invoke(Object composer, Object num) {
        B0.j_2 composer2 = (B0.j_2) composer;
        if ((((Number) num).intValue() & 11) == 2 && composer2.i()) {
            composer2.D();
        } else {
            Integer changed = 0;
            this.$content.invoke(composer2, changed);
        }
        return Unit.INSTANCE;
    }

    public ComposableContentLambda(Function2<? super B0.j_2, ? super Integer, Unit> content) {
        // This cast only narrows the generic type and is not checked at runtime.
        this.$content = (Function2<B0.j_2, Integer, Unit>) content;
    }
}
