/*
 * Draws a single-colour tinted logo image centred over a 40dp BackgroundBox in the given
 * background colour. Both children share the Box centre, so the logo always sits in the middle of
 * that background.
 */
package app.ui.banner

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.resources.DrawableRes
import remote.image.BackgroundBox

@Composable
fun LogoHeader(
    modifier: Modifier = Modifier,
    logo: Int = DrawableRes.ic_logo_plum_head,
    tint: Color = MaterialTheme.colors.onPrimary,
    background: Color = MaterialTheme.colors.primary,
    size: Float = 24f
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        BackgroundBox(
            modifier= Modifier.size(40.dp),
            color= background,
        )

        // A null contentDescription makes accessibility services treat the logo as decorative.
        Image(
            painter = painterResource(logo),
            contentDescription = null,
            modifier = Modifier.size(size.dp),
            colorFilter = ColorFilter.tint(tint)
        )
    }
}
