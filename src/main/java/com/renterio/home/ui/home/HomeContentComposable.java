/*
 * A two-argument Kotlin function that takes a composer and an int flags value and renders content
 * for one HomeFragment. When it is not skipped, it calls L3_2.a with null or zero arguments and a
 * content lambda built around a HomeToolbarContent for the same fragment.
 */
package com.renterio.home.ui.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.L3_2;

public final class HomeContentComposable implements Function2 {
    /**
     * This fragment is handed to a new HomeToolbarContent on each non-skipped invocation, so the
     * toolbar works on this same fragment.
     */
    public final HomeFragment fragment;

    public HomeContentComposable(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        B0.j_2 composer = (B0.j_2) obj;
        // Skip when nothing changed and the composer allows skipping
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            L3_2.a(null, null, 0L, 0L, null, 0.0f, J0.b_2.b(composer, 2123215665, new HomeToolbarContent(this.fragment)), composer, 1572864, 63);
        }
        // Unit is returned on both paths, so callers can rely on getting Unit back.
        return Unit.INSTANCE;
    }
}
