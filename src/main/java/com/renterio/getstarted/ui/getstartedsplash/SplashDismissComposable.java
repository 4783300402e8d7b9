/*
 * Passes the onClick callback given at construction, together with the shared closeIconContent
 * holder, to s1_2.a. Drawing runs unless the flag mask equals 2 and composer.i() is true.
 */
package com.renterio.getstarted.ui.getstartedsplash;

import B0.j_2;

import J0.a_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import q0.s1_2;

public final class SplashDismissComposable implements Function2 {
    public final Function0<Unit> onClick;

    public SplashDismissComposable(Function0<Unit> function0) {
        this.onClick = function0;
    }

    public final void invoke(j_2 composer, int i) {
        if ((i & 11) != 2 || !composer.i()) {
            a_2 closeIconContent;
            Function0<Unit> function0 = this.onClick;
            // Reading this static field runs GetStartedSplashComposables' initializer on first
            // access, so the holder is set before it is handed to s1_2.a.
            closeIconContent = GetStartedSplashComposables.closeIconContent;
            s1_2.a(function0, null, false, null, closeIconContent, composer, 24576, 14);
        } else {
            composer.D();
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        invoke((j_2) obj, ((Number) obj2).intValue());
        return Unit.a;
    }
}
