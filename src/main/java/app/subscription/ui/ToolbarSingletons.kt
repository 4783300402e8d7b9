/*
 * Keeps toolbar pieces as single composable lambdas: a right-side text action, a back icon, a plan
 * badge and a preview that wraps the badge in a Surface.
 */
package app.subscription.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.Composable
import app.resources.DrawableRes
import app.resources2.AppStrings
import palette.accentTextColor

internal object ToolbarSingletons {
    /**
     * The RowScope receiver lets this lambda fill row-based content slots. The label comes from
     * string resources and uses the theme's accent text color.
     */
    val textButton: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(AppStrings.StringResourceIds2.quasaRex_trackerScreenRightToolbarCta),
            color = MaterialTheme.accentTextColor
        )
    }
    /**
     * contentDescription is null, so accessibility services treat the icon as decorative.
     */
    val backIcon: @Composable () -> Unit = { Image(painter = painterResource(id = DrawableRes.ic_back), contentDescription = null) }

    /**
     * Both callbacks are empty lambdas, so interacting with this badge does nothing.
     */
    val badge: @Composable () -> Unit = {
        showPlanAppBar("Pro", {}, {})
    }

    val badgePreview: @Composable () -> Unit = {
        Surface(content = badge)
    }
}
