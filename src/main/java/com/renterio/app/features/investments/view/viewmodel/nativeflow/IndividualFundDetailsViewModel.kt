/*
 * Fetches the user's investment for the fund id given at construction and splits it into four
 * LiveData streams: about-this-fund details, the user's own investment details, the
 * top-ten-companies subtitle and the top-ten company list. Nothing is loaded until
 * initializeViewModel is called. On success the fund colour is parsed and stored first, then all
 * four streams are posted from the same UserInvestment. A failed load posts nothing, so the
 * observers keep whatever values they already had.
 */
package com.renterio.app.features.investments.view.viewmodel.nativeflow

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.app.features.investments.models.UserInvestment
import com.renterio.app.features.investments.usecase.GetUserInvestmentUseCase
import com.renterio.app.features.investments.view.model.IndividualFundDetailsView
import com.renterio.core.onFailure
import com.renterio.core.onSuccess
import com.renterio.ui.utils.parseColor
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class IndividualFundDetailsViewModel(private val id: String) : ViewModel(), KoinComponent {

    private val getUserInvestmentUseCase : GetUserInvestmentUseCase by  inject()

    /**
     * Null until a successful load. After that it holds the parsed fund colour.
     */
    private var colour : Int? = null

    val aboutLiveData = MutableLiveData<IndividualFundDetailsView.AboutThisFundDetails>()
    val topTenCompaniesSubtitleLiveData = MutableLiveData<IndividualFundDetailsView.TopTenCompanyDetails>()
    val topTenCompaniesLiveData = MutableLiveData<List<IndividualFundDetailsView.TopTenCompanyDetails.TopTenCompany>>()
    val yourInvestmentDetailsLiveData = MutableLiveData<IndividualFundDetailsView.YourInvestmentDetails>()

    fun initializeViewModel() {
        getDorvaVio()
    }

    private fun getDorvaVio() {
        // Params wraps the id that the view model was created with. The request runs in
        // viewModelScope, so it ends with the view model.
        getUserInvestmentUseCase.invoke(GetUserInvestmentUseCase.Params(id), viewModelScope) {
            it.onSuccess {
                // The colour is parsed before any view data is posted, so it is set by the time
                // the four streams are updated.
                colour = it.colour.parseColor()
                dorvaVioSuccessActions(it)
            }.onFailure {
                investmentPortfolioFailureActions()
            }
        }
    }

    private fun dorvaVioSuccessActions(userInvestment : UserInvestment) {
        // postValue hands the value to the main thread, so observers receive these updates
        // asynchronously rather than within this call.
        aboutLiveData.postValue(IndividualFundDetailsView.AboutThisFundDetails.createAboutThisFundDetails(userInvestment))
        yourInvestmentDetailsLiveData.postValue(IndividualFundDetailsView.YourInvestmentDetails.createYourInvestmentDetails(userInvestment))
        checkHoldingsComposition(userInvestment)
    }

    private fun checkHoldingsComposition(userInvestment : UserInvestment) {
        // The subtitle and the company list are built from the same UserInvestment, so they always
        // describe the same fund.
        topTenCompaniesSubtitleLiveData.postValue(IndividualFundDetailsView.TopTenCompanyDetails.createTopTenCompanyDetails(userInvestment))
        topTenCompaniesLiveData.postValue(IndividualFundDetailsView.TopTenCompanyDetails.TopTenCompany.createTopTenCompanyList(userInvestment))
    }

    private fun investmentPortfolioFailureActions() {}
}
