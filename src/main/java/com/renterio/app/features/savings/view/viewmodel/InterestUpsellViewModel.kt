/*
 * Loads interest products through the injected use case, then posts one view status built from the
 * first product's provider, the use case's maximum rate and the constructor flag. initialize has
 * to be called before any status appears. The status is posted even when loading fails; in that
 * case the product list stays empty and the label is 0. The same canNavigateToTerms flag decides
 * where both the back and continue actions lead.
 */
package com.renterio.app.features.savings.view.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.app.R
import com.renterio.app.features.savings.models.CreateAccount
import com.renterio.app.features.savings.models.InterestProduct
import com.renterio.app.features.savings.usecase.InterestProductUseCase
import com.renterio.app.features.savings.view.views.InterestUpsellNavigationEvent
import com.renterio.app.features.savings.view.views.InterestUpsellViewStatus
import com.renterio.platform.viewmodel.SingleActionLiveData
import com.renterio.core.onSuccess
import java.util.Locale
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class InterestUpsellViewModel(private val canNavigateToTerms: Boolean) : ViewModel(),
    KoinComponent {

    /**
     * Resolved lazily from Koin on first access.
     */
    private val interestProductUseCase: InterestProductUseCase by inject()

    //Live datas
    val navigationLiveData = SingleActionLiveData<InterestUpsellNavigationEvent>()
    val viewStatusLiveData = MutableLiveData<InterestUpsellViewStatus>()

    //Private
    private var interestProducts: List<InterestProduct> = listOf()

    fun initialize() {
        interestProductUseCase.invoke(viewModelScope) { result ->
            result.onSuccess { information -> interestProducts = information }
            // Sits outside onSuccess, so a failed load still posts a status, using whatever
            // products were loaded before, or none.
            postViewStatus()
        }
    }

    private fun postViewStatus() {
        val viewStatus = InterestUpsellViewStatus(
            getProviderLabel()
            , interestProductUseCase.maximumRate
            , canNavigateToTerms
        )
        viewStatusLiveData.postValue(viewStatus)
    }

    /**
     * Derives the provider label from the first product's provider name; 0 when there are no products.
     */
    private fun getProviderLabel(): Int {
        if (interestProducts.isEmpty()) return 0
        val interestProvider = interestProducts.first().providerName
        // Lowercasing with Locale.ROOT means "Investec" and "INVESTEC" both match whatever the
        // device locale is; any other provider maps to emptyKey.
        return when (interestProvider.lowercase(Locale.ROOT)) {
            "investec" -> R.string.investecBankKey
            else -> R.string.emptyKey
        }
    }

    fun onBackPressed() {
        // When the screen could lead to terms, back goes home rather than simply popping the
        // screen.
        navigationLiveData.value =
            if (canNavigateToTerms) InterestUpsellNavigationEvent.GoToHome else InterestUpsellNavigationEvent.GoBack
    }

    fun onContinueClicked() {
        // With canNavigateToTerms true, continue opens the terms for a freeInterestPocket account;
        // otherwise it opens subscriptions.
        navigationLiveData.value = if (canNavigateToTerms)
            InterestUpsellNavigationEvent.GoToTerms(CreateAccount.freeInterestPocket)
        else
            InterestUpsellNavigationEvent.GoToSubscriptions
    }

    fun onPlumRatesClicked() {
        navigationLiveData.value =
            InterestUpsellNavigationEvent.ShowPlumRates("https://rates.example/bank-interest-rates-uk/")
    }
}
