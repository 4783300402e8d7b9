package failures

import logging.Logger

/**
 * A converter's last catch block (SpendTrackerOverview.Converter): the failure is logged and
 * handed back to be rethrown.
 */
object FailureReporting {
    fun report(logger: Logger, error: Throwable): Throwable {
        logger.error(error)
        return error
    }
}
