/*
 * A composable body that draws nothing and only lets the composer skip its group.
 */
package com.renterio.pockets.ui.conversion.getRewarded;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmptyComposable implements Function2 {

    public static final EmptyComposable INSTANCE = new EmptyComposable();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iIntValue = ((Number) obj2).intValue();
        // For example, flags 2 or 6 pass the mask test (6 & 11 = 2), while 3 does not.
        if ((iIntValue & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
