/*
 * Handles a successful order confirmation. It copies free-trades info from the current Content
 * state into navigation args, builds the confirmation-screen navigation and stores it in the view
 * model's shared pendingNavigation. For orders other than SELL that come back with instant deposit
 * data, it adds an InstantDepositAuthorization to Content state so a payment authorization sheet
 * opens instead, and PaymentAuthSucceededAction later sends the stored navigation. Otherwise it
 * sends the navigation event at once.
 */
package com.renterio.investments.order_impl.ui.previeworder

import com.renterio.investments.order.common.domain.models.OrderType
import com.renterio.investments.order.fund.domain.models.ConfirmOrderResponse
import com.renterio.investments.order_impl.ui.models.FreeTradesArgs
import com.renterio.investments.order_impl.ui.models.FreeTradesInfoArgs
import com.renterio.investments.order_impl.ui.models.UpsellOptionArgs
import kotlinx.coroutines.flow.update
import app.orderpreview.InstantDepositAuthorization
import app.orderpreview.OrderPreviewState

internal class ConfirmButtonOrderCreatedHandler(
    private val receiver: OrderPreviewViewModel,
) : (ConfirmOrderResponse) -> Unit {

    override fun invoke(orderResponse: ConfirmOrderResponse): Unit = with(receiver) {
        // map the free trades info of the current state
        val freeTradesInfoArgs: FreeTradesInfoArgs? = (state.value as? OrderPreviewState.Content)?.freeTradesInfo?.let {
            // Stays null when the state is not Content or has no freeTradesInfo, and the
            // confirmation args then carry no free-trades info.
            FreeTradesInfoArgs(
                freeTrades = FreeTradesArgs(
                    usedFreeTrades = it.freeTrades.used,
                    totalFreeTrades = it.freeTrades.total,
                    subscriptionType = it.freeTrades.subscriptionType,
                ),
                upsellOption = UpsellOptionArgs(
                    total = it.upsellOption.total,
                    subscriptionType = it.upsellOption.subscriptionType,
                    active = it.upsellOption.active,
                ),
                currentSubscriptionFee = it.currentSubscriptionFee,
            )
        }

        // store the confirmation screen nav args to use it
        pendingNavigation = OrderPreviewAction.NavigateConfirmationScreen(
            totalPrice = orderResponse.totalCost,
            assetName = navArgs.asset.name,
            estimatedDate = orderResponse.estimatedDate,
            orderType = navArgs.orderInfo.orderType,
            reference = orderResponse.instantDepositData?.reference,
            assetLogo = navArgs.asset.logo,
            assetType = navArgs.asset.assetType,
            freeTradesInfo = freeTradesInfoArgs,
        )

        // display card for payment
        val instantDepositData = orderResponse.instantDepositData
        // A SELL never opens the payment sheet, even when instant deposit data is present; for a
        // SELL or when the data is null, the else branch sends the navigation directly.
        if (navArgs.orderInfo.orderType != OrderType.SELL && instantDepositData != null) {
            // instant deposit data exists and order is not a sale. Display bottom sheet to authorize payment
            state.update {
                // If the state is no longer Content, nothing changes and no navigation event is
                // sent here, so the screen stays on the preview.
                if (it is OrderPreviewState.Content) {
                    it.copy(
                        instantDepositAuthorization = InstantDepositAuthorization(
                            paymentId = instantDepositData.id,
                            resourceToken = instantDepositData.resourceToken,
                            redirectUri = "exampleapp://app.example/_app/deep-links/faster-payment-v3",
                        ),
                    )
                } else {
                    it
                }
            }
        } else {
            // forward to confirmation screen
            pendingNavigation?.let {
                // Reads the field assigned just above; the let only unwraps its nullable type.
                events.trySend(it)
            }
        }
    }
}
