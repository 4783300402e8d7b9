/*
 * Asset categories: funds, ETFs, stocks and crypto.
 */
package com.renterio.investments.order.common.domain.models

enum class AssetType {
    FUND,
    ETF,
    STOCK,
    CRYPTO,
}
