/*
 * Supplies composable lambdas for the feature splash. One is a skip-button label in the on-primary
 * fixed colour. The other builds a preview that renders the splash screen with fixed sample text
 * inside a Surface.
 */
package com.renterio.featureSplash.ui

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.ui.res.stringResource
import theme.onPrimaryFixedColor
import app.resources2.StringResourceIds2

object FeatureSplashComposables {
    /**
     * Declared with a RowScope receiver, so it can only be invoked inside a Row-like scope such as
     * a button's content slot. The label is read from a string resource.
     */
    val skipButtonContent:  @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(StringResourceIds2.skipButtonKey),
            color = MaterialTheme.colors.onPrimaryFixedColor()
        )
    }
    /**
     * Fixed sample state for the preview. Its actions are the defaults, so no click handlers are wired.
     */
    val splashContent: @Composable () -> Unit = {
        FeatureSplashScreen(
            state = SplashState(
                title = stringResource(StringResourceIds2.investmentsOnBoarding_splashTitle),
                subtitle = stringResource(StringResourceIds2.investmentsOnBoarding_splashSubtitle),
                ctaText = "Explore",
                imageUrl = ""
            )
        )
    }
    /**
     * Wraps the sample splash in a Surface, so the preview gets the theme's surface background and
     * content colour.
     */
    val splashPreviewContent: @Composable () -> Unit = {
        Surface(
            content = splashContent
        )
    }
}
