/*
 * Drives a white-label lost-money screen from the TileView given at construction. initialize
 * builds a WhiteLabelView from the tile's title and provider and publishes it. The click-out
 * handler posts that view's remote resource as the URL to open, and a back press posts a backstack
 * action. Both analytics events take their switch type from the tile, not from the view passed to
 * the click handler.
 */
package com.renterio.app.features.switching.view.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renterio.analytics.events.SwitchLostMoneyEvents
import com.renterio.analytics.usecase.AnalyticsUseCase
import com.renterio.app.features.switching.view.models.CommonLostMoneyWhiteLabelActions
import com.renterio.app.features.switching.view.models.TileView
import com.renterio.app.features.switching.view.models.WhiteLabelView
import com.renterio.platform.viewmodel.SingleLiveEvent
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CommonLostMoneyWhiteLabelViewModel(private val tileView: TileView) : ViewModel(), KoinComponent {

    private val analyticsUseCase: AnalyticsUseCase by inject()

    val externalUrlLiveData: MutableLiveData<String> = MutableLiveData()
    val commonLostMoneyWhiteLabel = SingleLiveEvent<WhiteLabelView>()
    val commonLostMoneyWhiteLabelActions = SingleLiveEvent<CommonLostMoneyWhiteLabelActions>()

    fun initialize() {
        commonLostMoneyWhiteLabel.postValue(WhiteLabelView.createWhiteLabelView(tileView.title,
                tileView.whiteLabelProvider))
    }

    /**
     * The resource is posted as-is, with no user identifier appended, unlike the non-white-label
     * lost-money screen.
     */
    fun navigateToCommonLostMoneyUrl(whiteLabelView: WhiteLabelView) {
        val url = whiteLabelView.remoteResource

        externalUrlLiveData.postValue(url)

        analyticsUseCase.sendAnalyticsEvent(SwitchLostMoneyEvents.SWITCHING_CLICK_OUT_TO_PROVIDER, createHashMap(
                tileView.switchType, "common_lost_money"), null)
    }

    /**
     * Takes no argument because the switch type comes from the constructor's tile.
     */
    fun trackCommonLostMoneyValueScreen() {
        analyticsUseCase.sendAnalyticsEvent(SwitchLostMoneyEvents.SWITCHING_VIEW_LOST_MONEY_VALUE_SCREEN, createHashMap(
                tileView.switchType, "common_lost_money"), null)
    }

    private fun createHashMap(switchType: String, lostMoneyType: String): MutableMap<String, String> {
        return mutableMapOf(
                "switch_type" to switchType,
                "lost_money_type" to lostMoneyType)
    }

    fun onBackPressed() {
        commonLostMoneyWhiteLabelActions.postValue(CommonLostMoneyWhiteLabelActions.GO_TO_BACKSTACK)
    }
}
