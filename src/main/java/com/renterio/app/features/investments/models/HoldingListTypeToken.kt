/*
 * Keeps the List<Holding> type at runtime, which erasure would otherwise drop.
 */
package com.renterio.app.features.investments.models

import com.google.gson.reflect.TypeToken

internal class HoldingListTypeToken : TypeToken<List<Holding>>()
