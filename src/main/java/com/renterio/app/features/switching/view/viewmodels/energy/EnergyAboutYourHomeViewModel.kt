/*
 * Holds the editable home details of an energy quote: address, meter type, tariff and payment
 * method. It refetches tariffs whenever a choice that affects pricing changes. Each user action
 * either posts a navigation or dialog event, or rebuilds the held EnergyAboutYourHomeView with one
 * field swapped, publishes it through energyAboutYourHomeViewLiveData and calls getTariff. A
 * successful fetch swaps in a view carrying the group's default tariff and payment type id and
 * publishes it. refreshPaymentMeans then reloads the options that onPaymentMethodPressed offers.
 * Only the latest getTariff call may apply its result, which tariffRequestId tracks.
 */
package com.renterio.app.features.switching.view.viewmodels.energy

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renterio.app.features.switching.models.TariffGroup
import com.renterio.app.features.switching.usecase.GetTariffUseCase
import com.renterio.app.features.switching.view.models.AddressView
import com.renterio.app.features.switching.view.models.energy.AboutYourHomeView
import com.renterio.app.features.switching.view.models.energy.EnergyAboutYourHomeNavigation
import com.renterio.app.features.switching.view.models.energy.EnergyAboutYourHomeView
import com.renterio.app.features.switching.view.models.energy.EnergyAboutYourHomeViewEffect
import com.renterio.app.features.switching.view.models.energy.EnergySupplierQuoteView
import com.renterio.app.features.switching.view.models.energy.EnergyTariffView
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.onFailure
import com.renterio.core.onSuccess

import java.util.EnumSet
import java.util.Locale

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Edits assign aboutYourHomeView on the constructor object itself, so the instance passed in is
 * changed in place until a successful fetch replaces it with a new one.
 */
