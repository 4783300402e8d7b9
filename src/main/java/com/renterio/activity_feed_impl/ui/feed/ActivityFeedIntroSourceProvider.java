/*
 * Gives the intro screen its source through Koin injection parameters, marking the request as
 * coming from the activity feed.
 */
package com.renterio.activity_feed_impl.ui.feed;

import com.renterio.vrp.ui.navigation.IntroSource;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

/**
 * Each call builds new injection parameters holding IntroSource.ACTIVITY_FEED.
 */
public final class ActivityFeedIntroSourceProvider implements Function0 {
    @Override
    public final Object invoke() {
        return ParametersHolderKt.parametersOf(IntroSource.ACTIVITY_FEED);
    }
}
