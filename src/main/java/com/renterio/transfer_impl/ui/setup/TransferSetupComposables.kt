/*
 * Holds composable lambdas as properties of a single object, so setup screens share the same close
 * icon, loading overlay and continue label instances instead of creating a new lambda at each call
 * site.
 */
package com.renterio.transfer_impl.ui.setup

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renterio.stonefruit.theme.applyPrimaryColors
import com.renterio.ui.compose.progress.LoadingOverlay
import design.LoadingIndicatorColor
import app.resources.DrawableRes
import strings.StringRes

internal object TransferSetupComposables {
    val closeIconLambda: @Composable () -> Unit = {
        Image(
            painter = painterResource(DrawableRes.ic_cross),
            contentDescription = ""
        )
    }

    /**
     * Needs an AnimatedVisibilityScope receiver, such as the content block of AnimatedVisibility;
     * it calls applyPrimaryColors on the current theme colors, then draws the overlay in
     * LoadingIndicatorColor.
     */
    val loadingIndicatorLambda: @Composable AnimatedVisibilityScope.() -> Unit = {
        MaterialTheme.colors.applyPrimaryColors()
        val secondary = LoadingIndicatorColor
        LoadingOverlay(color = secondary)
    }

    /**
     * The label takes LocalContentColor, so it follows the content color set by the enclosing
     * button, and adds 8 dp of padding on every side.
     */
    val continueButtonLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(StringRes.continueKey),
            modifier = Modifier.padding(8.dp),
            color = LocalContentColor.current,
            style = MaterialTheme.typography.button
        )
    }
}
