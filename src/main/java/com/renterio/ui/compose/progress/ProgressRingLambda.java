/*
 * Runs a ProgressRing.ProgressBar call again from its captured progress, modifier, colour and
 * size, with the flag word recomputed after bit 0 is set.
 */
package com.renterio.ui.compose.progress;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressRingLambda implements Function2 {
    public final int $$changed;
    public final long $color;
    public final N0.g_2 $modifier;
    public final float $progress;
    public final float $size;

    public ProgressRingLambda(float progress, N0.g_2 modifier, long color, float size, int changed) {
        this.$progress = progress;
        this.$modifier = modifier;
        this.$color = color;
        this.$size = size;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        B0.j_2 composer = (B0.j_2) obj;
        ((Integer) obj2).getClass();
        // No default mask is captured, so every parameter is passed explicitly. The flag word is
        // the only value rebuilt on each invoke.
        int changed = B0.c_2.I(this.$$changed | 1);
        long color = this.$color;
        float size = this.$size;
        ProgressRing.ProgressBar(this.$progress, this.$modifier, color, size, composer, changed);
        return Unit.INSTANCE;
    }
}
