@file:JvmName("SolsaTiaKt")

package com.renterio.investments_api.stocks.recurringorders.domain.model

/**
 * Top-level constant, which Java code reaches through the SolsaTiaKt file class.
 */
const val RECURRING_ORDERS_TABLE = "recurring_orders"
