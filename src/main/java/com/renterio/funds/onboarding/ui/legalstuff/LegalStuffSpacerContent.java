/*
 * Singleton callback, wrapped by LegalStuffComposables.SpacerContent, that draws
 * ListItemKt.ChevronRightIcon with a modifier made by o_2.i from the companion and the value 16.
 */
package com.renterio.funds.onboarding.ui.legalstuff;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LegalStuffSpacerContent implements Function2<B0.j_2, Integer, Unit> {
    public static final LegalStuffSpacerContent Instance = new LegalStuffSpacerContent();

    public LegalStuffSpacerContent() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(B0.j_2 composer, Integer num) {
        if (((num.intValue() & 0xb) == 2 && composer.i()) ? false : true) {
            N0.g_2.a_2 modifierCompanion = N0.g_2.a_6;
            I1.g_2.a_2 dpCompanion = I1.g_2.b;
            // The modifier is rebuilt on each call that passes the guard, and nothing is cached
            // between calls.
            N0.g_2 modifier = androidx.compose.foundation.layout.o_2.i(modifierCompanion, 16);
            B0.j_2 $composer = composer;
            com.renterio.ui.compose.list_item.ListItemKt.ChevronRightIcon(modifier, $composer, 6);
        } else {
            composer.D();
        }
        return Unit.a;
    }
}
