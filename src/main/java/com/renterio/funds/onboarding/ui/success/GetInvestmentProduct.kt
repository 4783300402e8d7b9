/*
 * Streams the product for productId from the repository into state: each emission's displayName
 * replaces productName, and any upstream error sets it to null instead.
 */
package com.renterio.funds.onboarding.ui.success

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

fun SuccessViewModel.getInvestmentProduct() {
    viewModelScope.launch {
        investmentProductRepository
            .getInvestmentProduct(productId)
            .catch {
                // Catch ends the flow, so no later name arrives after a failure.
                _state.update {
                    it.copy(productName = null)
                }
            }
            .map {
                it.displayName
            }
            .collectLatest {
                _state.update { model ->
                    model.copy(productName = it)
                }
            }
    }
}
