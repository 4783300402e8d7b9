/*
 * Holds shared composable lambdas for the ETF intro flow: a background, a close icon, the
 * get-started label and two full renderings of EtfIntroScreen. As @JvmField vals of an object,
 * each lambda is created once, and the same instance is returned wherever it is read.
 */
package com.renterio.investments.onBoarding.ui.intro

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
import remote.image.BackgroundBox
import remote.image.primaryFixedColor

object IntroComposableSingletons {
    @JvmField
    val introSheetLambda: @Composable () -> Unit = {
        BackgroundBox(color = MaterialTheme.colors.primaryFixedColor())
    }

    /**
     * A null contentDescription leaves the icon unannounced by accessibility services.
     */
    @JvmField
    val closeIconLambda: @Composable () -> Unit = {
        Image(
            painter = painterResource(app.resources.R.drawable.ic_cross),
            contentDescription = null
        )
    }

    /**
     * The RowScope receiver fits a Row-based content slot such as a button, and the text takes
     * LocalContentColor, so it follows the color its container provides.
     */
    @JvmField
    val getStartedButtonLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(app.resources2.R.string.investmentsOnBoarding_etfIntroGetStarted_cta),
            modifier = Modifier.padding(8.dp),
            color = LocalContentColor.current,
            style = MaterialTheme.typography.button
        )
    }

    /**
     * Renders the screen with IntroState(false) and no-op callbacks; footerLambda below differs
     * only by passing true.
     */
    @JvmField
    val headerLambda: @Composable () -> Unit = {
        EtfIntroScreen(IntroState(false), {}, {})
    }

    // Wraps the screen above in a Surface
    @JvmField
    internal val headerScaffoldLambda: @Composable () -> Unit = {
        Surface(content = headerLambda)
    }

    @JvmField
    val footerLambda: @Composable () -> Unit = {
        EtfIntroScreen(IntroState(true), {}, {})
    }

    // Wraps the screen above in a Surface
    @JvmField
    internal val footerScaffoldLambda: @Composable () -> Unit = {
        Surface(content = footerLambda)
    }
}
