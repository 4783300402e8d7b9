/*
 * A composable body that, unless the composer skips it, renders RewardScreenKt.RewardPanel with
 * the literal "2.90" and the numbers 6 and 14.
 */
package com.renterio.pockets.ui.conversion.getRewarded;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RewardTextComposable implements Function2 {

    public static final RewardTextComposable INSTANCE = new RewardTextComposable();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iIntValue = ((Number) obj2).intValue();
        if ((iIntValue & 11) != 2 || !composer.getSkipping()) {
            // The figure is a fixed string literal, so every composition shows the same value.
            RewardScreenKt.RewardPanel(6, 14, composer, null, "2.90", null, null);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.a;
    }
}
