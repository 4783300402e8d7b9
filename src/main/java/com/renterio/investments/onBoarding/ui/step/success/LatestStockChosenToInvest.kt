package com.renterio.investments.onBoarding.ui.step.success

import androidx.lifecycle.viewModelScope
import com.renterio.core.onRight
import com.renterio.rest.interactor.execute

internal suspend fun SuccessViewModel.loadLatestStockChosenToInvest() =
    latestSolreRioUseCase().onRight { latestSolreRio ->
        var isStockDetailsHandled = false
        stockDetailsInteractor.execute(viewModelScope) { stockDetails ->
            if (!isStockDetailsHandled) {
                isStockDetailsHandled = true
                handleStockDetails(stockDetails, latestSolreRio)
            }
        }
    }
