package com.renterio.watchlist_impl.ui.edit

/**
 * Stateless singleton RemovalMessage: the last asset was removed, so the watchlist is empty.
 * (A Kotlin object decompiled to Java with INSTANCE; its Kotlin callers name it as an object, and a
 * Java class may not implement the sealed RemovalMessage.)
 */
object WatchlistEditEmptyState : RemovalMessage
