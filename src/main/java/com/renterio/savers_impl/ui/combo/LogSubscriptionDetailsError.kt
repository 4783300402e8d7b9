/*
 * Passes the given throwable to Logger2.d and does nothing else.
 */
package com.renterio.savers_impl.ui.combo

import logging.Logger2

internal fun logSubscriptionDetailsError(e: Throwable) {
    Logger2.d(e)
}
