/*
 * Shows a bank's logo loaded from a URL inside a fixed square slot, falling back to a generic bank
 * drawable.
 */
package app.recurring.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import app.resources.DrawableRes
import remote.image.RemoteImage

@Composable
internal fun BankLogo(
    logo: String,
    tintColor: Color
) {
    // The 40dp box fixes the slot size while the 24dp image sits in its top-start corner, the Box
    // default alignment, so a small logo never shrinks the surrounding layout.
    Box(modifier = Modifier.size(40.dp)) {
        // ic_bank shows while loading and on failure, tinted with tintColor on failure.
        RemoteImage(
            url = logo,
            modifier = Modifier.size(24.dp),
            placeholderRes = DrawableRes.ic_bank,
            errorRes = DrawableRes.ic_bank,
            errorFilter = ColorFilter.tint(tintColor),
        )
    }
}
