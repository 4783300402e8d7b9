package util

import logging.Logger
import errors.wrapError

/**
 * Logs [failure] and gives it back for the caller to throw, as errors.wrapError does with one
 * throwable: `throw Logger.wrapException(e)` (PortfolioPerformance.Converters).
 */
fun Logger.wrapException(failure: Throwable): Throwable = wrapError(failure, failure)
