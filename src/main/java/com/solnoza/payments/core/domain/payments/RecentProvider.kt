/*
 * Pairs a provider id with its last-use time, defaulting to construction time.
 */
package com.solnoza.payments.core.domain.payments

import java.util.Date

internal data class RecentProvider(
  val id: String,
  val lastUsedDate: Date = Date()
) {
  companion object
}
