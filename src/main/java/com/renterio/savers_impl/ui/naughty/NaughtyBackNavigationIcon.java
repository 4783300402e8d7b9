/*
 * Puts the onBack callback into s1_2.a, with NaughtyRuleScreenPreviews.backIconComposable, which
 * wraps BackButtonPaddedPreview, in the icon slot.
 */
package com.renterio.savers_impl.ui.naughty;

import B0.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import q0.s1_2;

public final class NaughtyBackNavigationIcon implements Function2 {
    public final Function0<Unit> onBack;

    public NaughtyBackNavigationIcon(Function0<Unit> function0) {
        this.onBack = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            NaughtyRuleScreenPreviews.INSTANCE.getClass();
            // The icon is the shared static wrapper, not a new one per pass, so every instance
            // shows the same BackButtonPaddedPreview content whatever onBack it holds.
            s1_2.a(this.onBack, null, false, null, NaughtyRuleScreenPreviews.backIconComposable, composer, 24576, 14);
        }
        return Unit.INSTANCE;
    }
}
