/*
 * One-to-one conversions between raw and domain order types, BUY and SELL each way.
 */
package order.mapping

import com.renterio.investments.order.common.data.entity.OrderTypeRaw
import com.renterio.investments.order.common.domain.models.OrderType

/**
 * A `when` expression must be exhaustive, so a new enum value fails to compile until mapped.
 */
internal fun OrderTypeRaw.toOrderType(): OrderType =
    when (this) {
        OrderTypeRaw.BUY -> OrderType.BUY
        OrderTypeRaw.SELL -> OrderType.SELL
    }

internal fun OrderType.toOrderTypeRaw(): OrderTypeRaw =
    when (this) {
        OrderType.BUY -> OrderTypeRaw.BUY
        OrderType.SELL -> OrderTypeRaw.SELL
    }
