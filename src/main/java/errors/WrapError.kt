package errors

import logging.Logger

/**
 * Logs [logged] and gives back [failure] for the caller to throw, as the Room converters do
 * (Timber.d(e); throw e): `throw Logger.wrapError(e, e)` (PortfolioPerformance.Converters).
 */
fun Logger.wrapError(logged: Throwable, failure: Throwable): Throwable {
    d(logged)
    return failure
}
