/*
 * Builds a single mission entry. MissionItem lays out a TextListItem with the mission's logo at
 * the start, its title over a secondary-coloured description caption, and an optional chevron at
 * the end. The logo is loaded from the mission's icon URL at 40dp with a crossfade. The chevron is
 * a right-pointing icon tinted with the onSurface colour. When a click handler is given, tapping
 * the entry passes the mission's id to that handler.
 */
package subscription.missions

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.renterio.quasarex.domain.model.MissionId
import com.renterio.quasarex.ui.tracker.MissionUiState
import com.renterio.ui.compose.list_item.TextListItem
import remote.image.RemoteImage
import theme.secondaryTextColor
import resources.R

@Composable
fun ChevronRow(modifier: Modifier =Modifier) {
    Box (modifier = modifier) {
        Icon(
            painter = painterResource(R.drawable.ic_chevron_right),
            contentDescription = "",
            tint = MaterialTheme.colors.onSurface,
        )
    }
}

@Composable
fun MissionLogo(url: String) {
    // The same drawable is used as both the placeholder and the error image, so a slow load and a
    // failed load look identical.
    RemoteImage(
        url = url,
        modifier = Modifier.size(40.dp),
        placeholderRes = R.drawable.ic_logo_plum_head,
        errorRes = R.drawable.ic_logo_plum_head,
        addCrossfadeTransition = true,
    )
}

@Composable
fun MissionItem(
    missionUiState: MissionUiState,
    showChevron: Boolean,
    showDivider: Boolean,
    onClick: ((MissionId) -> Unit)?,
    modifier: Modifier = Modifier,
) {
    TextListItem(
        modifier = modifier,
        title = missionUiState.title,
        // Items are only clickable when a click handler is given
        onClick = if (onClick != null) {
            { onClick(missionUiState.id) }
        } else {
            null
        },
        captionText = missionUiState.description,
        titleTextStyle = MaterialTheme.typography.subtitle1,
        captionTextStyle = MaterialTheme.typography.caption.copy(color = MaterialTheme.colors.secondaryTextColor),
        showDivider = showDivider,
        leadingSlot = {
            MissionLogo(missionUiState.iconUrl)
        },
        trailingSlot = {
            if (showChevron) {
                // When showChevron is false, the trailing slot is still passed but draws nothing.
                ChevronRow()
            }
        },
    )
}
