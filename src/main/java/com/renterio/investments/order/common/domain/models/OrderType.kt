/*
 * Distinguishes buy orders from sell orders, and only these two kinds exist.
 */
package com.renterio.investments.order.common.domain.models

enum class OrderType {
    BUY,
    SELL,
}
