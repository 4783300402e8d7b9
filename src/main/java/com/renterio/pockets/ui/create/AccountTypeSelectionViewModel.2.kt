package com.renterio.pockets.ui.create

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.account.domain.models.CreateAccount
import com.renterio.account.domain.models.InterestProduct
import com.renterio.account.domain.models.InterestProducts
import com.renterio.account.domain.models.InterestType
import com.renterio.account.domain.usecases.InterestProductUseCase
import com.renterio.platform.lifecycle.emitInScope
import com.renterio.pockets.ui.analytics.PocketCreationAnalytics
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow

class AccountTypeSelectionViewModel(
    val accountToCreate: CreateAccount,
    private val interestProductUseCase: InterestProductUseCase,
    private val createAccountDelegate: CreatePocketController,
    private val analyticsUseCase: AnalyticsTracker
) : ViewModel() {

    val uiState = MutableStateFlow(State())

    /**
     * This has no replay, so an event emitted while nothing collects it is lost.
     */
    private val navigationEvents = MutableSharedFlow<CreateAccountNavigation>()

    val navigationEventsFlow = navigationEvents.asSharedFlow()

    private val upsellEvents = MutableSharedFlow<Unit>()
    val upsellEventsFlow = upsellEvents.asSharedFlow()

    fun onInterestProductSelected(product: InterestProduct) {
        // copy leaves accountToCreate unchanged, so each selection starts from the original
        // account.
        val updatedAccount = accountToCreate.copy(interestType = product.type)

        with(updatedAccount) {
            // Choosing the highest-interest product while it is not enabled tracks the upsell and
            // opens the premium screen. The account is not passed on in that case.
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
         * True only when EASY_ACCESS_HIGHEST is both supported and eligible for creation. If
         * either list is empty, the result is false.
         */
        fun isHighestEligible(products: InterestProducts) =
            products.supportedInterestTypes.any { it.type == InterestType.EASY_ACCESS_HIGHEST } &&
                products.eligibleAccountsForCreation.any { it.type == InterestType.EASY_ACCESS_HIGHEST }
    }
}
