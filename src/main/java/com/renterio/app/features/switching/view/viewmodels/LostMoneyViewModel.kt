/*
 * Feeds the lost money tab. initialize() requests the lost money screen and a refresh. Both
 * answers go through the same handlers, so whichever arrives last sets the status, the savings
 * amount and the tile lists. Tiles are split into energy and common groups by tag and switch type.
 * Tile taps send analytics and become Navigation values; energy tiles first fetch a quote for the
 * tapped resource.
 */
package com.renterio.app.features.switching.view.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.analytics.events.SwitchEvents
import com.renterio.analytics.events.SwitchLostMoneyEvents
import com.renterio.analytics.usecase.AnalyticsUseCase
import com.renterio.app.features.switching.models.energy.EnergyRecommendationResponse
import com.renterio.app.features.switching.models.lostmoney.LostMoneyScreen
import com.renterio.app.features.switching.usecase.energy.GetRecommendationQuoteUseCase
import com.renterio.app.features.switching.usecase.lostmoney.LostMoneyUseCase
import com.renterio.app.features.switching.usecase.lostmoney.RefreshLostMoneyUseCase
import com.renterio.app.features.switching.view.models.CommonLostMoneyView
import com.renterio.app.features.switching.view.models.LostMoneyStatus
import com.renterio.app.features.switching.view.models.TileView
import com.renterio.app.features.switching.view.models.TileViewType
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.Failure
import com.renterio.core.onFailure
import com.renterio.core.onSuccess
import com.renterio.utilities.Amount
import java.util.EnumSet
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import com.renterio.utilities.Currencies


/**
 * Fixed amount sent with every tile click event, whatever the tile.
 */
private val lostMoneyValueAmount = Amount(5.0, Currencies.GBP)

class LostMoneyViewModel : ViewModel(), KoinComponent {

    private val lostMoneyUseCase: LostMoneyUseCase by inject()
    private val refreshLostMoneyUseCase: RefreshLostMoneyUseCase by inject()
    private val analyticsUseCase: AnalyticsUseCase by inject()
    private val getRecommendationQuoteUseCase: GetRecommendationQuoteUseCase by inject()

    // Every CommonLostMoneyView constant in declaration order, searched by getCommonLostMoneyView.
    private val list = ArrayList(EnumSet.allOf(CommonLostMoneyView::class.java))

    val lostMoneyStatus: SingleLiveEvent<LostMoneyStatus> = SingleLiveEvent()
    val lostMoneyDetailsLiveData = MutableLiveData<Amount>()
    val energyLiveData = MutableLiveData<List<TileView>>()
    val inProgressLiveData = MutableLiveData<List<TileView>>()
    val commonLostMoney = MutableLiveData<List<TileView>>()
    val navigation: SingleLiveEvent<Navigation> = SingleLiveEvent()

    fun initialize() {
        getLostMoneyScreen()
        refreshLostMoneyScreen()
        trackScreenAnalytics()
    }

    private fun trackScreenAnalytics() {
        analyticsUseCase.sendAnalyticsEvent(
            SwitchLostMoneyEvents.SWITCHING_CLICK_LOST_MONEY_TAB
        )
    }


    private fun getLostMoneyScreen() {
        lostMoneyUseCase (viewModelScope) {
            it.either(::handleLostMoneyFailed, ::handleLostMoneySuccess)
        }
    }

    // Can also be called from outside initialize(). A failure posts ERROR_IN_LOSTMONEY even if an
    // earlier answer already posted SUCCESS.
    fun refreshLostMoneyScreen() {
        refreshLostMoneyUseCase (
            viewModelScope
        ) {
            it.either(
                ::handleLostMoneyFailed,
                ::handleLostMoneySuccess
            )
        }
    }

    // Status is posted before the data. Both tile lists are rebuilt from each answer, so a later
    // response replaces the earlier tiles.
    private fun handleLostMoneySuccess(lostMoneyScreen: LostMoneyScreen) {
        lostMoneyStatus.postValue(LostMoneyStatus.SUCCESS)
        lostMoneyDetailsLiveData.postValue(lostMoneyScreen.potentialSavingsAmount)

        commonLostMoney.postValue(findCommonLostMoneyTiles(lostMoneyScreen))
        energyLiveData.postValue(findEnergyLostMoneyTiles(lostMoneyScreen))
    }

