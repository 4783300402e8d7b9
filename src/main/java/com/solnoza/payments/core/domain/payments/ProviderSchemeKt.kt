/*
 * Turns a list of provider schemes into their IDs, keeping list order and duplicates.
 */
@file:JvmName("ProviderSchemeKt")

package com.solnoza.payments.core.domain.payments

internal fun List<ProviderScheme>.toSchemeIdList() = map { it.id }
