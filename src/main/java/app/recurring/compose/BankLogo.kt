package app.recurring.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.resources.DrawableRes
import remote.image.RemoteImage

@Composable
internal fun BankLogo(
    logo: String,
    tintColor: Color
) {
    // The fixed 40dp slot keeps the footprint constant; the image inside is 24dp.
    Box(modifier = Modifier.size(40.dp)) {
        // ic_bank shows while loading and on failure; errorContent draws it tinted with tintColor.
        RemoteImage(
            url = logo,
            modifier = Modifier.size(24.dp),
            placeholder = DrawableRes.ic_bank,
            error = DrawableRes.ic_bank,
            crossfade = true,
            errorContent = {
                Icon(
                    painter = painterResource(DrawableRes.ic_bank),
                    contentDescription = null,
                    tint = tintColor
                )
            }
        )
    }
}
