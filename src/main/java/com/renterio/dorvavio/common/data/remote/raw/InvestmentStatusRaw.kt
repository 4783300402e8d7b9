/*
 * Maps investment states to the lowercase strings none, pending and active, which Moshi reads and
 * writes through each @Json name.
 */
package com.renterio.dorvavio.common.data.remote.raw

import com.squareup.moshi.Json

// ============================================================================
// InvestmentStatusRaw
// ============================================================================

enum class InvestmentStatusRaw {
  @Json(name = "none") NONE,
  @Json(name = "pending") PENDING,
  @Json(name = "active") ACTIVE,
}
