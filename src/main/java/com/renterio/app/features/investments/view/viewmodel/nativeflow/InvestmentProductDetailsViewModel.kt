/*
 * Loads one investment product by the id given at construction, publishes it as an
 * InvestmentProductView, and turns user actions into one-shot navigation events. initialize starts
 * the fetch, and any failure becomes an UnexpectedError event. Choosing the fund reads the loaded
 * product's id, and opening the KII document reads the stored token.
 */
package com.renterio.app.features.investments.view.viewmodel.nativeflow

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.app.features.investments.usecase.GetInvestmentProductUseCase
import com.renterio.app.features.investments.view.model.InvestmentProductDetailsView.InvestmentProductView
import com.renterio.app.features.investments.view.model.InvestmentProductDetailsView.NavigationAction
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.onFailure
import com.renterio.core.onSuccess
import com.renterio.sharedprefs.SharedPrefsUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class InvestmentProductDetailsViewModel(private val id: String) : ViewModel(), KoinComponent {

    private val getInvestmentProductUseCase: GetInvestmentProductUseCase by inject()
    private val sharedPrefsUseCase: SharedPrefsUseCase by inject()

    val investmentProductNavigationAction = SingleLiveEvent<NavigationAction>()
    val investmentProduct = MutableLiveData<InvestmentProductView>()

    fun initialize() {
        fetchInvestmentProduct()
    }

    private fun fetchInvestmentProduct() {
        getInvestmentProductUseCase(GetInvestmentProductUseCase.Params(id), viewModelScope) { result ->
            result.onSuccess { product ->
                investmentProduct.postValue(InvestmentProductView.createInvestmentProductView(product))
            }.onFailure {
                onUnexpectedError()
            }
        }
    }

    /**
     * Internal rather than private, so other code in the same module can raise the same error
     * event.
     */
    internal fun onUnexpectedError() {
        investmentProductNavigationAction.postValue(NavigationAction.UnexpectedError)
    }

    fun onBackPressed() {
        investmentProductNavigationAction.postValue(NavigationAction.GoBack)
    }

    fun onHelpPressed() {
        investmentProductNavigationAction.postValue(NavigationAction.ShowHelp)
    }

    fun onChooseThisFundSelected() {
        // Before the product has loaded, value is null and the event carries an empty id.
        investmentProductNavigationAction.postValue(NavigationAction.AddInvestmentProduct(investmentProduct.value?.id.orEmpty()))
    }

    fun onKiiSelected(url: String) {
        // The stored token is appended as an api_token query parameter, so a url of doc.pdf
        // becomes doc.pdf?api_token= followed by the token.
        val authToken = sharedPrefsUseCase.getString("token")
        val pdfUrl = "$url?api_token=$authToken"
        investmentProductNavigationAction.postValue(NavigationAction.OpenPdf(pdfUrl))
    }
}
