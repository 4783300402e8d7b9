/*
 * Enumerates four filter values: ALL alongside FUND, STOCK and ETF.
 */
package com.renterio.investments_api.domain.models

enum class ProductFilter {
    ALL,
    FUND,
    STOCK,
    ETF,
}
