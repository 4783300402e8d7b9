/*
 * Takes a MoreInfoViewState from the caller and, once the interest product use case has run, looks
 * up the product whose type matches the pocket's interest type. It then publishes a copy of the
 * state with the rate and notice days filled in. Back emits a single navigation event.
 */
package com.renterio.app.features.savings.view.viewmodel

import androidx.lifecycle.ViewModel
import com.renterio.app.features.savings.models.InterestProduct
import com.renterio.app.features.savings.usecase.InterestProductUseCase
import com.renterio.app.features.savings.view.models.MoreInfoViewState
import com.renterio.app.features.savings.view.models.SavingsNavigationEvent
import com.renterio.platform.viewmodel.SingleLiveEvent
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import androidx.lifecycle.viewModelScope

class MoreInfoViewModel(val moreInfoProperties: MoreInfoViewState) : ViewModel(), KoinComponent {
    private val interestProductUseCase: InterestProductUseCase by inject()
    val infoLiveData = SingleLiveEvent<MoreInfoViewState>()
    private var interestProduct: InterestProduct? = null

    val navigationLiveData: SingleLiveEvent<SavingsNavigationEvent> = SingleLiveEvent()

    fun initialize() {
        // The callback ignores its result, so the lookup runs whether or not the call succeeded,
        // using whatever types the use case then reports.
        interestProductUseCase.invoke(viewModelScope) {
            // firstOrNull returns null when no supported type matches, which leads to the defaults
            // in modifyWithInterestInfo.
            interestProduct =
                interestProductUseCase.getSupportedInterestAccountTypes().firstOrNull { it.type == moreInfoProperties.pocket.interestType }
            infoLiveData.value = modifyWithInterestInfo(moreInfoProperties, interestProduct)
        }
    }

    /**
     * With no product the rate falls back to "0.0" and withdrawalsArrive to 0; copy leaves every
     * other field as the caller passed it.
     */
    private fun modifyWithInterestInfo(
        moreInfo: MoreInfoViewState,
        interestProduct: InterestProduct?
    ) = moreInfo.copy(
        interestRate = interestProduct?.ratePercentage ?: "0.0",
        withdrawalsArrive = interestProduct?.noticeDays ?: 0

    )

    fun onBackClicked() {
        navigationLiveData.value = SavingsNavigationEvent.NavigateBack
    }
}
