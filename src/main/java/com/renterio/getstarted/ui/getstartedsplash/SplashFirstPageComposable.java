/*
 * Passes the shared pagesContent holder as the content argument of L3_2.a. This draws
 * SplashPagesComposable's two-page splash inside the same wrapper the scaffolds use.
 */
package com.renterio.getstarted.ui.getstartedsplash;

import B0.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.L3_2;

public final class SplashFirstPageComposable implements Function2 {

    public static final SplashFirstPageComposable INSTANCE = new SplashFirstPageComposable();

    public final void invoke(j_2 composer, int i) {
        if ((i & 11) != 2 || !composer.i()) {
            L3_2.a(null, null, 0L, 0L, null, 0.0f, GetStartedSplashComposables.pagesContent, composer, 1572864, 63);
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
