package app.ui.composables2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.resources.R
import app.savers.mapping.SaverTypeMapper
import com.renterio.recurring_deposits_impl.ui.feed.FeedItemType
import com.renterio.recurring_deposits_impl.ui.feed.sourceIcon
import synodex.Icon
import synodex.IconData
import synodex.PocketSource
import remote.image.iconColour
import remote.image.inverseBackground
import remote.image.inverseTextColour
import remote.image.textColour
import theme.PlumTheme

/**
 * Feed item icon with a small source badge in its bottom-end corner.
 */
@Composable
fun FeedItem(itemType: FeedItemType, sourceType: PocketSource, modifier: Modifier = Modifier) {
    // Box stacks its children, so the badge drawn second overlays the main icon.
    Box(modifier) {
        Icon(itemType.toIconData(), Modifier.size(40.dp))
        // The 12dp source badge sits in the Box's bottom-end corner, over the corner of the 40dp
        // icon.
        Icon(
            sourceIcon(sourceType),
            Modifier.size(12.dp).align(Alignment.BottomEnd),
            Modifier.padding(2.dp),
        )
    }
}

/**
 * Resolves theme colours at composition time, so this must be called from a composable.
 */
@Composable
private fun FeedItemType.toIconData(): IconData = when (this) {
    is FeedItemType.Saver -> IconData.Drawable2(
        SaverTypeMapper.toIconRes(saverType),
        PlumTheme.appColours.textColour,
        PlumTheme.appColours.backgroundPrimary,
    )
    is FeedItemType.Plum -> when (this) {
        FeedItemType.Plum.Standard -> IconData.Drawable2(
            R.drawable.ic_logo_plum_head,
            PlumTheme.appColours.textColour,
            PlumTheme.appColours.backgroundPrimary,
        )
        // Uses the same logo as Standard, but with the inverse text and background colours.
        FeedItemType.Plum.Inverse -> IconData.Drawable2(
            R.drawable.ic_logo_plum_head,
            PlumTheme.appColours.inverseTextColour,
            PlumTheme.appColours.inverseBackground,
        )
        is FeedItemType.Plum.Image -> IconData.Url(imageUrl)
    }
    // Help uses the icon colour and secondary background rather than the primary pair.
    FeedItemType.Help -> IconData.Drawable2(
        R.drawable.ic_help,
        PlumTheme.appColours.iconColour,
        PlumTheme.appColours.backgroundSecondary,
    )
}
