/*
 * Runs a ShimmerPlaceholdersKt.ShimmerPlaceholderListItem call again with the captured modifier,
 * visibility, enabled state, speed and width. The flag word is rebuilt with bit 0 set, and the
 * default mask is passed last as stored.
 */
package com.renterio.ui.compose.progress;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShimmerPlaceholderLambda implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final boolean $enabled;
    public final N0.g_2 $modifier;
    public final float $speed;
    public final boolean $visible;
    public final float $width;

    public ShimmerPlaceholderLambda(N0.g_2 modifier, boolean visible, boolean enabled, float speed, float width, int changed, int defaults) {
        this.$modifier = modifier;
        this.$visible = visible;
        this.$enabled = enabled;
        this.$speed = speed;
        this.$width = width;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        B0.j_2 composer2 = (B0.j_2) composer;
        ((Integer) num).intValue();
        int changedFlags = B0.c_2.I(this.$$changed | 1);
        float width = this.$width;
        ShimmerPlaceholdersKt.ShimmerPlaceholderListItem(this.$modifier, this.$visible, this.$enabled, this.$speed, width, composer2, changedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
