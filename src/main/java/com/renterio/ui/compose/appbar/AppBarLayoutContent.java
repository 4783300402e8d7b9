/*
 * Holds the arguments of one top app bar call and replays them through AppBarKt.showTopAppBar
 * whenever it is invoked with a composer and an int. Unlike the title toolbar holder, the first
 * argument is an extra composable slot and the subtitle is a composable slot rather than a string.
 * Two changed values are kept instead of one.
 */
package com.renterio.ui.compose.appbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AppBarLayoutContent implements Function2<B0.j_2, Integer, Unit> {
    public final Function2<? super B0.j_2, ? super Integer, Unit> $actions;
    public final long $background;
    public final boolean $contentEnabled;
    public final long $contentTextColor;
    public final float $elevation;
    public final Function0<Unit> $navigationBack;
    public final Function2<? super B0.j_2, ? super Integer, Unit> $navigationIcon;
    public final Function2<? super B0.j_2, ? super Integer, Unit> $subtitle;
    public final String $title;
    public final Function2<? super B0.j_2, ? super Integer, Unit> $this_showTopAppBar;
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;
    public final N0.g_2 $padding;

    /**
     * Arguments arrive in the order they are forwarded: leading slot, padding modifier, elevation,
     * title, subtitle slot, background, content text color, enabled flag, icon slot, actions slot,
     * back callback, then the three ints.
     */
    public AppBarLayoutContent(Function2<? super B0.j_2, ? super Integer, Unit> function2, N0.g_2 modifier, float f, String str, Function2<? super B0.j_2, ? super Integer, Unit> function22, long j, long j2, boolean z, Function2<? super B0.j_2, ? super Integer, Unit> function23, Function2<? super B0.j_2, ? super Integer, Unit> function24, Function0<Unit> function0, int i, int i2, int i3) {
        this.$this_showTopAppBar = function2;
        this.$padding = modifier;
        this.$elevation = f;
        this.$title = str;
        this.$subtitle = function22;
        this.$background = j;
        this.$contentTextColor = j2;
        this.$contentEnabled = z;
        this.$navigationIcon = function23;
        this.$actions = function24;
        this.$navigationBack = function0;
        this.$$changed = i;
        this.$$changed1 = i2;
        this.$$default = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(B0.j_2 composer, Integer num) {
        // Unboxing here throws NullPointerException on a null int; the value is otherwise ignored.
        num.intValue();
        // $$changed gets bit 0 set before B0.c_2.I, while $$changed1 passes through B0.c_2.I
        // unchanged and $$default is passed as stored.
        AppBarKt.showTopAppBar(this.$this_showTopAppBar, this.$padding, this.$elevation, this.$title, this.$subtitle, this.$background, this.$contentTextColor, this.$contentEnabled, this.$navigationIcon, this.$actions, this.$navigationBack, composer, B0.c_2.I(this.$$changed | 1), B0.c_2.I(this.$$changed1), this.$$default);
        return Unit.INSTANCE;
    }
}
