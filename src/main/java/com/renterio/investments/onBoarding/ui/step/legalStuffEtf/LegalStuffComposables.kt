/*
 * Holds reusable composable lambdas for the ETF legal screen: two themed icons, the open-account
 * button label, and three sheets. Each sheet renders LegalStuffScreen with a fixed state from
 * createState and no-op callbacks, and the private wrappers place a sheet inside a Surface. The
 * sheets differ only in the two flags passed to createState.
 */
package com.renterio.investments.onBoarding.ui.step.legalStuffEtf

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources.DrawableRes
import app.resources2.AppStrings

internal object LegalStuffComposables {

    /**
     * Tinted with the theme's primary color so it follows the active theme; the size is fixed at
     * 18dp.
     */
    val helpIconComposable: @Composable () -> Unit = {
        Image(
            painter = painterResource(DrawableRes.ic_help),
            contentDescription = "",
            modifier = Modifier.size(18.dp),
            colorFilter = ColorFilter.tint(MaterialTheme.colors.primary),
        )
    }

    /**
     * No size modifier, so the drawable keeps its intrinsic size; the tint comes from the theme's
     * primary color.
     */
    val backIconComposable: @Composable () -> Unit = {
        Image(
            painter = painterResource(DrawableRes.ic_back),
            contentDescription = null,
            colorFilter = ColorFilter.tint(MaterialTheme.colors.primary),
        )
    }

    /**
     * The RowScope receiver means this must be passed as row content, such as a button's content
     * slot; the text color comes from LocalContentColor, so it matches whatever the enclosing
     * component provides.
     */
    val openAccountButtonComposable: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(AppStrings.investmentsOnboardingLegal_openMyAccount),
            modifier = Modifier.padding(8.dp),
            color = LocalContentColor.current,
        )
    }

    /**
     * shortSheetComposable is declared further down, but it is read only when this lambda runs,
     * after the object has finished initializing.
     */
    private val shortSheetWrapper: @Composable () -> Unit = {
        Surface(content = shortSheetComposable)
    }

    /**
     * The flags are true and false here, compared with false and false for the short sheet and
     * true and true for the full one.
     */
    val longSheetComposable: @Composable () -> Unit = {
        LegalStuffScreen(createState(true, false), {}, {})
    }

    private val longSheetWrapper: @Composable () -> Unit = {
        Surface(content = longSheetComposable)
    }

    val fullSheetComposable: @Composable () -> Unit = {
        LegalStuffScreen(createState(true, true), {}, {})
    }

    private val fullSheetWrapper: @Composable () -> Unit = {
        Surface(content = fullSheetComposable)
    }

    val shortSheetComposable: @Composable () -> Unit = {
        LegalStuffScreen(createState(false, false), {}, {})
    }
}
