/*
 * Three states for price alerts: unavailable, none present, or some present.
 */
package com.renterio.investments.pricealerts.domain.model

public enum class PriceAlertsStatus {
  UNAVAILABLE,
  NO_ALERTS,
  HAS_ALERTS,
}
