/*
 * Two small composables for the feed's non-content states. One is a retry error card that reuses
 * the feed title header as its content. The other is an info card whose CTA and body taps go to
 * separate callbacks.
 */
package app.home.feed

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.error.ErrorScreen
import com.renterio.ui.compose.component.error.components.ErrorType
import com.renterio.app.R
import ui.info.InfoCard

@Composable
fun TryAgainError(onTryAgainPressed: () -> Unit) {
    // Passing FeedSection as the card content keeps the activity title visible above the error,
    // with the same 16dp padding used in FeedSectionWithCTA.
    ErrorScreen(
        onButtonPressed = onTryAgainPressed,
        type = ErrorType.CARD,
        content = { FeedSection(modifier = Modifier.padding(16.dp)) }
    )
}

@Composable
fun DisablePrivacyPrompt(
    onCtaClick: () -> Unit,
    onDisablePrivacyClick: () -> Unit
) {
    // The CTA and the card body report to different callbacks, so each tap has its own action.
    InfoCard(
        cta = stringResource(R.string.home_activitySeeAll),
        title = stringResource(R.string.activityTitleKey),
        modifier = Modifier,
        onCtaClick = onCtaClick,
        onClick = onDisablePrivacyClick,
    )
}
