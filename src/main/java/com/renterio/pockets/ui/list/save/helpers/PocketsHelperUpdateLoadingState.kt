/*
 * Folds the three fetch flags into one isLoading on stateFlow, which is true while any fetch runs:
 * false, true, false gives true.
 */
package com.renterio.pockets.ui.list.save.helpers

import kotlinx.coroutines.flow.update

internal fun PocketsHelper.updateLoadingState(
    isAccountLoading: Boolean,
    isFeaturesLoading: Boolean,
    isInterestLoading: Boolean
) = stateFlow.update {
    it.copy(isLoading = isAccountLoading || isFeaturesLoading || isInterestLoading)
}

internal fun PocketsHelper.logUpdateLoadingError(e: Throwable) = timber.log.Timber.d(e)
