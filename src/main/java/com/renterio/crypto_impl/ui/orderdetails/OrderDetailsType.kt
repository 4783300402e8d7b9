/*
 * Defines the four display variants of the order-details screen, each bundling resource ids for
 * the status icon, title, status text, status colour and two row labels. The buy variants share
 * the invest title and the buy total label, and the sell variants share the sell title and the
 * sell total label. The successful variants use the done icon and the success tint, while the
 * failed ones use the rejected icon and the error colour. The payment-method label is the same in
 * all four.
 */
package com.renterio.crypto_impl.ui.orderdetails

import com.renterio.app.R.drawable as Drawables
import app.resources2.StringResourceIds
import app.resources.AttrResources

/**
 * All values are resource ids; statusColor comes from AttrResources rather than the drawable or
 * string ids.
 */
sealed class OrderDetailsType(
    val iconRes: Int,
    val titleKey: Int,
    val statusKey: Int,
    val statusColor: Int,
    val paymentMethodLabel: Int,
    val totalLabel: Int,
) {
    /**
     * OrderDetailsResponseHandler selects one of these objects from the order type and status.
     */
    object BuySuccessful : OrderDetailsType(
        iconRes = Drawables.ic_status_done,
        titleKey = StringResourceIds.investKey,
        statusKey = StringResourceIds.completedKey,
        statusColor = AttrResources.successTintColour,
        paymentMethodLabel = StringResourceIds.investmentsOrderDetails_item_paymentMethod,
        totalLabel = StringResourceIds.crypto_orderPreviewBuyTotalLabel
    )

    object SellSuccessful : OrderDetailsType(
        iconRes = Drawables.ic_status_done,
        titleKey = StringResourceIds.investmentsOrderDetails_orderTypeSell,
        statusKey = StringResourceIds.completedKey,
        statusColor = AttrResources.successTintColour,
        paymentMethodLabel = StringResourceIds.investmentsOrderDetails_item_paymentMethod,
        totalLabel = StringResourceIds.crypto_orderDetailsSellTotalLabel
    )

    object SellFailed : OrderDetailsType(
        iconRes = Drawables.ic_status_rejected,
        titleKey = StringResourceIds.investmentsOrderDetails_orderTypeSell,
        statusKey = StringResourceIds.failedKey,
        statusColor = AttrResources.textError,
        paymentMethodLabel = StringResourceIds.investmentsOrderDetails_item_paymentMethod,
        totalLabel = StringResourceIds.crypto_orderDetailsSellTotalLabel
    )

    object BuyFailed : OrderDetailsType(
        iconRes = Drawables.ic_status_rejected,
        titleKey = StringResourceIds.investKey,
        statusKey = StringResourceIds.failedKey,
        statusColor = AttrResources.textError,
        paymentMethodLabel = StringResourceIds.investmentsOrderDetails_item_paymentMethod,
        totalLabel = StringResourceIds.crypto_orderPreviewBuyTotalLabel
    )
}
