package com.renterio.activity_feed_impl.ui.feed;

import com.renterio.vrp.ui.navigation.IntroSource;

import kotlin.jvm.functions.Function0;

import navigation.StringFormatter;

/**
 * Each call formats IntroSource.ACTIVITY_FEED again.
 */
public final class ActivityFeedIntroSourceProvider implements Function0 {
    @Override
    public final Object invoke() {
        return StringFormatter.format(IntroSource.ACTIVITY_FEED);
    }
}
