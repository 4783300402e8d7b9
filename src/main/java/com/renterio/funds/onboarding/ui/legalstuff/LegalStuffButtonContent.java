/*
 * Singleton callback that calls L3_2.a with default-style arguments and
 * LegalStuffComposables.DocumentListContent as content when its guard passes, and calls
 * composer.D() otherwise.
 */
package com.renterio.funds.onboarding.ui.legalstuff;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.L3_2;

public final class LegalStuffButtonContent implements Function2<B0.j_2, Integer, Unit> {
    public static final LegalStuffButtonContent Instance = new LegalStuffButtonContent();

    public LegalStuffButtonContent() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(B0.j_2 composer, Integer num) {
        // The body runs unless num masked with 0xb equals 2 and composer.i() is true; num 2 gives
        // 2 & 11 = 2, so i() decides, while num 3 gives 3 and the body runs whatever i() returns.
        if (((num.intValue() & 0xb) == 2 && composer.i()) ? false : true) {
            B0.j_2 $composer = composer;
            L3_2.a(null, null, 0L, 0L, null, 0.0f, LegalStuffComposables.DocumentListContent, $composer, 1572864, 63);
        } else {
            composer.D();
        }
        return Unit.a;
    }
}
