/*
 * Renders ConfirmOrderScreen for a monthly order whose free trades are used up: 0 of 5 remain on
 * the EU_PREMIUM plan. The upsell option offers 0 trades on the same plan and is marked not
 * eligible. This state exercises the free-trades paths, such as the upsell dialog texts built from
 * FreeTradesInfo, with Actions callbacks that all do nothing.
 */
package com.renterio.investments.order.orderconfirm.ui.compose

import androidx.compose.runtime.Composable
import com.renterio.investments.order.common.domain.models.FreeTrades
import com.renterio.investments.order.common.domain.models.FreeTradesInfo
import com.renterio.investments.order.common.domain.models.UpsellOption
import com.renterio.investments.order.frequencypicker.domain.model.Frequency
import com.renterio.subscription.domain.models.AvailablePlanType
import com.renterio.utilities.Amount
import gk.Actions
import gk.OrderConfirmState
import java.time.LocalDate

internal object UpsellSheetContent : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The reference, first occurrence date and fees are all fixed, with the fees from
        // Amount.defaultAmount(). The state is therefore the same on every composition, and only
        // the free-trades values set the case.
        val state = createPreviewState(
            reference = "123456789",
            frequencyInfo = OrderConfirmState.OrderFrequency(
                frequency = Frequency.MONTHLY,
                firstOccurrenceDate = LocalDate.of(2023, 10, 22)
            ),
            freeTradesInfo = FreeTradesInfo(
                freeTrades = FreeTrades(
                    remaining = 0,
                    total = 5,
                    currentSubscription = AvailablePlanType.EU_PREMIUM
                ),
                upsellOption = UpsellOption(
                    total = 0,
                    subscriptionType = AvailablePlanType.EU_PREMIUM,
                    isEligible = false
                ),
                fees = Amount.defaultAmount()
            )
        )
        // The callbacks are empty, so tapping upgrade, dismiss or any other control changes
        // nothing on this screen.
        ConfirmOrderScreen(
            uiState = state,
            actions = Actions(
                onDoneClicked = {},
                onSplitterClicked = {},
                onTotalAmountClicked = {},
                onUpsell = {},
                onUpsellDialogDismissed = {},
                onCommissionFreeTradeClicked = {}
            )
        )
    }
}
