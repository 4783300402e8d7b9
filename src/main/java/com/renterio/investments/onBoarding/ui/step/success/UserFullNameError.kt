/*
 * Logs the given throwable at debug level and otherwise swallows it.
 */
package com.renterio.investments.onBoarding.ui.step.success

import logging.Logger

internal fun logUserFullNameError(throwable: Throwable) {
  Logger.d(throwable)
}
