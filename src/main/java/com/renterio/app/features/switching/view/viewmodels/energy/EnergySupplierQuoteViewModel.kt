/*
 * Backs the energy supplier quote screen, starting from one EnergyRecommendation turned into a
 * quote view. The first read of energyQuoteLiveData publishes that quote and starts two tariff
 * requests: one fills the supplier list, and one builds the tariff group for the current supplier.
 * User actions either post navigation actions and view effects, or send an
 * UpdateSingleRecommendation through one private helper. That helper shows a loading effect, and
 * on success it rebuilds the quote, republishes it and fetches the tariff again. Navigating to the
 * about-your-home screen needs the tariff group, which exists only after a tariff request has
 * succeeded.
 */
package com.renterio.app.features.switching.view.viewmodels.energy

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.app.features.switching.models.EnergySupplier
import com.renterio.app.features.switching.models.energy.EnergyRecommendation
import com.renterio.app.features.switching.models.energy.UpdateSingleRecommendation
import com.renterio.app.features.switching.usecase.GetTariffUseCase
import com.renterio.app.features.switching.usecase.energy.UpdateSingleRecommendationUseCase
import com.renterio.app.features.switching.view.models.energy.EnergyAboutYourHomeView
import com.renterio.app.features.switching.view.models.energy.EnergySupplierQuoteNavigationAction
import com.renterio.app.features.switching.view.models.energy.EnergySupplierQuoteView
import com.renterio.app.features.switching.view.models.energy.EnergySupplierViewEffect
import com.renterio.app.features.switching.view.models.energy.EnergyTariffView
import com.renterio.app.features.switching.view.models.energy.QuestionsNavigationData
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.onFailure
import com.renterio.core.onSuccess
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class EnergySupplierQuoteViewModel(val energyRecommendation: EnergyRecommendation) : ViewModel(),
    KoinComponent {

    /**
     * Koin resolves both use cases lazily, on their first use.
     */
    private val updateSingleRecommendationUseCase: UpdateSingleRecommendationUseCase by inject()
    private val getTariffUseCase: GetTariffUseCase by inject()

    /**
     * Holds the current quote and supplies every request parameter. It is replaced with a new
     * object after each successful update and is never changed in place.
     */
    private var energySupplierQuoteView =
        EnergySupplierQuoteView.createEnergySupplierQuoteView(energyRecommendation)

    /**
     * Only a successful getTariff sets this. If that request fails, the previous value stays, or
     * the field stays uninitialized, so readers must check isInitialized first.
     */
    private lateinit var energyTariffGroup: EnergyTariffView

    /**
     * Stays empty until the supplier request succeeds, so the supplier list navigation can carry
     * an empty list. It is not fetched again after a recommendation update.
     */
    private var suppliers: List<EnergySupplier> = listOf()

    val energyNavigationAction = SingleLiveEvent<EnergySupplierQuoteNavigationAction>()

    val energyViewEffect: SingleLiveEvent<EnergySupplierViewEffect> by lazy {
        SingleLiveEvent<EnergySupplierViewEffect>().apply {
            // Created lazily, and ShowPlumSnackBarInfo is the first value it holds.
            value = EnergySupplierViewEffect.ShowPlumSnackBarInfo
        }
    }

    // First access also starts loading the supplier list and the current tariff
    val energyQuoteLiveData: MutableLiveData<EnergySupplierQuoteView> by lazy {
        MutableLiveData<EnergySupplierQuoteView>().apply {
            // The value is set before the requests start, so observers see the initial quote at
            // once.
            value = energySupplierQuoteView
            getSupplierList()
            getTariff()
        }
    }

    private fun getSupplierList() {
        // Uses the same parameters as getTariff but without supplierId. Only the suppliers from
        // the result are kept, and a failure leaves the old list in place.
        getTariffUseCase.invoke(
            GetTariffUseCase.Params(
                regionId = energySupplierQuoteView.regionID,
                supplyType = energySupplierQuoteView.supplyType.name.lowercase(),
                electricityMeterType = energySupplierQuoteView.aboutYourHomeView.meterType.name.lowercase()
            ), viewModelScope,
            onResult = {
                it.onSuccess {
                    suppliers = it.suppliers
                }
            }
        )
    }

    private fun getTariff() {
        // Passes the current supplierId. Success wraps the result in an EnergyTariffView, and the
        // empty onFailure keeps the earlier tariff group.
        getTariffUseCase.invoke(
            GetTariffUseCase.Params(
                regionId = energySupplierQuoteView.regionID,
                supplyType = energySupplierQuoteView.supplyType.name.lowercase(),
                electricityMeterType = energySupplierQuoteView.aboutYourHomeView.meterType.name.lowercase(),
                supplierId = energySupplierQuoteView.supplierID
            ), viewModelScope,
            onResult = { either ->
                either.onSuccess { tariffGroup ->
                    energyTariffGroup = EnergyTariffView.createEnergyTariffView(tariffGroup)
                }.onFailure {}
            }
        )
    }

    fun onContinuePressed() {
        // If nothing has read energyQuoteLiveData yet, this read creates it, which also starts
        // both requests.
        val questionsNavigationData =
            QuestionsNavigationData.fromEnergySupplierQuoteView(energyQuoteLiveData.value!!)

        energyNavigationAction.postValue(
            EnergySupplierQuoteNavigationAction.QuestionsNavigationAction(
                questionsNavigationData
            )
        )
    }

    fun onBackPressed() {
        energyNavigationAction.postValue(
            EnergySupplierQuoteNavigationAction.GoBackNavigationAction
        )
    }

    fun onSupplyTypePressed() {
        energyViewEffect.postValue(
            EnergySupplierViewEffect.SupplyTypeBottomSheetOpen
        )
    }

    /**
     * The feature list is passed to navigation unchanged.
     */
    fun onAndMorePressed(tariffFeaturesList: List<String>) {
        energyNavigationAction.postValue(
            EnergySupplierQuoteNavigationAction.TariffFeaturesListNavigationAction(
                tariffFeaturesList
            )
        )
    }

    /**
     * Accepts any SupplyType despite the parameter name, and pairs it with the current quote.
     */
    fun setPowerType(gasAndElectricity: EnergySupplierQuoteView.SupplyType) {
        updateSingleRecommendationUseCase(
            UpdateSingleRecommendation.createFromSupplyType(
                energySupplierQuoteView,
                gasAndElectricity
            )
        )
    }

    fun onCurrentQuoteProviderClicked() {
        energyNavigationAction.postValue(
            EnergySupplierQuoteNavigationAction.SuppliersListNavigationAction(suppliers)
        )
    }

    /**
     * Only the supplier's id is used, combined with the current quote.
     */
    fun energySupplierSelected(energySupplier: EnergySupplier) {
        updateSingleRecommendationUseCase(
            UpdateSingleRecommendation.createFromEnergySupplierQuoteView(
                energySupplierQuoteView,
                energySupplier.id
            )
        )
    }

    fun onAboutYourHomeClicked() {
        // If the tariff has not loaded, the click starts another fetch and returns without
        // navigating, so the user has to click again after it arrives.
        if (!::energyTariffGroup.isInitialized) {
            getTariff()
            return
        }
        energyNavigationAction.postValue(
            EnergySupplierQuoteNavigationAction.AboutYourHomeNavigationAction(
                createEnergyAboutYourHomeView()
            )
        )
    }

    private fun createEnergyAboutYourHomeView() =
        EnergyAboutYourHomeView(
            regionID = energySupplierQuoteView.regionID,
            supplyType = energySupplierQuoteView.supplyType,
            supplierID = energySupplierQuoteView.supplierID,
            aboutYourHomeView = energySupplierQuoteView.aboutYourHomeView,
            energyTariffView = energyTariffGroup
        )

    /**
     * The edited home details keep the paymentCost from the current quote.
     */
    fun energyAboutYourHomeChanges(energyAboutYourHomeView: EnergyAboutYourHomeView) {
        updateSingleRecommendationUseCase(
            UpdateSingleRecommendation.createFromEnergyAboutYourHomeView(
                energyAboutYourHomeView,
                energySupplierQuoteView.paymentCost
            )
        )
    }

    /**
     * Calls to updateSingleRecommendationUseCase with an UpdateSingleRecommendation resolve to
     * this member function. It then uses the injected field through an explicit invoke.
     */
    private fun updateSingleRecommendationUseCase(updateSingleRecommendation: UpdateSingleRecommendation) {
        // ShowLoadingButton is posted before the request, and RecommendationSuccess or
        // RecommendationFailed is posted when it finishes.
        energyViewEffect.postValue(
            EnergySupplierViewEffect.ShowLoadingButton
        )
        updateSingleRecommendationUseCase.invoke(
            updateSingleRecommendation,
            viewModelScope,
            onResult = {
                it.onSuccess {
                    refreshEnergySupplierQuote(it)
                }.onFailure {
                    handleFailure()
                }
            }
        )
    }

    private fun handleFailure() {
        postSupplierViewEffect(EnergySupplierViewEffect.RecommendationFailed)
    }

    private fun postSupplierViewEffect(viewEffect: EnergySupplierViewEffect) {
        energyViewEffect.postValue(viewEffect)
    }

    private fun refreshEnergySupplierQuote(energyRecommendation: EnergyRecommendation) {
        // The success effect is posted before the new quote, and both go out through postValue.
        postSupplierViewEffect(EnergySupplierViewEffect.RecommendationSuccess)
        energySupplierQuoteView =
            EnergySupplierQuoteView.createEnergySupplierQuoteView(energyRecommendation)
        energyQuoteLiveData.postValue(
            energySupplierQuoteView
        )
        // Fetches the tariff again for the new quote's supplier and region. Until it returns,
        // energyTariffGroup still holds the old tariff.
        getTariff()
    }
}
