/*
 * Turns a failed single-product fetch into a thrown Throwable that wraps a new Exception.
 */
package com.renterio.dorvavio.common.data

import com.renterio.core.Failure

internal suspend fun handleInvestmentProductFailure(failure: Failure) {
    throw Throwable(Exception())
}
