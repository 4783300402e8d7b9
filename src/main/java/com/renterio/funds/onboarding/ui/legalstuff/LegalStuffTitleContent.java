/*
 * Callback built per title string; when the guard passes, it calls RemoteImage.show with that
 * string as the first argument and a modifier made by t_2.n from the companion and 40.
 */
package com.renterio.funds.onboarding.ui.legalstuff;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LegalStuffTitleContent implements Function2<B0.j_2, Integer, Unit> {

    /**
     * Set once in the constructor; null is not checked here and is passed on unchanged.
     */
    public final String title;

    public LegalStuffTitleContent(String str) {
        this.title = str;
    }

    @Override
    public final Unit invoke(B0.j_2 composer, Integer num) {
        B0.j_2 $composer = composer;
        if (((num.intValue() & 0xb) == 2 && $composer.i()) ? false : true) {
            N0.g_2.a_2 modifierCompanion = N0.g_2.a_6;
            I1.g_2.a_2 dpCompanion = I1.g_2.b;
            N0.g_2 size = androidx.compose.foundation.layout.t_2.n(modifierCompanion, 40);
            remote.image.RemoteImage.show(this.title, size, null, null, null, true, null, null, null, $composer, 196656, 476);
        } else {
            $composer.D();
        }
        return Unit.a;
    }
}
