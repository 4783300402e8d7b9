/*
 * Renders a feed header as a sticky section title: a header with a date shows that date formatted
 * for the app locale, and one without a date shows the pending string.
 */
package com.renterio.activity_feed_impl.ui.feed

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import activity_feed.view.ActivityFeedRow as ActivityFeedListItemView
import activity_feed.view.feedSection
import com.renterio.platform.extensions.formatDate
import app.resources.LocaleUtils
import app.resources2.AppStrings

internal class StickyHeaderContent(
    private val header: ActivityFeedListItemView.Header,
    private val lazyListState: androidx.compose.foundation.lazy.LazyListState
) {
    @Composable
    operator fun invoke() {
        val context = LocalContext.current
        // The first letter is title-cased, so a weekday name that the locale writes in lowercase
        // still starts with a capital.
        val headerText =
            header
                .date
                ?.let { it.formatDate("eeee, d MMMM", LocaleUtils.get(context)) }
                ?.replaceFirstChar { it.titlecase() }
                ?: context.getString(AppStrings.pendingKey)

        // The key is the date's toString, so every header without a date gets the same "null" key.
        val tag = header.date.toString()

        feedSection(
            title = headerText,
            listState = lazyListState,
            key = tag
        )
    }
}
