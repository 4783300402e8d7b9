/*
 * Captures four order values at construction and gives them to Koin as one positional parameter
 * set on every call. The order is product id, asset type, order type, then tax wrapper, and it
 * must match the order the consumer expects. The wrapper may be null.
 */
package com.renterio.app.features.investments.view.fragments.nativeflow

import com.renterio.investments.order.common.domain.models.AssetType
import com.renterio.investments.order.common.domain.models.OrderTaxWrapper
import com.renterio.investments.order.common.domain.models.OrderType
import org.koin.core.parameter.parametersOf

// Dependency parameters for a fund order screen.
class FundInstrumentArgsSupplier(
    val productId: String,
    val assetType: AssetType,
    val orderType: OrderType,
    val orderTaxWrapper: OrderTaxWrapper?
) : () -> Any {

    override fun invoke(): Any {
        return parametersOf(productId, assetType, orderType, orderTaxWrapper)
    }
}
