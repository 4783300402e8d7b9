/*
 * Captures the nine arguments of a PlumSearchView call and runs the call again on invoke with the
 * composer it is given. The stored flag word gets bit 0 set and passes through B0.c_2.I, and the
 * default mask goes last, unchanged.
 */
package com.renterio.ui.compose.textfield;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlumSearchViewLambda implements Function2 {
    public final N0.g_2 $modifier;
    public final boolean $enabled;
    public final String $query;
    public final float $elevation;
    public final boolean $showClear;
    /**
     * trailingIcon is a two-argument function, the same shape as the contents in
     * TextFieldComposables. TextFieldSearchContent passes one of those contents in this slot.
     */
    public final Function2 $trailingIcon;
    public final Function0 $onSearch;
    public final Function0 $onClear;
    public final Function1 $onQueryChange;
    public final int $$changed;
    public final int $$default;

    public PlumSearchViewLambda(N0.g_2 modifier, boolean enabled, String query, float elevation, boolean showClear, Function2 trailingIcon, Function0 onSearch, Function0 onClear, Function1 onQueryChange, int changed, int defaults) {
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$query = query;
        this.$elevation = elevation;
        this.$showClear = showClear;
        this.$trailingIcon = trailingIcon;
        this.$onSearch = onSearch;
        this.$onClear = onClear;
        this.$onQueryChange = onQueryChange;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        B0.j_2 composer2 = (B0.j_2) composer;
        ((Integer) num).intValue();
        int changedFlags = B0.c_2.I(this.$$changed | 1);
        PlumSearchViewKt.PlumSearchView(this.$modifier, this.$enabled, this.$query, this.$elevation, this.$showClear, this.$trailingIcon, this.$onSearch, this.$onClear, this.$onQueryChange, composer2, changedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
