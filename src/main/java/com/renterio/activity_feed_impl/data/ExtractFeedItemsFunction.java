/*
 * Wraps the static extractFeedItems call in a Kotlin Function1, casting its argument to
 * ActivityFeedRaw, so it can be passed as a one-argument lambda.
 */
package com.renterio.activity_feed_impl.data;

import com.renterio.activity_feed_impl.data.remote.raw.ActivityFeedRaw;

import kotlin.jvm.functions.Function1;

public final class ExtractFeedItemsFunction implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ActivityFeedRepositoryImplementation$briteRenPreviewActivityFeed$1.extractFeedItems((ActivityFeedRaw) obj);
    }
}
