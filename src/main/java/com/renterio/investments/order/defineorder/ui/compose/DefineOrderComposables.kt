/*
 * Holds composable lambdas that render the define-order view in fixed states for display, plus a
 * reusable back icon and continue-button label. Four states start from previewContent() and change
 * a few fields with copy. Two pass the Error and Loading screen states directly. Every state call
 * passes defaultModifier(), a no-op lambda and null as its remaining arguments. Each state has a
 * private Surface wrapper that reuses the public lambda as its content.
 */
package com.renterio.investments.order.defineorder.ui.compose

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
import com.renterio.investments.order.common.domain.models.OrderType
import com.renterio.investments.order.common.ui.models.CtaState
import com.renterio.investments.order.defineorder.ui.models.ValidationError
import com.renterio.utilities.Amount
import app.di.modules2.DefineOrder
import app.resources.DrawableRes
import app.resources2.StringResourceIds2

object DefineOrderComposables {

    /**
     * Draws the ic_back drawable as a plain Image with an empty content description and no click
     * handling, so any tap behaviour must come from the caller.
     */
    val backIconButton = @Composable {
        Image(
            painter = painterResource(DrawableRes.ic_back),
            contentDescription = ""
        )
    }

    /**
     * The RowScope receiver lets this serve as the content slot of a button row. The label takes
     * LocalContentColor, so it follows the content color set by the enclosing button, with 8 dp
     * padding on all sides.
     */
    val continueButtonContent: @Composable RowScope.() -> Unit = {
        val label = stringResource(StringResourceIds2.continueKey)
        Text(
            text = label,
            modifier = Modifier.padding(8.dp),
            style = MaterialTheme.typography.button,
            color = LocalContentColor.current
        )
    }
    /**
     * Replaces only the amount with a default-constructed Amount() and keeps every other preview
     * field.
     */
    val accountPickerZeroAmount = @Composable {
        defineOrderView(
            previewContent().copy(amount = Amount()),
            defaultModifier(),
            {},
            null
        )
    }

    // Each preview state above and below is also kept wrapped in a Surface.
    private val zeroAmountPickerButton = @Composable {
        Surface(content = accountPickerZeroAmount)
    }


    /**
     * Forces ctaState to ENABLED, whatever the preview default is.
     */
    val enabledCtaAccountPicker = @Composable {
        defineOrderView(
            previewContent().copy(ctaState = CtaState.ENABLED),
            defaultModifier(),
            {},
            null
        )
    }

    private val enabledCtaPickerButton = @Composable {
        Surface(content = enabledCtaAccountPicker)
    }


    /**
     * Sell variant: four fields change together. The order type becomes SELL, the account is
     * editable, no frequency is selected and the CTA is ENABLED.
     */
    val sellOrderPicker = @Composable {
        defineOrderView(
            previewContent()
                .copy(
                    orderType = OrderType.SELL,
                    isAccountEditable = true,
                    selectedFrequency = null,
                    ctaState = CtaState.ENABLED
                ),
            defaultModifier(),
            {},
            null
        )
    }

    private val sellOrderPickerButton = @Composable {
        Surface(content = sellOrderPicker)
    }


    /**
     * Sets an amount of 78.0, a DISABLED CTA and the InsufficientBalance error in one copy.
     * Nothing here derives one field from another, so all three must be set together.
     */
    val insufficientBalancePicker = @Composable {
        defineOrderView(
            previewContent()
                .copy(
                    amount = Amount(78.0),
                    ctaState = CtaState.DISABLED,
                    validationError = ValidationError.InsufficientBalance
                ),
            defaultModifier(),
            {},
            null
        )
    }

    private val insufficientBalanceButton = @Composable {
        Surface(content = insufficientBalancePicker)
    }


    /**
     * Renders the Error screen state instead of a copy of previewContent(), so no picker fields
     * are set.
     */
    val accountPickerSheet = @Composable {
        defineOrderView(
            DefineOrder.ScreenState.Error,
            defaultModifier(),
            {},
            null
        )
    }

    private val accountPickerSheetButton = @Composable {
        Surface(content = accountPickerSheet)
    }

    /**
     * Renders the Loading screen state the same way, with no content fields.
     */
    val frequencyPickerSheet = @Composable {
        defineOrderView(
            DefineOrder.ScreenState.Loading,
            defaultModifier(),
            {},
            null
        )
    }

    private val frequencyPickerButton = @Composable {
        Surface(content = frequencyPickerSheet)
    }
}
