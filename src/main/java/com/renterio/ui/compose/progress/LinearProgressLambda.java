/*
 * Captures the arguments of an OrbitingDots call and runs it again when invoked with a composer.
 * It passes modifier, step count, colour, default mask and progress, then the flag word it
 * recomputes.
 */
package com.renterio.ui.compose.progress;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LinearProgressLambda implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final long $color;
    public final N0.g_2 $modifier;
    /**
     * progress is stored exactly as given, with no clamping or scaling before it reaches
     * OrbitingDots.
     */
    public final float $progress;
    public final int $stepCount;

    public LinearProgressLambda(N0.g_2 modifier, int stepCount, long color, int changed, float progress, int defaults) {
        this.$modifier = modifier;
        this.$stepCount = stepCount;
        this.$color = color;
        this.$$changed = changed;
        this.$progress = progress;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        B0.j_2 composer2 = (B0.j_2) composer;
        ((Integer) num).getClass();
        // Bit 0 is set on $$changed, and that result is the flag passed after the composer;
        // $$default goes in the slot ahead of progress.
        int changedFlags = B0.c_2.I(this.$$changed | 1);
        int defaults = this.$$default;
        float progress = this.$progress;
        OrbitingDotsKt.OrbitingDots(this.$modifier, this.$stepCount, this.$color, defaults, progress, composer2, changedFlags);
        return Unit.INSTANCE;
    }
}
