/*
 * Builds pocket-list card rows on top of PocketRow: one formats an AER into its title, and one is
 * a clickable card whose subtitle depends on whether rate text is given.
 */
package app.pockets

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.pockets.nav.DrawableIds
import app.resources.DrawableRes
import com.renterio.app.R.string as StringResourceIds2
import com.renterio.pockets.ui.list.components.pockets.PocketCard

/**
 * This must run inside a RowScope, such as PocketCard's content, because PocketRow uses the row's
 * weight.
 */
@Composable
fun RowScope.EarnUpToCard(aer: String) {
    PocketRow(
        icon = DrawableIds.ic_rocket_launch, // app drawable ref
        title = stringResource(
            StringResourceIds2.pockets_earnUpToAerKey,
            aer
        ),
        subtitle = stringResource(
            StringResourceIds2.pockets_conversionSubtitle,
        ),
    )
}

@Composable
fun ActionButton(text: String?, onClick: () -> Unit) {
    PocketCard(onClick = onClick) {
        SaveHeader(text)
    }
}

@Composable
private fun RowScope.SaveHeader(subtitle: String?) {
    PocketRow(
        icon = DrawableRes.ic_signpost,
        title = stringResource(StringResourceIds2.save_createPocketHeaderTitle),
        subtitle = subtitle?.let {
            // A non-null subtitle such as "4.1%" is formatted into the AER subtitle; null falls
            // back to the generic save subtitle.
            stringResource(
                StringResourceIds2.save_pocketsAerHeaderSubtitle,
                it
            )
        }
            ?: stringResource(StringResourceIds2.save_pocketsHeaderSubtitle),
    )
}
