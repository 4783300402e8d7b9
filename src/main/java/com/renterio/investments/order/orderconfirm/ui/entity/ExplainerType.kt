/*
 * Enumerates the two explainer kinds: total amount and commission-free trades.
 */
package com.renterio.investments.order.orderconfirm.ui.entity

enum class ExplainerType {
    TOTAL_AMOUNT,
    COMMISSION_FREE_TRADES
}
