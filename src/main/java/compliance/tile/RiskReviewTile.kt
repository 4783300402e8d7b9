/*
 * Chooses the tile for a periodic review banner by its urgency: informational becomes PendingTile,
 * warning becomes WarningTile and critical becomes CriticalTile. Each gets the same title,
 * subtitle and modifier.
 */
package compliance.tile

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renterio.compliance.domain.models.tile.Urgency
import com.renterio.home.ui.home.kyc.KycBannerContent
import com.renterio.home.ui.home.kyc.KycBannerTapHandler

@Composable
fun RiskReviewTile(
    state: KycBannerContent.PeriodicReview,
    modifier: Modifier?,
    onClick: KycBannerTapHandler
) {
    val data = state.state
    // Each branch wraps onClick so that the handler gets the whole PeriodicReview state, not the
    // inner data.
    when (data.urgency) {
        Urgency.INFORMATIONAL ->
            PendingTile(
                title = data.title, subtitle = data.subtitle,
                onClick = { onClick(state) },
                modifier = modifier
            )
        Urgency.WARNING ->
            WarningTile(
                title = data.title, subtitle = data.subtitle,
                onClick = { onClick(state) },
                modifier = modifier
            )

        Urgency.CRITICAL ->
            CriticalTile(
                title = data.title, subtitle = data.subtitle,
                onClick = { onClick(state) },
                modifier = modifier
            )
    }
}
