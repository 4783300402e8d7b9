package com.renterio.savers_impl.ui.naughty

import logging.Logger

/**
 * Handles an error raised while observing whether to prompt to the VRP flow.
 * Logs the error.
 *
 * @param throwable The throwable representing the error.
 */
internal fun NaughtyViewModel.handleVrpFlowError(throwable: Throwable) {
    // Only logs; the UI state and prompt flag stay unchanged.
    Logger.logError(throwable)
}