    // Keeps only tiles tagged detected_recommendation whose switch type is energy. A tile with
    // that tag and any other switch type ends up in neither list.
    private fun findEnergyLostMoneyTiles(lostMoneyScreen: LostMoneyScreen): List<TileView> =
        lostMoneyScreen.list
            .filter { it.tag == "detected_recommendation" && it.switchType == "energy" }
            .map { TileView.createTileView(it, TileViewType.ENERGY) }

    private fun findCommonLostMoneyTiles(lostMoneyScreen: LostMoneyScreen): List<TileView> =
        lostMoneyScreen.list
            .filter { it.tag == "common_recommendation" }
            .map { TileView.createTileView(it, TileViewType.COMMON_LOST_MONEY) }

    private fun handleLostMoneyFailed(failure: Failure) {
        lostMoneyStatus.postValue(LostMoneyStatus.ERROR_IN_LOSTMONEY)
    }

    private fun trackSaveOnEnergyTapped() {
        analyticsUseCase.sendAnalyticsEvent(
            SwitchEvents.SAVE_ON_ENERGY_PRESSSED
        )
    }

    // Records a save-on-energy event first. It then records a tile click event straight after
    // starting the quote request, without waiting for the result. Navigation to the quote screen
    // is posted only if the quote arrives; a failed request posts nothing.
    fun onEnergySwitchingCardClicked(resource: String) {
        trackSaveOnEnergyTapped()
        getRecommendationQuoteUseCase(
            GetRecommendationQuoteUseCase.Params(resource),
            viewModelScope
        ) {
            it.onSuccess { energyRecommendation ->
                navigation.postValue(Navigation.EnergySupplierQuoteScreen(energyRecommendation))
            }.onFailure {
            }
        }
        trackClickLostMoneyTile(SwitchLostMoneyEvents.ENERGY_TYPE.eventValue)
    }

    // Branch order matters: personal_loan goes to the loans screen before any narrative check.
    // Otherwise, a tile with no white-label narratives needs a matching enum constant, and a tile
    // with narratives opens the white-label screen. The click is tracked in every branch, even
    // when no constant matches and nothing is posted.
    fun onCommonLostMoneyCardClicked(tile: TileView) {
        if (tile.switchType == "personal_loan") {
            navigation.postValue(Navigation.LoansScreen)
        } else if (tile.whiteLabelProvider.narratives.isEmpty()) {
            getCommonLostMoneyView(tile)?.let { index ->
                navigation.postValue(Navigation.CommonLostScreen(index))
            }
        } else {
            navigation.postValue(Navigation.CommonLostWhiteLabelScreen(tile))
        }
        trackClickLostMoneyTile(tile.switchType)
    }

    // Compares constant names ignoring case, so a lower-case switch type finds the constant
    // spelled with the same letters in upper case. The first match wins, and no match returns
    // null.
    private fun getCommonLostMoneyView(tile: TileView): CommonLostMoneyView? {
        for (lostMoneyView in list) {
            if (lostMoneyView.name.equals(tile.switchType, ignoreCase = true)) {
                return lostMoneyView
            }
        }
        return null
    }

    // Sends the tile switch type and my_lost_money, together with the fixed amount's value and
    // currency id.
    private fun trackClickLostMoneyTile(switchType: String) {
        lostMoneyValueAmount.run {
            analyticsUseCase.sendAnalyticsEvent(
                SwitchLostMoneyEvents.SWITCHING_CLICK_LOST_MONEY_TILE,
                SwitchLostMoneyEvents.getLostMoneyTileParameterPropertiesMap(
                    switchType,
                    "my_lost_money", amount,
                    currency.id
                ),
                null
            )
        }
    }

    // Destinations posted through navigation. Two of them carry the data their screen needs: the
    // quote response or the tile.
    sealed class Navigation {
        data class EnergySupplierQuoteScreen(val energyRecommendationResponse: EnergyRecommendationResponse) : Navigation()
        object LoansScreen : Navigation()
        data class CommonLostScreen(val view: CommonLostMoneyView) : Navigation()
        data class CommonLostWhiteLabelScreen(val view: TileView) : Navigation()
    }
}
