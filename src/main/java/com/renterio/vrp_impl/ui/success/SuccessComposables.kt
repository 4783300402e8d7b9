/*
 * Holds reusable composable lambdas for the success screen: two button labels, both in button
 * typography with 8dp padding, and a wrapper that renders SuccessScreen with its defaults.
 */
package com.renterio.vrp_impl.ui.success

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources2.AppStrings

internal object SuccessComposables {
    /**
     * Uses the theme's primary colour so the label stands out on the flat, background-coloured
     * button that SuccessActions puts it in.
     */
    val viewDetailsButton: @Composable RowScope.() -> Unit = {
        val str = stringResource(
            AppStrings.StringResourceIds2.vrpMandateSuccess_viewDetails_cta,
        )
        val textStyle = MaterialTheme.typography.button
        val modifier = Modifier.padding(8.dp)
        val color = MaterialTheme.colors.primary
        Text(str, modifier, color, style = textStyle)
    }
    /**
     * Takes LocalContentColor, the colour supplied by the enclosing button, rather than a fixed
     * theme colour.
     */
    val doneButton: @Composable RowScope.() -> Unit = {
        val str = stringResource(
            AppStrings.StringResourceIds2.doneKey,
        );
        val textStyle = MaterialTheme.typography.button
        val modifier = Modifier.padding(8.dp)
        val color = LocalContentColor.current
        Text(str, modifier, color, style = textStyle)
    }
    /**
     * Uses SuccessScreen's no-op onAction default, so taps on this content do nothing.
     */
    val successScreenContent: @Composable () -> Unit = {
        SuccessScreen()
    }
}
