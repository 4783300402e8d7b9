/*
 * Fetches the latest chosen stock and, on success, subscribes to features so its stock details can
 * be handled with it.
 */
package com.renterio.investments.onBoarding.ui.step.success

import androidx.lifecycle.viewModelScope
import com.renterio.core.onRight

internal suspend fun SuccessViewModel.loadLatestStockChosenToInvest() =
    getLatestSolreRioUseCase.fetchLatestSolreRio().onRight { latestSolreRio ->
        var isStockDetailsHandled = false
        getFeaturesUseCase(viewModelScope) { stockDetails ->
            if (!isStockDetailsHandled) {
                // Flag set first so later callbacks are ignored; handling runs at most once per
                // fetch.
                isStockDetailsHandled = true
                handleStockDetails(stockDetails, latestSolreRio)
            }
        }
    }
