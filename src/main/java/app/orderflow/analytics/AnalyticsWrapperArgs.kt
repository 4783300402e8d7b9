/*
 * Carries the asset type and order type that the order flow analytics classes take as arguments.
 */
package app.orderflow.analytics

import com.renterio.investments.order.common.domain.models.AssetType
import com.renterio.investments.order.common.domain.models.OrderType

data class AnalyticsWrapperArgs(
    val assetType: AssetType,
    val orderType: OrderType,
)
