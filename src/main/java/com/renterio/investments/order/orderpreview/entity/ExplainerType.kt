package com.renterio.investments.order.orderpreview.entity

/**
 * Categorizes explainer information shown in order preview flow.
 */
enum class ExplainerType {
    /**
     * Reordering these constants changes each one's ordinal.
     */
    FX_FEE,
    PRICE_REFRESH,
    MARKET_TIME,
    TOTAL_AMOUNT,
    COMMISSION_FREE_TRADES,
}
