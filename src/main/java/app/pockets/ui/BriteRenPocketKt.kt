/*
 * Renders a savings pocket card through the shared HeaderCard for both states of SaveCard.AerCard,
 * with a remote logo in the icon slot. Both branches pass the same title, subtitle, modifier,
 * click handler and AER label, which is a formatted percent put into one string resource. Only the
 * Active branch adds a currency description.
 */
package app.pockets.ui

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renterio.app.utils.formatPercent
import app.resources.DrawableRes
import com.renterio.ui.utils.getLocaleCompat
import com.renterio.app.R.string as StringResourceIds2
import app.ui.banner.HeaderCard
import com.renterio.pockets.ui.list.save.SaveCard
import remote.image.RemoteImage

/**
 * Both states show the AER. Active puts the amount in the description and the AER in the label. Inactive
 * has no amount, so only the AER label shows.
 */
@Composable
fun BriteRenPocket(
    briteRenPocket: SaveCard.AerCard,
    modifier: Modifier,
    onClick: () -> Unit,
): Unit = when (briteRenPocket) {
    is SaveCard.AerCard.Active -> {
        // The amount is formatted with the locale that getLocaleCompat returns from the current
        // context's resources, so the currency text follows the device configuration at
        // composition time.
        HeaderCard(
            title = briteRenPocket.title,
            subtitle = briteRenPocket.subtitle,
            modifier = modifier,
            description = briteRenPocket.amount.formatCurrency(LocalContext.current.resources.getLocaleCompat()),
            label = stringResource(
                StringResourceIds2.pockets_briteRenAerPercentageKey,
                briteRenPocket.aer.formatPercent()
            ),
            onClick = onClick,
            iconSlot = { Logo(logoUrl = briteRenPocket.iconUrl) }
        )
    }

    is SaveCard.AerCard.Inactive -> {
        // There is no description, so only the AER label shows.
        HeaderCard(
            title = briteRenPocket.title,
            subtitle = briteRenPocket.subtitle,
            modifier = modifier,
            label = stringResource(
                StringResourceIds2.pockets_briteRenAerPercentageKey,
                briteRenPocket.aer.formatPercent()
            ),
            onClick = onClick,
            iconSlot = { Logo(logoUrl = briteRenPocket.iconUrl) }
        )
    }
}

/**
 * A null URL is turned into an empty string before it reaches RemoteImage. The same plum-head
 * drawable serves as the loading placeholder and as the error image. The logo is drawn at 40dp
 * with a crossfade.
 */
@Composable
fun Logo(logoUrl: String?) = RemoteImage(
    url = logoUrl.orEmpty(),
    modifier = Modifier.size(
        size = 40.dp
    ),
    placeholderRes = DrawableRes.ic_logo_plum_head,
    errorRes = DrawableRes.ic_logo_plum_head,
    addCrossfadeTransition = true,
)
