/*
 * Stores the nine inputs of a ProgressRing.ProgressWithLabels call and, when invoked, passes them
 * again with the composer it receives. The flag word gets bit 0 set and goes through B0.c_2.I, and
 * the default mask follows it as the last argument.
 */
package com.renterio.ui.compose.progress;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressBarLambda implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final long $color;
    public final N0.g_2 $modifier;
    public final String $content;
    public final String $contentDescription;
    public final float $progress;
    /**
     * progress and progressTotal are passed on separately and unchanged. No ratio between them is
     * computed here.
     */
    public final float $progressTotal;
    public final float $strokeWidth;

    public ProgressBarLambda(float progress, float progressTotal, float strokeWidth, N0.g_2 modifier, String content, String contentDescription, long color, int changed, int defaults) {
        this.$progress = progress;
        this.$progressTotal = progressTotal;
        this.$strokeWidth = strokeWidth;
        this.$modifier = modifier;
        this.$content = content;
        this.$contentDescription = contentDescription;
        this.$color = color;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        B0.j_2 composer2 = (B0.j_2) composer;
        ((Integer) num).intValue();
        int changedFlags = B0.c_2.I(this.$$changed | 1);
        float progressTotal = this.$progressTotal;
        float strokeWidth = this.$strokeWidth;
        N0.g_2 modifier = this.$modifier;
        String content = this.$content;
        String contentDescription = this.$contentDescription;
        long colorValue = this.$color;
        int defaults = this.$$default;
        ProgressRing.ProgressWithLabels(this.$progress, progressTotal, strokeWidth, modifier, content, contentDescription, colorValue, composer2, changedFlags, defaults);
        return Unit.INSTANCE;
    }
}
