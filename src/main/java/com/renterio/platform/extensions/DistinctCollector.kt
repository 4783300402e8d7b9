/*
 * Wraps a suspending lambda as a FlowCollector, so each emitted value is passed straight to
 * action.
 */
package com.renterio.platform.extensions

import kotlinx.coroutines.flow.FlowCollector

@Suppress("NOTHING_TO_INLINE")
internal inline fun <T> DistinctCollector(
    crossinline action: suspend (value: T) -> Unit
): FlowCollector<T> {
    return object : FlowCollector<T> {
        override suspend fun emit(value: T) = action(value)
    }
}
