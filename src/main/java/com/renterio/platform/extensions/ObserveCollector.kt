/*
 * Adapts a suspending action into a FlowCollector for observe; every emit awaits action with the
 * value.
 */
package com.renterio.platform.extensions

import kotlinx.coroutines.flow.FlowCollector

@Suppress("NOTHING_TO_INLINE")
internal inline fun <T> ObserveCollector(crossinline action: suspend (value: T) -> Unit): FlowCollector<T> {
    return object : FlowCollector<T> {
        override suspend fun emit(value: T) = action(value)
    }
}
