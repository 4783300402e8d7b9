package com.renterio.platform.extensions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onStart

/**
 * ## What it does
 *
 * This function runs [block] with the current value as soon as collection starts, to be as close to synchronous
 * behaviour as possible.
 */
fun <T> Flow<T>.emitImmediately(
    block: (T) -> Unit,
): Flow<T> {
    // Only a StateFlow has a value to pass; other flows, or a null value, skip block.
    return onStart {
        (this@emitImmediately as? StateFlow<T>)?.value?.let(block)
    }
}
