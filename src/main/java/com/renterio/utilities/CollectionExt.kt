/*
 * Returns a new collection with a non-null item placed first.
 */
package com.renterio.utilities

fun <E : Any> Collection<E>.addInStartIfNotNull(item: E?): Collection<E> {
    return item?.let { listOf(it) + this } ?: this
}
