/*
 * Plain, non-parcelable input for defining an order: product id, asset type, order type and an
 * optional tax wrapper.
 */
package com.renterio.investments.order_impl.ui.models

import com.renterio.investments.order.common.domain.models.AssetType
import com.renterio.investments.order.common.domain.models.OrderTaxWrapper
import com.renterio.investments.order.common.domain.models.OrderType

internal data class DefineOrderNavArgs(
    val productId: String,
    val assetType: AssetType,
    val orderType: OrderType,
    val orderTaxWrapper: OrderTaxWrapper?
)
