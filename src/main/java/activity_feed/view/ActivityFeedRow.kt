/*
 * Models the rows of an activity feed list as a closed set of two kinds: date header rows and item
 * rows. Item rows carry display-ready strings, an icon description, status, type, direction and a
 * deeplink.
 */
package activity_feed.view

import com.renterio.activity_feed.domain.models.ActivityFeedItemStatus
import com.renterio.activity_feed.domain.models.ActivityType
import com.renterio.activity_feed.domain.models.Direction
import java.time.LocalDate

sealed interface ActivityFeedRow {

    /**
     * The date is nullable, so a header can exist without a date, and shouldAddBanner defaults to
     * false.
     */
    data class Header(
        val date: LocalDate?,
        val shouldAddBanner: Boolean = false,
    ) : ActivityFeedRow

    /**
     * The amount is already a String, so any formatting is done before the row is built.
     */
    data class ActivityFeedItemView(
        val id: String,
        val date: LocalDate,
        val title: String,
        val subtitle: String,
        val detail: String,
        val icon: ActivityFeedItemIcon,
        val status: ActivityFeedItemStatus,
        val type: ActivityType,
        val deeplink: String,
        val amount: String,
        val direction: Direction,
    ) : ActivityFeedRow {

        /**
         * Holds a main icon id, an optional second one, and its own type and status.
         */
        data class ActivityFeedItemIcon(
            val icon: Int,
            val triggeredByIcon: Int?,
            val type: ActivityType,
            val status: ActivityFeedItemStatus,
        ) {
            /**
             * This empty companion lets extension functions be declared on the icon type itself.
             */
            companion object
        }
    }
}
