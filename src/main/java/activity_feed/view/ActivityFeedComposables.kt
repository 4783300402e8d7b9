/*
 * Builds the Compose pieces of an activity feed from the ActivityFeedItemView model.
 * activityItemRow is the entry for one entry: it builds a two-part caption, places the item's
 * status badge on the left, colours the amount on the right by direction, and passes the item back
 * through onClick. statusBadge tints the main icon by status and can add a small corner badge when
 * the item carries a second icon. feedSection is separate: it reads only a LazyListState and
 * raises a header's elevation while its key is the first visible item.
 */
package activity_feed.view

import activity_feed.view.ActivityFeedRow.ActivityFeedItemView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import app.resources.R
import app.theme.Circle
import app.theme.ErrorTint
import app.theme.amountDefault
import app.theme.amountIncoming
import theme.iconBackground
import app.theme.iconBadgeTint
import app.theme.iconCompleted
import app.theme.iconPending
import app.theme.textError
import theme.textPrimary
import com.renterio.activity_feed.domain.models.ActivityFeedItemStatus
import com.renterio.activity_feed.domain.models.ActivityType
import com.renterio.activity_feed.domain.models.Direction
import com.renterio.ui.compose.list_item.ClickableListItem
import java.time.LocalDate

val ZERO = 0

// Sample feed items
private val sampleDepositItem = ActivityFeedItemView(
    id = "",
    date = LocalDate.now(),
    title = "Revolut to Acme",
    subtitle = "Automatic investments",
    detail = "Should arrive 15 Dec",
    icon = ActivityFeedItemView.ActivityFeedItemIcon(
        icon = R.drawable.ic_plus_small,
        triggeredByIcon = R.drawable.ic_brain,
        type = ActivityType.DEPOSIT,
        status = ActivityFeedItemStatus.COMPLETED,
    ),
    status = ActivityFeedItemStatus.PENDING,
    type = ActivityType.DEPOSIT,
    deeplink = "",
    amount = "+15 $",
    direction = Direction.INCOMING,
)

/**
 * Has an empty detail, so activityItemRow adds no second caption line, and a null triggeredByIcon,
 * so statusBadge draws no corner badge; the deposit sample above differs, with a PENDING item
 * status but a COMPLETED icon status.
 */
private val sampleInterestItem = ActivityFeedItemView(
    id = "",
    date = LocalDate.now(),
    title = "Interest added",
    subtitle = "Earned for July",
    detail = "",
    icon = ActivityFeedItemView.ActivityFeedItemIcon(
        icon = R.drawable.ic_percent,
        triggeredByIcon = null,
        type = ActivityType.INTEREST,
        status = ActivityFeedItemStatus.COMPLETED,
    ),
    status = ActivityFeedItemStatus.COMPLETED,
    type = ActivityType.INTEREST,
    deeplink = "",
    amount = "+444.44 $",
    direction = Direction.INCOMING,
)

