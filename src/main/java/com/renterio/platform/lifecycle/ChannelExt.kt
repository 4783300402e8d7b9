package com.renterio.platform.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.launch

/**
 * Sends without suspending the caller. If the scope is already cancelled, the value is not sent.
 */
fun <T> SendChannel<T>.sendInScope(
    scope: CoroutineScope,
    value: T
) {
    scope.launch { send(value) }
}
