/*
 * Names the two investment kinds that the models distinguish, fund and stock.
 */
package com.renterio.dorvavio.common.domain.models

enum class InvestmentType {
    FUND,
    STOCK
}
