/*
 * Holds four composable lambdas for the address screen: a back arrow image, a top bar that renders
 * AddressScreen, a Surface wrapping that top bar, and a continue label meant for a row-shaped
 * slot.
 */
package com.renterio.compliance.ui.overview.address

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources.DrawableRes
import app.resources2.AppStrings

object SplashComposables {

    val backIcon: @Composable () -> Unit = {
        Image(
            painterResource(id = DrawableRes.ic_back),
            contentDescription = String()
        )
    }

    val topBar: @Composable () -> Unit = {
        AddressScreen()
    }

    // Not referenced anywhere; wraps topBar in a default Surface
    val surfaceContent: @Composable () -> Unit = {
        Surface(content = topBar)
    }

    /**
     * The RowScope receiver lets this lambda be passed as a button's content slot. The text takes
     * its color from LocalContentColor, so it follows whatever content color the enclosing button
     * provides.
     */
    val continueButton: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = AppStrings.continueKey),
            modifier = Modifier.padding(8.dp),
            color = LocalContentColor.current,
            style = MaterialTheme.typography.button
        )
    }
}
