/*
 * Function that calls ListComponents.SkeletonCard with the result of o_2.h applied to N0.g_2.a_6
 * and the stored paddingValues. When the skip check passes it calls composer.D() instead, and it
 * returns Unit.
 */
package com.renterio.pockets.ui.list.save;

import B0.j_2;

import f0.i0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.renterio.pockets.ui.list.components.ListComponents;

public final class SaveContent implements Function2 {
    /**
     * The only state, set once at construction and read on every invoke, so instances differ only
     * by this value.
     */
    public final i0_2 paddingValues;

    public SaveContent(i0_2 paddingValues) {
        this.paddingValues = paddingValues;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        j_2 composer = (j_2) p0;
        Number p12 = (Number) p1;
        // Skips the content when nothing changed and the composer may skip
        if ((p12.intValue() & 11) != 2 || !composer.i()) {
            ListComponents.SkeletonCard(androidx.compose.foundation.layout.o_2.h(N0.g_2.a_6, this.paddingValues), composer, 0);
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
