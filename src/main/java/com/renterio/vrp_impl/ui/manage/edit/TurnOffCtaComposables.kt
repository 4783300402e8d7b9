/*
 * Supplies composable slots for the turn-off call to action. turnOffCta draws the localized label
 * with the Material button text style, and enabledCtaContent shows the action button in its
 * ENABLED state.
 */
package com.renterio.vrp_impl.ui.manage.edit

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.renterio.vrp_impl.ui.manage.CtaState
import theme.surfaceContainerLowestColor
import app.resources2.AppStrings

object TurnOffCtaComposables {

    /**
     * The RowScope receiver means this can only be placed in a Row-scoped slot, such as a button's
     * content lambda.
     */
    val turnOffCta: @Composable RowScope.() -> Unit = {
        val ctaText = stringResource(AppStrings.vrpEdit_turnOff_cta)

        Text(
            text = ctaText,
            style = MaterialTheme.typography.button,
            color = MaterialTheme.colors.surfaceContainerLowestColor()
        )
    }

    /**
     * This passes an empty trailing block, so the button renders enabled but nothing runs through
     * that block.
     */
    val enabledCtaContent: @Composable () -> Unit = {
        showCtaButton(ctaState = CtaState.ENABLED) {}
    }
}
