/*
 * Holds reusable composable lambdas for screens in this package: back and help icons, an emoji, a
 * pen icon and a confirm label. Each is a stored val in an object, so every caller passes the same
 * lambda instance as slot content.
 */
package com.renterio.compliance.ui.poAddress

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import components.IconImage
import app.emoji.preview.EmojiText
import f0.o0_2
import icons.R
import strings.R as StringsR

internal object AddressComposables {

    internal val BackIconContent = @Composable {
        Image(painter = painterResource(R.drawable.ic_back), contentDescription = "")
    }

    internal val HelpIconContent = @Composable {
        // The help icon is fixed at 18dp and tinted with the theme's onSurface color, so it
        // follows the active color scheme.
        Image(
            painter = painterResource(R.drawable.ic_help),
            contentDescription = "",
            modifier = Modifier.size(18.dp),
            colorFilter = ColorFilter.tint(MaterialTheme.colors.onSurface)
        )
    }

    internal val HomeEmojiContent = @Composable {
        EmojiText(text = "\ud83c\udfe1", fontSize = 20.sp)
    }

    internal val PenIconContent = @Composable {
        // Two modifiers are passed positionally: one adds 16dp end padding, the other sets a 20dp
        // size.
        IconImage(
            painterResource(R.drawable.ic_pen),
            Modifier.padding(end = 16.dp),
            Modifier.size(20.dp)
        )
    }

    /**
     * The o0_2 receiver lets this lambda be used only where that scope is provided.
     * LocalContentColor.current makes the text take whatever content color the enclosing
     * composable supplies.
     */
    internal val ConfirmLabelContent: @Composable o0_2.() -> Unit =
        {
            Text(
                text = stringResource(StringsR.string.confirmKey),
                modifier = Modifier.padding(8.dp),
                color = LocalContentColor.current,
                style = MaterialTheme.typography.button
            )
        }

}