/**
 * Ripple is switched off for the header, and the elevation changes from 0.dp to 4.dp only while
 * the section is pinned, giving a shadow under a sticky header.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun feedSection(
    title: String,
    listState: LazyListState,
    key: String,
    modifier: Modifier = Modifier,
) {
    // True while the item with this key is the first visible one in the list
    val isPinned by remember {
        // derivedStateOf makes the header recompose only when the boolean flips, not on every
        // scroll frame; remember has no keys, so this keeps the listState and key captured at
        // first composition.
        derivedStateOf { listState.layoutInfo.visibleItemsInfo.firstOrNull()?.key == key }
    }
    // Passing null as the ripple configuration stops the Surface and its content from drawing a
    // press ripple.
    CompositionLocalProvider(LocalRippleConfiguration provides null) {
        Surface(
            modifier = modifier,
            elevation = if (isPinned) 4.dp else 0.dp,
        ) {
            Text(text = title)
        }
    }
}

@Composable
fun statusBadge(
    icon: ActivityFeedItemView.ActivityFeedItemIcon,
    modifier: Modifier = Modifier,
) {
    // Children are layered in order: the background circle, the centred icon, then the optional
    // corner circle and its small icon on top.
    Box(modifier = modifier) {
        Circle(
            size = dimensionResource(R.dimen.dim_40),
            color = MaterialTheme.colors.iconBackground,
        )
        // Order matters: COMPLETED is checked before isError(), and every other status, including
        // unknown ones, falls through to the pending tint.
        val tint = when {
            icon.status == ActivityFeedItemStatus.COMPLETED -> MaterialTheme.colors.iconCompleted
            icon.status.isError() -> ErrorTint
            else -> MaterialTheme.colors.iconPending
        }
        Icon(
            painter = painterResource(icon.icon),
            contentDescription = null,
            modifier = Modifier.align(Alignment.Center),
            tint = tint,
        )
        // When triggeredByIcon is null, nothing beyond the main circle and icon is drawn.
        icon.triggeredByIcon?.let { sub ->
            val badgeColor = when (icon.status) {
                ActivityFeedItemStatus.COMPLETED -> MaterialTheme.colors.iconCompleted
                else -> MaterialTheme.colors.iconPending
            }
            Circle(
                modifier = Modifier.align(Alignment.BottomEnd),
                size = dimensionResource(R.dimen.dim_16),
                color = badgeColor,
            )
            // Padding of dim_4 from the end and bottom plus a size of dim_8 places the small icon
            // inside the dim_16 corner circle, which is aligned to the same corner.
            Icon(
                painter = painterResource(sub),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = dimensionResource(R.dimen.dim_4), bottom = dimensionResource(R.dimen.dim_4))
                    .size(dimensionResource(R.dimen.dim_8))
                    .align(Alignment.BottomEnd),
                tint = MaterialTheme.colors.iconBadgeTint,
            )
        }
    }
}

@Composable
fun activityItemRow(
    item: ActivityFeedItemView,
    modifier: Modifier = Modifier,
    onClick: (ActivityFeedItemView) -> Unit,
    enabled: Boolean = true,
) {
    // The caption holds the subtitle, then optionally a new line with the detail, with each part
    // styled separately.
    val subtitle = buildAnnotatedString {
        append(item.subtitle)
        val spanStyle = MaterialTheme.typography.body2.toSpanStyle()
        // This covers exactly the subtitle characters, from 0 to the subtitle length.
        addStyle(spanStyle.copy(color = MaterialTheme.colors.textPrimary), 0, item.subtitle.length)

        if (item.detail.isNotEmpty()) {
            // For example, subtitle "Earned" (6 characters) and detail "Soon" give "Earned\nSoon "
            // (12 characters), so the detail style below spans 6 to 12, including the newline and
            // trailing space.
            append("\n${item.detail} ")
            // Only an error status changes the detail colour; COMPLETED and every other status
            // both use textPrimary.
            val detailColor = when {
                item.status == ActivityFeedItemStatus.COMPLETED -> MaterialTheme.colors.textPrimary
                item.status.isError() -> MaterialTheme.colors.textError
                else -> MaterialTheme.colors.textPrimary
            }
            addStyle(spanStyle.copy(color = detailColor), item.subtitle.length, length)
        }
    }
    // When enabled is false, onClick is passed as null rather than as a no-op lambda.
    ClickableListItem(
        title = AnnotatedString(item.title),
        modifier = modifier.fillMaxWidth(),
        captionText = subtitle,
        onClick = if (enabled) { { onClick(item) } } else null,
        showDivider = false,
        leadingSlot = {
            statusBadge(item.icon)
        },
        trailingSlot = {
            Text(
                text = item.amount,
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(top = 16.dp, end = 16.dp),
                color = when (item.direction) {
                    // Only INCOMING amounts get the incoming colour; every other direction uses
                    // the default.
                    Direction.INCOMING -> MaterialTheme.colors.amountIncoming
                    else -> MaterialTheme.colors.amountDefault
                },
                style = MaterialTheme.typography.subtitle1,
            )
        },
    )
}
