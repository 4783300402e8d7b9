/*
 * Runs a ShimmerPlaceholdersKt.ShimmerPlaceholderListItemWithLeading call again from its captured
 * modifier, visibility, enabled state, speed, width and cornerLabel flag. Each invoke sets bit 0
 * on the stored flag word, converts it through B0.c_2.I, and passes the default mask last,
 * unchanged.
 */
package com.renterio.ui.compose.progress;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShimmerOverlayLambda implements Function2 {
    public final int $$changed;
    public final int $$default;
    /**
     * cornerLabel is the one input this holder carries beyond ShimmerPlaceholderLambda. It goes in
     * right after width.
     */
    public final boolean $cornerLabel;
    public final boolean $enabled;
    public final N0.g_2 $modifier;
    public final float $speed;
    public final boolean $visible;
    public final float $width;

    public ShimmerOverlayLambda(N0.g_2 modifier, boolean visible, boolean enabled, float speed, float width, boolean cornerLabel, int changed, int defaults) {
        this.$modifier = modifier;
        this.$visible = visible;
        this.$enabled = enabled;
        this.$speed = speed;
        this.$width = width;
        this.$cornerLabel = cornerLabel;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        B0.j_2 composer2 = (B0.j_2) composer;
        ((Integer) num).intValue();
        int changedFlags = B0.c_2.I(this.$$changed | 1);
        float width = this.$width;
        ShimmerPlaceholdersKt.ShimmerPlaceholderListItemWithLeading(this.$modifier, this.$visible, this.$enabled, this.$speed, width, this.$cornerLabel, composer2, changedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
