/*
 * Holds composable lambdas for the help top bar: a tinted help icon, a sample bar with no-op
 * callbacks, and that sample shown on a Surface.
 */
package app.dalnevex

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import app.resources.R
import app.strings.R as StringsR

internal object DalneVexSingletons {
    /**
     * The icon is tinted with the theme's onSurface color, so it matches the surface it sits on.
     */
    val helpIcon: @Composable () -> Unit = {
        Box(contentAlignment = Alignment.Center) {
            Image(
                painterResource(R.drawable.ic_help),
                "",
                colorFilter = ColorFilter.tint(MaterialTheme.colors.onSurface)
            )
        }
    }

    /**
     * Both callbacks do nothing, and helpTopBarPreview reuses this lambda as its Surface content.
     */
    val helpTopBarSample: @Composable () -> Unit = {
        HelpTopBar({}, {}, StringsR.string.briteRen_isaProviderDetails)
    }

    // Sample top bar shown on a surface, for previews.
    val helpTopBarPreview: @Composable () -> Unit = {
        Surface(content = helpTopBarSample)
    }
}
