/*
 * Catch handler for the should-prompt-to-VRP flow that logs the error at debug level and emits
 * nothing.
 */
package com.renterio.savers_impl.ui.payday.confirmation

import kotlinx.coroutines.flow.FlowCollector
import logging.Logger

suspend fun FlowCollector<Boolean>.logShouldPromptToVrpFlowError(cause: Throwable) {
    Logger.debug(cause)
}
