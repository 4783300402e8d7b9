/*
 * Builds the Moshi instance that parseFailure uses to read error bodies.
 */
package com.renterio.rest.utils

import com.renterio.utilities.CurrencyAdapter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

/**
 * Moshi tries adapters in the order they were added, so the currency and date adapters take
 * precedence over custom adapters, and the enum fallback is consulted last.
 */
internal fun buildMoshi(
    adaptersFactories: List<JsonAdapter.Factory> = listOf(),
    vararg customAdapters: Any = emptyArray()
): Moshi =
    Moshi.Builder()
        .add(CurrencyAdapter())
        .add(LocalDateAdapter)
        .apply { customAdapters.forEach { add(it) } }
        .apply { adaptersFactories.forEach { add(it) } }
        .add(EnumJsonAdapter.fallbackFactory)
        .build()
