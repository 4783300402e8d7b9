/*
 * Returns, on each invoke, StringFormatter.format of IntroSource.POCKET, the same value
 * PocketIntroProvider produces.
 */
package com.renterio.pockets.ui.details.activityFeed;

import com.renterio.vrp.ui.navigation.IntroSource;
import formatter.StringFormatter;
import kotlin.jvm.functions.Function0;

public final class ActivityFeedIntroProvider implements Function0 {
    @Override
    public final Object invoke() {
        return StringFormatter.format(IntroSource.POCKET);
    }
}
