/*
 * Draws an icon inside a Box sized by the caller's modifier and picks the look from the kind of
 * IconData: a local drawable, tinted and centred over a coloured background, or a remote image
 * that fills the box.
 */
package synodex

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import remote.image.BackgroundBox
import remote.image.RemoteImage
import resources.R

@Composable
fun Icon(
    iconData: IconData,
    modifier: Modifier,
    iconModifier: Modifier = Modifier,
) {
    Box(modifier = modifier) {
        when (iconData) {
            is IconData.Drawable -> {
                BackgroundBox(color = iconData.background)

                // This resolves to the material Icon overload that takes a painter, not a
                // recursive call, and iconModifier takes effect only in this branch.
                Icon(
                    painter = painterResource(id = iconData.drawableRes),
                    contentDescription = null,
                    modifier = iconModifier.align(Alignment.Center),
                    tint = iconData.tintColor
                )
            }

            is IconData.Link -> {
                // The bank drawable shows both while loading and on failure.
                RemoteImage(
                    url = iconData.link,
                    modifier = Modifier.fillMaxSize(),
                    placeholderRes = R.drawable.ic_bank,
                    errorRes = R.drawable.ic_bank,
                    addCrossfadeTransition = true
                )
            }
        }
    }
}
