/*
 * Lists the two tax wrappers an order can use: SIPP or ISA_GIA.
 */
package com.renterio.investments.order.common.domain.models

enum class OrderTaxWrapper {
    SIPP,
    ISA_GIA
}
