package com.renterio.pockets.ui.details.activityFeed

import androidx.paging.PagingData
import androidx.paging.insertSeparators
import datetime.isSameMonth
import datetime.parseIsoMillis

/**
 * Inserts a month separator before the first item and between two items whose creation dates
 * fall in different months.
 */
internal fun PagingData<FeedItem.PocketFeedItem>.addSeparator(): PagingData<FeedItem> =
    insertSeparators { before, after ->
        if (after != null) {
            // The header text comes from the later item, so it names the month being entered.
            val formattedMonth = after.monthlyFormattedDate
            // With nothing before it, the item starts the list and always gets a header.
            if (before == null) {
                FeedItem.SeparatorItem(formattedMonth)
            } else {
                val beforeDateMillis = before.createdAt.parseIsoMillis
                val afterDateMillis = after.createdAt.parseIsoMillis
                // Months are compared on parsed millis, not on the formatted labels.
                if (afterDateMillis.isSameMonth(beforeDateMillis)) {
                    null
                } else {
                    FeedItem.SeparatorItem(formattedMonth)
                }
            }

        } else {
            // A null after means the end of the list, so no trailing separator is added.
            null
        }
    }
