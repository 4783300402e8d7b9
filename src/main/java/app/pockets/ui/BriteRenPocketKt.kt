package app.pockets.ui

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.investments.util.AmountFormatter
import app.resources.DrawableRes
import app.resources.locale
import app.resources2.StringResourceIds2
import app.ui.banner.HeaderCard
import com.renterio.pockets.ui.list.save.SaveCard
import remote.image.RemoteImage

/**
 * Both states show the AER. Active puts the amount top-right and the AER below it. Inactive has no
 * amount, so the AER moves to the top slot.
 */
@Composable
fun BriteRenPocket(
    briteRenPocket: SaveCard.AerCard,
    modifier: Modifier?,
    onClick: () -> Unit,
): Unit = when (briteRenPocket) {
    is SaveCard.AerCard.ActiveAer -> {
        // The amount is formatted with the locale of the current Context.
        HeaderCard(
            title = briteRenPocket.title,
            subtitle = briteRenPocket.subtitle,
            modifier = modifier,
            rightTopContent = briteRenPocket.amount.formatCurrency(LocalContext.current.locale()),
            rightBottomContent = stringResource(
                StringResourceIds2.pockets_briteRenAerPercentageKey,
                AmountFormatter.formatPercentage(briteRenPocket.aer)
            ),
            onClick = onClick,
            headerEndImage = { Logo(logoUrl = briteRenPocket.iconUrl) }
        )
    }

    is SaveCard.AerCard.InactiveAer -> {
        // There is no rightBottomContent, so nothing shows under the AER.
        HeaderCard(
            title = briteRenPocket.title,
            subtitle = briteRenPocket.subtitle,
            modifier = modifier,
            rightTopContent = stringResource(
                StringResourceIds2.pockets_briteRenAerPercentageKey,
                AmountFormatter.formatPercentage(briteRenPocket.aer)
            ),
            onClick = onClick,
            headerEndImage = { Logo(logoUrl = briteRenPocket.iconUrl) }
        )
    }
}

/**
 * A null or failing URL shows the same brand drawable used as the placeholder, so the 40dp slot is
 * never empty.
 */
@Composable
fun Logo(logoUrl: String?) = RemoteImage(
    url = logoUrl,
    modifier = Modifier.size(
        size = 40.dp
    ),
    placeholder = DrawableRes.ic_logo_plum_head,
    error = DrawableRes.ic_logo_plum_head,
    crossfade = true,
)
