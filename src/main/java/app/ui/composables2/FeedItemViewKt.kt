/*
 * Draws a feed entry as a 40dp icon picked from its item type, with a 12dp icon for its source
 * placed over the bottom-end corner. The private toIconData extension maps each FeedItemType case
 * to IconData. Most cases become a drawable with two theme colors, and Stock becomes a link to its
 * logoUrl. Because it reads MaterialTheme.colors, the mapping must run during composition, which
 * is why it is marked @Composable.
 */
package app.ui.composables2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.resources.R
import androidx.compose.material.MaterialTheme
import app.savers.mapping.toIconRes
import com.renterio.recurring_deposits_impl.ui.feed.FeedItemType
import com.renterio.recurring_deposits_impl.ui.feed.sourceIcon
import synodex.Icon
import synodex.IconData
import synodex.PocketSource
import theme.iconColor
import theme.onSurfaceInverseColor
import theme.screenBackground
import theme.surfaceBackground
import theme.textColor
import theme.textPrimary

/**
 * Feed item icon with a small source badge in its bottom-end corner.
 */
@Composable
fun FeedItem(itemType: FeedItemType, sourceType: PocketSource, modifier: Modifier = Modifier) {
    // Box stacks its children in call order, so the source icon drawn second sits on top of the
    // main icon.
    Box(modifier) {
        Icon(itemType.toIconData(), Modifier.size(40.dp))
        // align comes from the Box scope, so a 12dp badge at BottomEnd of the 40dp icon covers its
        // lower-right corner.
        Icon(
            sourceType.sourceIcon(),
            Modifier.size(12.dp).align(Alignment.BottomEnd),
            Modifier.padding(2.dp),
        )
    }
}

@Composable
private fun FeedItemType.toIconData(): IconData = when (this) {
    is FeedItemType.Saver -> IconData.Drawable(
        type.toIconRes(),
        MaterialTheme.colors.screenBackground,
        MaterialTheme.colors.textColor,
    )
    is FeedItemType.ProductType -> when (this) {
        // This when is used as a value, so it must cover every ProductType case; a new product
        // type will not compile until it is mapped here.
        FeedItemType.ProductType.MMF -> IconData.Drawable(
            R.drawable.ic_logo_plum_head,
            MaterialTheme.colors.screenBackground,
            MaterialTheme.colors.textColor,
        )
        // BriteRen uses the same drawable as MMF and differs only in the two theme colors passed.
        FeedItemType.ProductType.BriteRen -> IconData.Drawable(
            R.drawable.ic_logo_plum_head,
            MaterialTheme.colors.textPrimary,
            MaterialTheme.colors.onSurfaceInverseColor,
        )
        is FeedItemType.ProductType.Stock -> IconData.Link(logoUrl)
    }
    // Unknown falls back to a help drawable with surface and icon colors.
    FeedItemType.Unknown -> IconData.Drawable(
        R.drawable.ic_help,
        MaterialTheme.colors.surfaceBackground,
        MaterialTheme.colors.iconColor,
    )
}
