/*
 * Analytics identifiers for educational story content: event parameters keyed "other" and
 * "page_name", plus the event names reported through AnalyticsEvents.
 */
package com.renterio.education.analytics

import com.renterio.analytics.events.AnalyticsEvents
import com.renterio.analytics.events.EventParameter

object EducationalContentAnalytics {
    data class OtherValue(override val value: String) : EventParameter {
        override val key: String = "other"

        override fun toString(): String = "Other(value=$value)"
    }

    enum class Pages(override val value: String) : EventParameter {
        DISCOVER_STOCKS("stocks_discover_landing_screen");

        override val key: String = "page_name"
    }

    /**
     * isGroupEvent defaults to false, so only the three STORY_GROUP entries are marked as group
     * events and the per-story events are not.
     */
    enum class Events(
        override val eventValue: String,
        val isGroupEvent: Boolean = false,
    ) : AnalyticsEvents {
        STORY_GROUP_OPENED(
            "StoryGroupOpened",
            true,
        ),
        STORY_GROUP_COMPLETED(
            "StoryGroupCompleted",
            true,
        ),
        STORY_GROUP_NEXT_SWIPED("StoryGroupNextSwiped", true),

        STORY_VIEWED("StoryViewed"),
        STORY_COMPLETED("StoryCompleted"),
        STORY_NEXT_CLICKED("StoryNextClicked"),
        STORY_EMOJI_CLICKED("StoryEmojiClicked"),
        STORY_RATED("StoryRated"),
    }
}
