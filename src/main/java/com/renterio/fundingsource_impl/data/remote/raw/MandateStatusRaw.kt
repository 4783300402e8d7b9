/*
 * Mandate statuses as the API spells them; each @Json name is the lowercase string Moshi reads and
 * writes for that constant.
 */
package com.renterio.fundingsource_impl.data.remote.raw

import com.squareup.moshi.Json

enum class MandateStatusRaw {
  @Json(name = "active")
  ACTIVE,

  @Json(name = "submitted")
  SUBMITTED,

  @Json(name = "pending")
  PENDING,

  @Json(name = "failed")
  FAILED,

  @Json(name = "cancelled")
  CANCELLED,

  @Json(name = "pending_submission")
  PENDING_SUBMISSION,

  @Json(name = "authorized")
  AUTHORIZED,

  @Json(name = "revoked")
  REVOKED,
}
