/*
 * Puts a back button into s1_2.a around onBack, whose icon is a new NaughtyBackIcon built with the
 * caller's modifier on each pass. NaughtyBackNavigationIcon instead uses the shared static icon on
 * a bare modifier, while this one carries the caller's modifier through to the icon.
 */
package com.renterio.savers_impl.ui.naughty;

import B0.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import q0.s1_2;

public final class NaughtyTopBarNavigationIcon implements Function2 {
    public final Function0<Unit> onBack;
    public final N0.g_2 modifier;

    public NaughtyTopBarNavigationIcon(Function0<Unit> function0, N0.g_2 modifier) {
        this.onBack = function0;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            s1_2.a(this.onBack, null, false, null, J0.b_2.b(composer, -1170479925, new NaughtyBackIcon(this.modifier)), composer, 24576, 14);
        }
        return Unit.INSTANCE;
    }
}
