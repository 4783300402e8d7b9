/*
 * Fills a BackgroundBox with the color given at construction. The null, 0.0f and 5 arguments are
 * fixed, so instances differ only by color.
 */
package com.renterio.savers_impl.ui.naughty;

import B0.j_2;

import remote.image.BackgroundBoxKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NaughtyColorCaption implements Function2 {
    /**
     * Color as a long, handed unchanged to BackgroundBox.
     */
    public final long color;

    public NaughtyColorCaption(long color) {
        this.color = color;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            BackgroundBoxKt.BackgroundBox(null, 0.0f, this.color, composer, 0, 5);
        }
        return Unit.INSTANCE;
    }
}
