/*
 * Holds every argument of one title toolbar call so the call can be replayed later as a
 * two-argument function of a composer and an int. Each invoke forwards the stored values to
 * AppBarKt.showTitleToolbar, inserting the given composer between the back callback and the two
 * flag values.
 */
package com.renterio.ui.compose.appbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AppBarContent implements Function2<B0.j_2, Integer, Unit> {
    public final Function2<? super B0.j_2, ? super Integer, Unit> $actions;
    public final long $background;
    public final boolean $contentEnabled;
    public final long $contentTextColor;
    public final float $elevation;
    public final Function0<Unit> $navigationBack;
    public final Function2<? super B0.j_2, ? super Integer, Unit> $navigationIcon;
    public final N0.g_2 $paddingModifier;
    public final String $subtitle;
    public final String $title;
    public final int $$changed;
    public final int $$default;

    /**
     * Parameters map in order onto the fields. The two longs are background then content text
     * color, and the two function slots are navigation icon then actions.
     */
    public AppBarContent(N0.g_2 modifier, float f, String str, String str2, long j, long j2, boolean z, Function2<? super B0.j_2, ? super Integer, Unit> function2, Function2<? super B0.j_2, ? super Integer, Unit> function22, Function0<Unit> function0, int i, int i2) {
        this.$paddingModifier = modifier;
        this.$elevation = f;
        this.$title = str;
        this.$subtitle = str2;
        this.$background = j;
        this.$contentTextColor = j2;
        this.$contentEnabled = z;
        this.$navigationIcon = function2;
        this.$actions = function22;
        this.$navigationBack = function0;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(B0.j_2 composer, Integer num) {
        // The int is only unboxed and never used; a null value throws NullPointerException before
        // the toolbar call.
        num.intValue();
        // Only $$changed is altered: bit 0 is set before it passes through B0.c_2.I, while
        // $$default goes through exactly as stored.
        AppBarKt.showTitleToolbar(this.$paddingModifier, this.$elevation, this.$title, this.$subtitle, this.$background, this.$contentTextColor, this.$contentEnabled, this.$navigationIcon, this.$actions, this.$navigationBack, composer, B0.c_2.I(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
