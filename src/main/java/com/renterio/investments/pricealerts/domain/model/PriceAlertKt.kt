/*
 * Names the Room table that the PriceAlert entity's rows are stored in.
 */
package com.renterio.investments.pricealerts.domain.model

public const val PRICE_ALERTS_TABLE: String = "price_alerts"
