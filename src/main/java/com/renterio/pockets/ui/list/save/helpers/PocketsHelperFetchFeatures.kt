/*
 * Runs the features use case once, stores a successful list in pocketCardsFlow and logs a failure,
 * then clears featuresLoading through andThen.
 */
package com.renterio.pockets.ui.list.save.helpers

import com.renterio.config.models.Feature
import com.renterio.core.Failure
import com.renterio.core.andThen
import com.renterio.core.onLeft
import com.renterio.core.onRight
import kotlinx.coroutines.flow.update

internal suspend fun PocketsHelper.fetchFeatures() {
    getFeaturesUseCase.execute().apply {
        onRight { updateFeatures(it) }
        onLeft { it.reportFailure() }
        andThen { hideLoading() }
    }
}

private fun PocketsHelper.updateFeatures(features: List<Feature>) =
    pocketCardsFlow.update { features }

/**
 * Private top-level functions are file-scoped, so this does not clash with the same-named helper
 * beside the interest fetch.
 */
private fun PocketsHelper.hideLoading() = featuresLoading.update { false }

private fun Failure.reportFailure() = timber.log.Timber.d(toString())
