/*
 * Defines the closed set of one-shot actions the order preview screen can emit, so a when over
 * them can be exhaustive; only the confirmation navigation and the error carry data.
 */
package com.renterio.investments.order_impl.ui.previeworder

import com.renterio.investments.order.common.domain.models.AssetType
import com.renterio.investments.order.common.domain.models.OrderType
import com.renterio.investments.order.common.ui.models.LogoArg
import com.renterio.investments.order_impl.ui.models.FreeTradesInfoArgs
import com.renterio.utilities.Amount

sealed interface OrderPreviewAction {
    /**
     * Carries everything the confirmation screen needs; reference and freeTradesInfo may be null.
     */
    data class NavigateConfirmationScreen(
        val totalPrice: Amount,
        val assetName: String,
        val estimatedDate: String,
        val orderType: OrderType,
        val reference: String?,
        val assetLogo: LogoArg,
        val assetType: AssetType,
        val freeTradesInfo: FreeTradesInfoArgs?
    ) : OrderPreviewAction
    data object ClosePreview : OrderPreviewAction
    data object FeesLearnMore : OrderPreviewAction
    data object Upsell : OrderPreviewAction
    data object Disclosure : OrderPreviewAction
    /**
     * The message itself may be null.
     */
    data class MessageError(val message: String?) : OrderPreviewAction
}
