package util

import logging.Logger

/**
 * Logs [failure] and gives it back for the caller to throw: `throw Logger.wrapException(e)`
 * (PortfolioPerformance.Converters).
 */
fun Logger.wrapException(failure: Throwable): Throwable {
    d(failure)
    return failure
}
