package helpers

import logging.ErrorLogger

/**
 * Helpers for catch blocks that log a failure and then rethrow: `throw logAndReturn(logger, e, e)`.
 */
object ExceptionHelpers {

    /** Logs [logged] with [logger] and returns [toThrow] for the caller to throw. */
    @JvmStatic
    fun <T : Throwable> logAndReturn(logger: ErrorLogger, logged: Throwable, toThrow: T): T {
        logger.log(logged)
        return toThrow
    }
}
