package com.solnoza.payments.core.domain.payments

import java.util.Date

/**
 * copy() shares the same mutable Date object, so changing one changes both.
 */
internal data class RecentAdditionalInput(
    val inputId: String,
    val value: String,
    val lastUsedDate: Date
) {
    companion object
}
