/*
 * Holds a value entered earlier for an input, with its last-used date, and groups such records by
 * input ID.
 */
package com.solnoza.payments.core.domain.payments

import java.util.Date

internal data class RecentAdditionalInput(
    val inputId: String,
    val value: String,
    val lastUsedDate: Date
) {
    companion object
}

/**
 * Keys follow the order in which each ID first appears, and each group keeps the original order.
 * For example, [a1, b, a2] gives {a: [a1, a2], b: [b]}, and an empty list gives an empty map.
 */
internal fun List<RecentAdditionalInput>.mapDistinct(): Map<String, List<RecentAdditionalInput>> =
  distinctBy { it.inputId }.map { it.inputId }.toSet().associateWith { inputId ->
    filter { it.inputId == inputId }.toList()
  }
