/*
 * Hands an account error to Logger.d and does nothing more; the error is not rethrown.
 */
package com.renterio.pockets.ui.create

import logging.Logger

fun handleAccountError(error: Throwable) {
    Logger.d(error)
}
