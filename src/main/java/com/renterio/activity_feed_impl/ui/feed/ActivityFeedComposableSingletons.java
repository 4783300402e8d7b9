/*
 * Holds the preview content as a J0.a_2 built once in the static initialiser from the preview
 * lambda singleton. Its fixed integer key and false flag are passed as given.
 */
package com.renterio.activity_feed_impl.ui.feed;

import org.jetbrains.annotations.NotNull;

public final class ActivityFeedComposableSingletons {
    @NotNull
    public static final ActivityFeedComposableSingletons INSTANCE = new ActivityFeedComposableSingletons();
    @NotNull
    public static final J0.a_2 previewContent;

    static {
        ActivityFeedPreviewContentLambda previewLambda = ActivityFeedPreviewContentLambda.INSTANCE;
        // previewContent is built only once per class load, so every reader sees the same J0.a_2
        // instance.
        previewContent = new J0.a_2(-209074078, false, previewLambda);
        // The filter bar lambda is created but not kept in a field.
        ActivityFeedFilterChipsLambda filterChipsLambda = ActivityFeedFilterChipsLambda.INSTANCE;
        new J0.a_2(897176856, false, filterChipsLambda);
    }
}
