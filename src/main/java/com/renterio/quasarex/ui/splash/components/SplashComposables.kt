/*
 * Groups ready-made composable lambdas that can be passed to any composable content slot with no
 * parameters, such as in previews. surfaceLambda nests snackbarLambda as its Surface content, so a
 * change to the bar shows in both.
 */
package com.renterio.quasarex.ui.splash.components

import androidx.compose.foundation.Image
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

object SplashComposables {

    val titleLambda = @Composable {
        // A null contentDescription marks the icon as decorative for accessibility services.
        Image(
            painter = painterResource(id = icons.R.drawable.ic_cross),
            contentDescription = null
        )
    }

    val snackbarLambda = @Composable {
        TopBar(LocalContext.current.getString(strings.R.string.rainyTitleKey), 0.dp) {}
    }

    // Top bar shown on a surface, as used for previews
    val surfaceLambda = @Composable {
        Surface(content = snackbarLambda)
    }
}
