/*
 * String constants naming the stock instrument table and the instrument info table.
 */
package com.renterio.dorvavio.stocks.domain.models

internal const val STOCK_INSTRUMENT_TABLE_NAME = "stock_instrument"

internal const val STOCK_INSTRUMENT_INFO_TABLE_NAME = "stock_instrument_info"
