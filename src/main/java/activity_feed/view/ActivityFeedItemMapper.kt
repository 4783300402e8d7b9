/*
 * Converts a domain ActivityFeedItem into the ActivityFeedItemView that the feed composables draw.
 * It turns the createdAt timestamp into a local date, prefixes incoming amounts with "+", and
 * picks a drawable for the activity type plus an optional badge drawable for the trigger. Status
 * and type are copied to both the item and its icon.
 */
package activity_feed.view

import activity_feed.view.ActivityFeedRow.ActivityFeedItemView
import activity_feed.view.ActivityFeedRow.ActivityFeedItemView.ActivityFeedItemIcon as Icon
import app.datetime.parseCalendar
import app.resources.R
import com.renterio.activity_feed.domain.models.ActivityFeedItem
import com.renterio.activity_feed.domain.models.ActivityType
import com.renterio.activity_feed.domain.models.Direction
import com.renterio.activity_feed.domain.models.TriggeredByType
import com.renterio.utilities.datetime.DateFormat
import java.time.LocalDateTime
import java.time.ZoneId

fun ActivityFeedItem.toUiModel(): ActivityFeedItemView {
    val parsedCalendar = parseCalendar(createdAt, DateFormat.ISO8601_WITHOUT_MS.format)
    // The parsed instant is shifted into the device's default zone before the time is dropped, so
    // an entry near midnight can fall on a different date on devices in different zones.
    val date = LocalDateTime.ofInstant(parsedCalendar.toInstant(), ZoneId.systemDefault()).toLocalDate()
    // For example, an INCOMING amount of "15 $" becomes "+15 $", while NONE keeps the text exactly
    // as given.
    val amount = when (transactionAmount.direction) {
        Direction.INCOMING -> "+${transactionAmount.amount}"
        Direction.NONE -> transactionAmount.amount
    }
    return ActivityFeedItemView(
        id = id,
        date = date,
        title = title,
        subtitle = subtitle,
        detail = detail,
        icon = Icon(
            icon = when (activityType) {
                // This when has no else branch, so any new ActivityType needs its own drawable
                // here.
                ActivityType.UNKNOWN -> R.drawable.ic_help
                ActivityType.INTEREST -> R.drawable.ic_percent
                ActivityType.BUY_ORDER -> R.drawable.ic_arrow_up
                ActivityType.SELL_ORDER -> R.drawable.ic_arrow_down
                ActivityType.DEPOSIT -> R.drawable.ic_plus
                ActivityType.WITHDRAWAL -> R.drawable.ic_minus
                ActivityType.TRANSFER -> R.drawable.ic_transfer
                ActivityType.TRANSFER_IN -> R.drawable.ic_transfer_in
                ActivityType.CARD -> R.drawable.ic_card
            },
            triggeredByIcon = when (triggeredBy) {
                // Every other trigger type maps to null, which makes statusBadge skip the corner
                // badge.
                TriggeredByType.BRAIN -> R.drawable.ic_brain
                TriggeredByType.SPLITTER -> R.drawable.ic_splitter
                else -> null
            },
            type = activityType,
            status = status,
        ),
        status = status,
        type = activityType,
        deeplink = deeplink,
        amount = amount,
        direction = transactionAmount.direction,
    )
}
