/*
 * Builds a sample activity feed row from fixed values and defines RenderFeed, which draws a
 * FeedUiState inside a ContentScaffold, crossfading between states and handing each one to a
 * FeedContentRenderer.
 */
package activityfeed.ui

import activity_feed.view.ActivityFeedRow.ActivityFeedItemView
import androidx.compose.animation.Crossfade
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.resources.DrawableRes as Drawables
import app.ui.compose.ContentScaffold
import com.renterio.activity_feed.domain.models.ActivityFeedItemStatus
import com.renterio.activity_feed.domain.models.ActivityType
import com.renterio.activity_feed.domain.models.Direction
import java.time.LocalDate

// Sample feed item, built when this file's class is loaded.
private val previewDate = LocalDate.now()
private val iconPlus = Drawables.ic_plus_small
private val iconBrain = Drawables.ic_brain
private val previewType = ActivityType.DEPOSIT
private val previewStatus = ActivityFeedItemStatus.COMPLETED
/**
 * The icon pairs both drawables with the shared deposit type and COMPLETED status.
 */
private val previewIcon = ActivityFeedItemView.ActivityFeedItemIcon(iconPlus, iconBrain, previewType, previewStatus)
private val previewDirection = Direction.INCOMING
/**
 * The item's own status is PENDING, set separately from the status given to its icon.
 */
private val previewItem = ActivityFeedItemView(
    id = "",
    date = previewDate,
    title = "Revolut to Acme",
    subtitle = "Automatic investments",
    detail = "Should arrive 15 Dec",
    icon = previewIcon,
    status = ActivityFeedItemStatus.PENDING,
    type = previewType,
    deeplink = "",
    amount = "+15 $",
    direction = previewDirection
)

/**
 * onRetryClick becomes the renderer's empty-state handler, and onDismiss becomes its error-state
 * retry handler.
 */
@Composable
fun RenderFeed(
    state: FeedUiState,
    onFeedItemClick: (ActivityFeedItemView) -> Unit,
    onCtaClick: () -> Unit,
    onRetryClick: () -> Unit,
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit = {},
) {
    ContentScaffold(modifier) {
        // Crossfade passes each slot the state it belongs to, so outgoing content keeps drawing
        // the old state while it fades out.
        Crossfade(targetState = state, label = "Content Crossfade") { contentState ->
            FeedContentRenderer(
                onItemClick = onFeedItemClick,
                onCtaClick = onCtaClick,
                onEmptyClick = onRetryClick,
                onRetryClick = onDismiss
            )(contentState)
        }
    }
}
