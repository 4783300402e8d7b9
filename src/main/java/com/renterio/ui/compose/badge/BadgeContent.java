/*
 * Captures the arguments of one badgeList call and replays them through BadgeSectionsKt.badgeList
 * each time it is invoked with a composer and an int.
 */
package com.renterio.ui.compose.badge;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BadgeContent implements Function2<B0.j_2, Integer, Unit> {
    public final int $count;
    public final float $elevation;
    public final Function0<Unit> $onClick;
    public final N0.g_2 $paddingModifier;
    public final boolean $visible;
    public final int $$changed;
    public final int $$default;
    public final Logos list;

    /**
     * Constructor order matches the forwarded order. The only difference is that the two flag
     * ints, which follow the click callback here, are placed after the composer in the call.
     */
    public BadgeContent(N0.g_2 modifier, float f, Logos logos, int i, boolean z, Function0<Unit> function0, int i2, int i3) {
        this.$paddingModifier = modifier;
        this.$elevation = f;
        this.list = logos;
        this.$count = i;
        this.$visible = z;
        this.$onClick = function0;
        this.$$changed = i2;
        this.$$default = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(B0.j_2 composer, Integer num) {
        num.intValue();
        // Bit 0 is set on $$changed before B0.c_2.I, and $$default passes through as stored. The
        // int argument above is unboxed but otherwise unused.
        BadgeSectionsKt.badgeList(this.$paddingModifier, this.$elevation, this.list, this.$count, this.$visible, this.$onClick, composer, B0.c_2.I(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
