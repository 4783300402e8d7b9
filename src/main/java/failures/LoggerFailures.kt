package failures

import logging.Logger

/**
 * Logs [failure] and gives it back for the caller to throw: `throw Logger.wrapFailure(e)`.
 */
fun Logger.wrapFailure(failure: Throwable): Throwable {
    d(failure)
    return failure
}
