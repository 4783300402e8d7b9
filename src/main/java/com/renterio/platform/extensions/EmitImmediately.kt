package com.renterio.platform.extensions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

/**
 * Emits the first value of this flow, then runs [doAfter] if it is given, then goes on with the
 * flow's values, so an observer also sees what [doAfter] wrote (the callers' refreshed caches).
 */
fun <T> Flow<T>.emitImmediately(doAfter: (suspend () -> Unit)? = null): Flow<T> = flow {
    // first() cancels upstream after one value and throws NoSuchElementException if the flow
    // completes empty.
    emit(this@emitImmediately.first())
    doAfter?.invoke()
    emitAll(this@emitImmediately)
}
