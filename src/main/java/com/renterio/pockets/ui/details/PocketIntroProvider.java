/*
 * Returns the result of StringFormatter.format for IntroSource.POCKET on each call to invoke, as a
 * no-argument function value.
 */
package com.renterio.pockets.ui.details;

import com.renterio.vrp.ui.navigation.IntroSource;
import formatter.StringFormatter;
import kotlin.jvm.functions.Function0;

public final class PocketIntroProvider implements Function0 {
    @Override
    public final Object invoke() {
        return StringFormatter.format(IntroSource.POCKET);
    }
}
