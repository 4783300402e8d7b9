/*
 * Holds every argument of one TextListItem call so that the call can be run again later with a
 * composer it is given. invoke casts its first argument to the composer type and rebuilds the two
 * change-flag words through B0.c_2.I. It then passes all thirteen stored values in the same order,
 * followed by the default mask. None of the stored values is changed on the way.
 */
package com.renterio.ui.compose.list_item;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import q1.I_2;

public final class ListItemLambda implements Function2 {
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;
    public final I_2 $actionIcon;
    public final String $caption;
    public final I_2 $leadingIcon;
    public final Function2 $leadingSlot;
    public final I_2 $trailingIcon;
    public final Function2 $trailingSlot;
    public final N0.g_2 $modifier;
    public final String $subtitle;
    public final String $title;
    public final Function0 $onClick;
    public final boolean $enabled;
    public final int $containerColor;
    public final long $backgroundColor;

    public ListItemLambda(N0.g_2 modifier, String title, Function0 onClick, long backgroundColor, int containerColor, String subtitle, String caption, I_2 leadingIcon, I_2 trailingIcon, I_2 actionIcon, boolean enabled, Function2 leadingSlot, Function2 trailingSlot, int changed, int changed1, int defaults) {
        this.$modifier = modifier;
        this.$title = title;
        this.$onClick = onClick;
        this.$backgroundColor = backgroundColor;
        this.$containerColor = containerColor;
        this.$subtitle = subtitle;
        this.$caption = caption;
        this.$leadingIcon = leadingIcon;
        this.$trailingIcon = trailingIcon;
        this.$actionIcon = actionIcon;
        this.$enabled = enabled;
        this.$leadingSlot = leadingSlot;
        this.$trailingSlot = trailingSlot;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        B0.j_2 composer2 = (B0.j_2) composer;
        ((Integer) num).intValue();
        // Only the first flag word gets bit 0 set before conversion. changed1 is converted as
        // captured, and the default mask is passed through untouched.
        int changedFlags = B0.c_2.I(this.$$changed | 1);
        int changedFlags1 = B0.c_2.I(this.$$changed1);
        int defaults = this.$$default;
        ListItemKt.TextListItem(this.$modifier, this.$title, this.$onClick, this.$backgroundColor, this.$containerColor, this.$subtitle, this.$caption, this.$leadingIcon, this.$trailingIcon, this.$actionIcon, this.$enabled, this.$leadingSlot, this.$trailingSlot, composer2, changedFlags, changedFlags1, defaults);
        return Unit.INSTANCE;
    }
}
