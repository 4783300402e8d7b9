package errors

import logging.Logger

/**
 * The converters' catch blocks (SpendTrackerOverview.Converter): the failure is logged and the
 * exception to rethrow handed back.
 */
object ErrorReporting {
    fun report(logger: Logger, error: Throwable, cause: Throwable): Throwable {
        logger.error(error)
        return cause
    }
}