class EnergyAboutYourHomeViewModel(
    private var energyAboutYourHomeView: EnergyAboutYourHomeView
) : ViewModel(), KoinComponent {
    /**
     * Carries the Loading, Success and Failure states of fetches, plus the option lists for the
     * meter and payment pickers.
     */
    val energyAboutYourHomeViewEffect: SingleLiveEvent<EnergyAboutYourHomeViewEffect> = SingleLiveEvent()
    /**
     * GoBackWithResult carries the held view as it stands at the moment Done is pressed.
     */
    val energyAboutYourNavigation: SingleLiveEvent<EnergyAboutYourHomeNavigation> = SingleLiveEvent()

    private val getTariffUseCase: GetTariffUseCase by inject()

    /**
     * Every getTariff call increments this. A callback applies its result only if its captured id
     * still equals this value, so with calls numbered 1 then 2, a late reply to call 1 is dropped.
     */
    private var tariffRequestId = 0

    // First access publishes the current home details and starts a tariff fetch
    val energyAboutYourHomeViewLiveData: MutableLiveData<AboutYourHomeView> by lazy {
        MutableLiveData<AboutYourHomeView>().also {
            // This is set synchronously with setValue, so the first read of this property must
            // happen on the main thread.
            it.value = energyAboutYourHomeView.aboutYourHomeView
            // postAboutYourHomeView reads this property, so an edit made before any observer reads
            // it also triggers this initial fetch. The edit's own later fetch gets a higher
            // request id and wins.
            getTariff()
        }
    }

    /**
     * Starts from the payment types present at construction. Only a successful refreshPaymentMeans
     * replaces it, and failures leave the previous list.
     */
    internal var paymentMeansList: List<AboutYourHomeView.PaymentMean> = energyAboutYourHomeView.energyTariffView.paymentTypes

    fun backPressed() {
        energyAboutYourNavigation.postValue(EnergyAboutYourHomeNavigation.BackPressed)
    }

    fun onDonePressed() {
        energyAboutYourNavigation.postValue(EnergyAboutYourHomeNavigation.GoBackWithResult(energyAboutYourHomeView))
    }

    fun onYourAddressPressed() {
        energyAboutYourNavigation.postValue(EnergyAboutYourHomeNavigation.AddressPressed)
    }

    fun onYourTariffPressed() {
        // Offers the tariff list from the current energyTariffView, which each successful fetch
        // replaces.
        energyAboutYourNavigation.postValue(EnergyAboutYourHomeNavigation.TariffPressed(energyAboutYourHomeView.energyTariffView.tariffs))
    }

    fun onMeterTypePressed() {
        // EnumSet iterates in declaration order, so the picker lists every meter type in the order
        // the enum defines them.
        val metersList = EnumSet.allOf(AboutYourHomeView.MeterType::class.java).toMutableList()
        energyAboutYourHomeViewEffect.postValue(EnergyAboutYourHomeViewEffect.MeterTypePressed(metersList))
    }

    fun onPaymentMethodPressed() {
        energyAboutYourHomeViewEffect.postValue(EnergyAboutYourHomeViewEffect.PaymentMeanPressed(paymentMeansList))
    }

    /**
     * Both this and onMeterTypeSelected refetch after storing the choice, and getTariff's defaults
     * read the updated value.
     */
    fun onPaymentMethodSelected(paymentMean: AboutYourHomeView.PaymentMean) {
        energyAboutYourHomeView.aboutYourHomeView = createAboutYourHomeView(paymentMean)
        postAboutYourHomeView(energyAboutYourHomeView)
        getTariff()
    }

    fun onMeterTypeSelected(meterType: AboutYourHomeView.MeterType) {
        energyAboutYourHomeView.aboutYourHomeView = createAboutYourHomeView(meterType)
        postAboutYourHomeView(energyAboutYourHomeView)
        getTariff()
    }

    /**
     * Choosing a tariff only records it and starts no fetch, so the next successful fetch
     * overwrites it with the group's default tariff.
     */
    fun selectTariff(tariffView: AboutYourHomeView.TariffView) {
        energyAboutYourHomeView.aboutYourHomeView = createAboutYourHomeView(tariffView)
        postAboutYourHomeView(energyAboutYourHomeView)
    }

    fun setAddressSelected(addressView: AddressView) {
        energyAboutYourHomeView.aboutYourHomeView = createAboutYourHomeView(addressView)
        postAboutYourHomeView(energyAboutYourHomeView)
        // The address's region is passed explicitly because the held regionID changes only when
        // this fetch succeeds. On failure the old region stays stored.
        getTariff(regionId = addressView.regionId)
    }

    /**
     * Each createAboutYourHomeView overload copies three fields from the held home view and
     * replaces only the one it is given.
     */
    private fun createAboutYourHomeView(addressView: AddressView) =
        AboutYourHomeView(
            addressView,
            energyAboutYourHomeView.aboutYourHomeView.meterType,
            energyAboutYourHomeView.aboutYourHomeView.tariff,
            energyAboutYourHomeView.aboutYourHomeView.paymentMethod
        )

    /**
     * Stores the view before posting its home details. postValue delivers on the main thread, and
     * if several posts arrive before it runs, only the last is seen.
     */
    internal fun postAboutYourHomeView(updatedAboutYourHomeView: EnergyAboutYourHomeView) {
        energyAboutYourHomeView = updatedAboutYourHomeView
        energyAboutYourHomeViewLiveData.postValue(energyAboutYourHomeView.aboutYourHomeView)
    }

    private fun createAboutYourHomeView(paymentMean: AboutYourHomeView.PaymentMean) =
        AboutYourHomeView(
            energyAboutYourHomeView.aboutYourHomeView.addressView,
            energyAboutYourHomeView.aboutYourHomeView.meterType,
            energyAboutYourHomeView.aboutYourHomeView.tariff,
            paymentMean
        )

    private fun createAboutYourHomeView(tariffView: AboutYourHomeView.TariffView) =
        AboutYourHomeView(
            energyAboutYourHomeView.aboutYourHomeView.addressView,
            energyAboutYourHomeView.aboutYourHomeView.meterType,
            tariffView,
            energyAboutYourHomeView.aboutYourHomeView.paymentMethod
        )

    private fun createAboutYourHomeView(meterType: AboutYourHomeView.MeterType) =
        AboutYourHomeView(
            energyAboutYourHomeView.aboutYourHomeView.addressView,
            meterType,
            energyAboutYourHomeView.aboutYourHomeView.tariff,
            energyAboutYourHomeView.aboutYourHomeView.paymentMethod
        )

    /**
     * Defaults are evaluated at call time from the held view, so callers pass only what differs.
     * Supply type name and meter type text are lower-cased with the default locale before sending.
     */
    private fun getTariff(
        regionId: Int = energyAboutYourHomeView.regionID,
        supplyType: String = energyAboutYourHomeView.supplyType.name.lowercase(Locale.getDefault()),
        electricityMeterType: String = energyAboutYourHomeView.aboutYourHomeView.meterType.toString().lowercase(Locale.getDefault()),
        supplierId: Int = energyAboutYourHomeView.supplierID,
        paymentTypeId: Int? = energyAboutYourHomeView.aboutYourHomeView.paymentMethod.id
    ) {
        energyAboutYourHomeViewEffect.postValue(EnergyAboutYourHomeViewEffect.Loading)
        val requestId = ++tariffRequestId
        getTariffUseCase.invoke(
            GetTariffUseCase.Params(
                regionId = regionId,
                supplyType = supplyType,
                electricityMeterType = electricityMeterType,
                paymentTypeId = paymentTypeId,
                supplierId = supplierId
            ),
            viewModelScope
        ) {
            // Stale replies return here without posting Success or Failure, so only the newest
            // request settles the Loading state.
            if (requestId != tariffRequestId) return@invoke
            it.onSuccess { tariffGroup ->
                energyAboutYourHomeViewEffect.postValue(EnergyAboutYourHomeViewEffect.Success)
                // regionId, supplyType and supplierId are the values this request used, not values
                // re-read from the held view.
                postAboutYourHomeView(createEnergyAboutYourHomeView(tariffGroup, regionId, supplyType, supplierId))
                // Runs after the new view is stored, so the follow-up request reads the fresh
                // state. It is not checked against the request id.
                refreshPaymentMeans()
            }.onFailure {
                energyAboutYourHomeViewEffect.postValue(EnergyAboutYourHomeViewEffect.Failure)
            }
        }
    }

    /**
     * Requests the same tariff group with no payment type filter to get every available payment
     * method. It then rebuilds the picker list from their id and name pairs.
     */
    internal fun refreshPaymentMeans() {
        getTariffUseCase.invoke(
            GetTariffUseCase.Params(
                regionId = energyAboutYourHomeView.regionID,
                supplyType = energyAboutYourHomeView.supplyType.name.lowercase(Locale.getDefault()),
                electricityMeterType = energyAboutYourHomeView.aboutYourHomeView.meterType.toString().lowercase(Locale.getDefault()),
                paymentTypeId = null,
                supplierId = energyAboutYourHomeView.supplierID
            ),
            viewModelScope
        ) {
            it.onSuccess { tariffGroup ->
                paymentMeansList = tariffGroup.paymentTypes.map {
                    AboutYourHomeView.PaymentMean(
                        id = it.id,
                        paymentMethodName = it.name
                    )
                }
            }.onFailure {
                energyAboutYourHomeViewEffect.postValue(EnergyAboutYourHomeViewEffect.Failure)
            }
        }
    }

    /**
     * Keeps the held address, meter type and payment method name. Tariff id, tariff name and
     * payment type id come from the group's defaults, and the supplyType text is mapped back
     * through SupplyType.from.
     */
    internal fun createEnergyAboutYourHomeView(
        tariffGroup: TariffGroup, regionId: Int, supplyType: String, supplierId: Int
    ): EnergyAboutYourHomeView {
        return EnergyAboutYourHomeView(
            regionId,
            EnergySupplierQuoteView.SupplyType.from(supplyType),
            supplierId,
            AboutYourHomeView(
                energyAboutYourHomeView.aboutYourHomeView.addressView,
                energyAboutYourHomeView.aboutYourHomeView.meterType,
                AboutYourHomeView.TariffView(
                    EnergyTariffView.createEnergyTariffView(tariffGroup).defaultTariffId,
                    EnergyTariffView.createEnergyTariffView(tariffGroup).defaultTariffName
                ),
                AboutYourHomeView.PaymentMean(
                    EnergyTariffView.createEnergyTariffView(tariffGroup).defaultPaymentTypeId,
                    energyAboutYourHomeView.aboutYourHomeView.paymentMethod.paymentMethodName
                )
            ),
            EnergyTariffView.createEnergyTariffView(tariffGroup)
        )
    }
}
