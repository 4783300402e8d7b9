package com.renterio.pockets.ui.create

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.account.domain.models.InterestProducts
import com.renterio.account.domain.models.InterestType
import com.renterio.account.domain.usecases.InterestProductUseCase
import com.renterio.core.onRight
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AccountTypeSelectionViewModel(
    private val interestProductUseCase: InterestProductUseCase,
    private val uiState: MutableStateFlow<AccountTypeSelectionState>
) : ViewModel() {

    fun initialize() {
        viewModelScope.launch {
            // A failed load leaves uiState unchanged.
            interestProductUseCase.invoke().onRight {
                onInterestProductsLoaded(it)
            }
        }
    }

    private fun onInterestProductsLoaded(interestProducts: InterestProducts) {
        // Uses the first supported EASY_ACCESS_HIGHEST entry, even when the eligible list lacks
        // it.
        val easyAccessProduct = interestProducts
            .supportedInterestTypes
            .firstOrNull {
                it.type == InterestType.EASY_ACCESS_HIGHEST
            }

        val products = interestProducts.eligibleAccountsForCreation

        // The product is appended at the end only when it is supported and not already eligible,
        // so this step never adds a second copy. Both branches set isHighestEligible the same way.
        if (easyAccessProduct != null &&
            products.none { it.type == InterestType.EASY_ACCESS_HIGHEST }
        ) {
            uiState.update {
                it.copy(
                    products = products + listOf(easyAccessProduct),
                    isHighestEligible = isHighestEligible(interestProducts)
                )

            }
        } else {
            uiState.update {
                it.copy(
                    products = products,
                    isHighestEligible = isHighestEligible(interestProducts)
                )
            }
        }
    }

}
