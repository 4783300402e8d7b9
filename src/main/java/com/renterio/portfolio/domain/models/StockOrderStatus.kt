/*
 * States a stock order can be in, plus UNKNOWN.
 */
package com.renterio.portfolio.domain.models

enum class StockOrderStatus {
    UNKNOWN,
    PENDING,
    COMPLETED,
    FAILED,
    CANCELLED,
}
