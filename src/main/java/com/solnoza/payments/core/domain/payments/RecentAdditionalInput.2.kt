package com.solnoza.payments.core.domain.payments

/**
 * Groups by inputId; keys and each group keep the list's original order.
 */
public fun List<RecentAdditionalInput>.mapDistinct(): Map<String, List<RecentAdditionalInput>> =
  distinctBy { it.inputId }.map { it.inputId }.toSet().associateWith { inputId ->
    filter { it.inputId == inputId }.toList()
  }
