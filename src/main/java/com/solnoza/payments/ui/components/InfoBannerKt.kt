/*
 * Draws a full-width banner on a themed surface: a small tinted icon beside text rendered by
 * TextWithHTML, plus a preview under the app Theme. When a link in the text is tapped, the
 * caller's onLinkClicked runs first and the uri is then opened through the composition's
 * LocalUriHandler, so the callback observes each link but cannot stop it opening.
 */
package com.solnoza.payments.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.solnoza.payments.ui.theme.Spacing
import com.solnoza.payments.ui.theme.Theme

/**
 * The default tint and background are read from MaterialTheme.colorScheme, so they follow
 * whichever theme wraps the call; UI tests look up the tags info_banner and info_banner_icon.
 */
@Composable
fun InfoBanner(
    modifier: Modifier = Modifier,
    text: String,
    fontWeight: FontWeight = FontWeight.j,
    icon: ImageVector = v0.c_2.a(),
    iconColorFilter: ColorFilter = ColorFilter.tint(MaterialTheme.colorScheme.f),
    backgroundColor: Color = MaterialTheme.colorScheme.r,
    onLinkClicked: (String) -> Unit = {},
) {
    Surface(
        modifier = modifier.fillMaxWidth().testTag("info_banner"),
        shape = MaterialTheme.shapes.a,
        color = backgroundColor,
    ) {
        Row(
            modifier = Modifier.padding(horizontal = Spacing.REGULAR, vertical = 16.dp),
            verticalAlignment = Alignment.l,
        ) {
            // With a null contentDescription, accessibility services skip the icon and announce
            // only the text.
            Image(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.size(16.dp).testTag("info_banner_icon"),
                colorFilter = iconColorFilter,
            )
            // This is read here during composition because a CompositionLocal cannot be read
            // inside the non-composable link callback, which captures the handler instead.
            val uriHandler = LocalUriHandler.current
            TextWithHTML(
                text,
                Modifier.padding(start = 8.dp),
                MaterialTheme.typography.l.copy(
                    color = MaterialTheme.colorScheme.s,
                    fontWeight = fontWeight,
                ),
            ) { uri, _ ->
                onLinkClicked(uri)
                // This runs after onLinkClicked, so the caller sees every tapped uri before it
                // opens.
                uriHandler.openUri(uri)
            }
        }
    }
}

@Preview
@Composable
fun PreviewInfoBanner() {
    Theme {
        InfoBanner(text = "")
    }
}
