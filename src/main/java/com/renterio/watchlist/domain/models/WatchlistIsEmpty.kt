/*
 * Types an emptiness flag, represented as a plain Boolean where possible.
 */
package com.renterio.watchlist.domain.models

import kotlin.jvm.JvmInline

@JvmInline
value class WatchlistIsEmpty(val isListEmpty: Boolean)
