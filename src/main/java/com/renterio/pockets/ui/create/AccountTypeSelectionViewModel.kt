/*
 * Lets the user pick an interest product for a pocket being created. initialize loads the products
 * and writes the list and the eligibility flag into the injected uiState, which is shared with
 * whoever supplied it. Picking a product copies accountToCreate with that type. It then emits a
 * navigation event: either the premium upsell or the interest account flow. Navigation goes
 * through a SharedFlow with no replay, so the screen must be collecting before a selection is made
 * or the event is lost.
 */
package com.renterio.pockets.ui.create

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.account.domain.models.CreateAccount
import com.renterio.account.domain.models.InterestProduct
import com.renterio.account.domain.models.InterestProducts
import com.renterio.account.domain.models.InterestType
import com.renterio.account.domain.usecases.InterestProductUseCase
import com.renterio.core.onRight
import com.renterio.platform.lifecycle.emitInScope
import com.renterio.pockets.ui.analytics.PocketCreationAnalytics
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AccountTypeSelectionViewModel(
    private val interestProductUseCase: InterestProductUseCase,
    private val uiState: MutableStateFlow<AccountTypeSelectionState>,
    val accountToCreate: CreateAccount,
    private val createAccountDelegate: CreatePocketController,
    private val analyticsUseCase: AnalyticsTracker
) : ViewModel() {

    /**
     * A MutableSharedFlow built with default arguments has no replay or buffer. An emission with
     * no subscriber is dropped.
     */
    private val navigationEvents = MutableSharedFlow<CreateAccountNavigation>()

    val navigationEventsFlow = navigationEvents.asSharedFlow()

    private val upsellEvents = MutableSharedFlow<Unit>()
    val upsellEventsFlow = upsellEvents.asSharedFlow()

    /**
     * Nothing is loaded until this is called. Calling it again replaces the product list rather
     * than adding to it.
     */
    fun initialize() {
        viewModelScope.launch {
            interestProductUseCase.invoke().onRight {
                onInterestProductsLoaded(it)
            }
        }
    }

    private fun onInterestProductsLoaded(interestProducts: InterestProducts) {
        val easyAccessProduct = interestProducts
            .supportedInterestTypes
            .firstOrNull {
                it.type == InterestType.EASY_ACCESS_HIGHEST
            }

        val products = interestProducts.eligibleAccountsForCreation

        // The highest tier is shown whenever it is supported, even if the user cannot create it.
        // For example, supported [EASY_ACCESS_HIGHEST] and eligible [NO_INTEREST] give products
        // [NO_INTEREST, EASY_ACCESS_HIGHEST] with isHighestEligible false.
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

    fun onInterestProductSelected(product: InterestProduct) {
        // accountToCreate itself is never changed; each selection builds a fresh copy.
        val updatedAccount = accountToCreate.copy(interestType = product.type)

        with(updatedAccount) {
            // This checks isHighestEnabled from the current state, not the isHighestEligible value
            // written by onInterestProductsLoaded. Every other case, including the highest tier
            // while it is enabled, goes to the interest account flow.
            if (interestType == InterestType.EASY_ACCESS_HIGHEST &&
                !uiState.value.isHighestEnabled
            ) {
                analyticsUseCase.trackEvent(PocketCreationAnalytics.Event.PREMIUM_INTEREST_UPSELL)
                navigationEvents.emitInScope(viewModelScope, CreateAccountNavigation.PremiumUpsellNavigation)
            } else {
                navigationEvents.emitInScope(
                    viewModelScope,
                    CreateAccountNavigation.InterestAccountNavigation(updatedAccount)
                )
            }
        }
    }

    companion object {
        /**
         * Returns true only when EASY_ACCESS_HIGHEST is both supported and in the list eligible
         * for creation.
         */
        fun isHighestEligible(products: InterestProducts) =
            products.supportedInterestTypes.any { it.type == InterestType.EASY_ACCESS_HIGHEST } &&
                products.eligibleAccountsForCreation.any { it.type == InterestType.EASY_ACCESS_HIGHEST }
    }
}
