/*
 * Supplies ready-made composable blocks. Three render EditLimitsContent with fixed
 * EditLimitsUiState samples that combine input states in different ways, one draws the done label
 * and one draws a cross icon.
 */
package com.renterio.vrp_impl.ui.limits

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import designsystem.R
import java.util.Currency
import localization.R as LocalizationR

// Composable lambdas shared by the edit limits screen and its previews.
object LimitPreviews {

    /**
     * Both fields use plain amount states, each holding the same number twice, and no third
     * argument is passed to EditLimitsUiState.
     */
    val MonthlyLimitsPreviewLambda: @Composable () -> Unit = {
        EditLimitsContent(
            EditLimitsUiState(
                LimitInputState.WithAmounts(1500.0, 1500.0),
                LimitInputState.WithAmounts(230.0, 230.0)
            )
        )
    }

    /**
     * Both fields carry a Limit in EUR, and the two Limits differ only in their middle value,
     * 4500.0 versus 1500.0.
     */
    val LimitsPreviewLambda: @Composable () -> Unit = {
        EditLimitsContent(
            EditLimitsUiState(
                LimitInputState.WithLimit(Limit(1.0, 4500.0, 4500.0), Currency.getInstance("EUR")),
                LimitInputState.WithLimit(Limit(1.0, 1500.0, 4500.0), Currency.getInstance("EUR")),
                false
            )
        )
    }

    /**
     * Mixes a limit-with-amount field, whose amount 45000.0 is ten times the Limit's 4500.0, with
     * a plain amounts field.
     */
    val ProgressPreviewLambda: @Composable () -> Unit = {
        EditLimitsContent(
            EditLimitsUiState(
                LimitInputState.WithLimitAndAmount(Limit(1.0, 4500.0, 4400.0), Currency.getInstance("EUR"), 45000.0),
                LimitInputState.WithAmounts(4500.0, 4500.0),
                false
            )
        )
    }

    // Label of the "done" button, drawn in the button's content color.
    val ButtonPreviewLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(LocalizationR.string.doneKey),
            style = MaterialTheme.typography.button,
            color = LocalContentColor.current
        )
    }

    /**
     * The painter comes from the design system's R, not the localization R used for the button
     * text.
     */
    val IconPreviewLambda: @Composable () -> Unit = {
        Image(painter = painterResource(R.drawable.ic_cross), contentDescription = "")
    }
}
