/*
 * Draws a watchlist icon as a filled circle in a theme color picked from the icon's background
 * color, with the icon's emoji centered on top. Both the circle and the text are sized from the
 * given SpacingSpec. The `when` expression must cover every WatchlistColor. The circle is painted
 * by an IconDrawFn of kind 0, which fills the Canvas bounds.
 */
package app.sizing

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.renterio.watchlist.domain.models.WatchlistColor
import com.renterio.watchlist.domain.models.WatchlistIcon
import remote.image.brandFadeColor
import remote.image.dangerFadeColor
import remote.image.greyLightColor
import remote.image.infoFadeColor
import remote.image.successFadeColor
import remote.image.warningFadeColor

@Composable
fun WatchlistIconView(icon: WatchlistIcon, type: SpacingSpec, modifier: Modifier = Modifier) {
    val colorCode = when (icon.iconBackgroundColor) {
        WatchlistColor.BRAND_FADE -> MaterialTheme.colors.brandFadeColor
        WatchlistColor.SUCCESS_FADE -> MaterialTheme.colors.successFadeColor
        WatchlistColor.DANGER_FADE -> MaterialTheme.colors.dangerFadeColor
        WatchlistColor.WARNING_FADE -> MaterialTheme.colors.warningFadeColor
        WatchlistColor.INFO_FADE -> MaterialTheme.colors.infoFadeColor
        WatchlistColor.GREY_LIGHT -> MaterialTheme.colors.greyLightColor
    }
    Box(modifier = modifier) {
        // The function is remembered per colorCode, so a new IconDrawFn is built only when the
        // theme color changes. The Color's packed value is passed as a Long, and IconDrawFn turns
        // it back with toULong, so the bits survive the round trip.
        val drawIcon = remember(colorCode) { IconDrawFn(colorCode.value.toLong(), 0) }
        Canvas(
            modifier = Modifier
                .size(type.size),
            onDraw = { drawIcon(this) },
        )
        // Drawn after the Canvas, so the emoji sits above the circle and is centered in the Box.
        Text(
            text = icon.emojiIcon,
            modifier = Modifier.align(Alignment.Center),
            fontSize = type.packedSize,
        )
    }
}
