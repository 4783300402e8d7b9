package errors

import logging.Logger2

/**
 * The Room converters' catch blocks (SpendCategoryTransactionDetails.Converter): the failure is
 * logged through the planted trees and the exception to rethrow handed back.
 */
object AmountHasher {
    fun wrapError(logger: Logger2.RootTree, error: Throwable, cause: Throwable): Throwable {
        logger.logError(error)
        return cause
    }
}
