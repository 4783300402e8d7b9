/*
 * Groups the paged pocket feed by month, turning a stream of feed items into a stream that
 * interleaves month headers.
 */
package com.renterio.pockets.ui.details.activityFeed

import androidx.paging.PagingData
import androidx.paging.insertSeparators
import app.datetime.isSameMonth
import app.datetime.parseIsoMillis

/**
 * Inserts a month separator before the first item and between two items whose creation dates
 * fall in different months.
 */
internal fun PagingData<FeedItem2.PocketFeedItem>.addSeparator(): PagingData<FeedItem2> =
    insertSeparators { before, after ->
        if (after != null) {
            val formattedMonth = after.monthlyFormattedDate
            if (before == null) {
                FeedItem2.SeparatorItem(formattedMonth)
            } else {
                // Months are compared using the parsed ISO creation timestamps, not the formatted
                // labels. The header text comes from the later item.
                val beforeDateMillis = parseIsoMillis(before.createdAt)
                val afterDateMillis = parseIsoMillis(after.createdAt)
                if (isSameMonth(afterDateMillis, beforeDateMillis)) {
                    null
                } else {
                    FeedItem2.SeparatorItem(formattedMonth)
                }
            }

        } else {
            // Nothing is added after the last item.
            null
        }
    }
