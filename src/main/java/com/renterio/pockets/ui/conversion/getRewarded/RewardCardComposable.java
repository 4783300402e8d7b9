/*
 * A composable body that, unless the composer skips it, calls L3_2.a with nulls and zeros for most
 * arguments and GetRewardedComposables.textContent as content.
 */
package com.renterio.pockets.ui.conversion.getRewarded;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.L3_2;

public final class RewardCardComposable implements Function2 {

    public static final RewardCardComposable INSTANCE = new RewardCardComposable();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iIntValue = ((Number) obj2).intValue();
        // This test is inverted from EmptyComposable's: flags 3 (3 & 11 = 3) render, while 2 with
        // a skipping composer jumps to the group end.
        if ((iIntValue & 11) != 2 || !composer.getSkipping()) {
            L3_2.a(null, null, 0L, 0L, null, 0.0f, GetRewardedComposables.textContent, composer, 1572864, 63);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.a;
    }
}
