/*
 * Holds the NoThanksButton label as a shared RowScope lambda. It draws the localized no-thanks
 * string in the theme's button text colour, which is read each time the lambda composes.
 */
package app.referrals.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.resources2.AppStrings
import themeutils.buttonTextColor

object NoThanksButtonDefaults {
    val noThanksContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(AppStrings.noThanksKey),
            color = MaterialTheme.buttonTextColor()
        )
    }
}
