/*
 * Backs an interstitial screen shown before instant deposit authentication. initialize loads the
 * primary linked institution for display and records a screen event. A finished countdown and a
 * tap both navigate to the authentication URL given at construction. Back actions and failure
 * navigate back, and only a failed instant deposit uses GoBack(true). Every event is tracked with
 * the same screen name and channel list.
 */
package com.renterio.app.features.depositwithdraw.view.viewmodels.deposit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.analytics.events.AnalyticsEvents
import com.renterio.analytics.events.TransactionEvents
import com.renterio.analytics.models.AnalyticsChannel
import com.renterio.analytics.usecase.AnalyticsUseCase
import com.renterio.app.features.banks.models.Link
import com.renterio.app.features.depositwithdraw.view.views.InterstitialNavigationAction
import com.renterio.app.features.depositwithdraw.view.views.InterstitialView
import com.renterio.app.features.depositwithdraw.view.views.ViewStatus
import com.renterio.app.features.linkedaccount.usecase.GetPrimaryLinkUseCase
import com.renterio.logging.logs.SaveLogsUseCase
import com.renterio.platform.viewmodel.SingleActionLiveData
import com.renterio.core.onFailure
import com.renterio.core.onSuccess
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

private const val SCREEN_NAME = "Instant Deposit Interstitial Screen"

class InstantDepositInterstitialViewModel(
    private val depositAuthUrl: String
) : ViewModel(), KoinComponent {

    val interstitialViewLiveData: MutableLiveData<InterstitialView> = MutableLiveData()

    /**
     * Created lazily and starts in CountDownStatus; navigateToOpenUrl switches it to StaticStatus.
     */
    val interstitialViewStatusLiveData: MutableLiveData<ViewStatus> by lazy {
        MutableLiveData<ViewStatus>().apply { value = ViewStatus.CountDownStatus }
    }

    val navigationLiveData = SingleActionLiveData<InterstitialNavigationAction>()

    private val getPrimaryLinkUseCase: GetPrimaryLinkUseCase by inject()

    internal val saveLogsUseCase: SaveLogsUseCase by inject()

    private val analyticsUseCase: AnalyticsUseCase by inject()

    fun initialize() {
        getPrimaryLink()
        trackAnalyticEvent(TransactionEvents.INTERSTITIAL_SCREEN)
    }

    /**
     * Success posts the institution's name and logo. Failure is only written through
     * saveLogsUseCase, so interstitialViewLiveData stays empty.
     */
    private fun getPrimaryLink() {
        getPrimaryLinkUseCase.invoke(viewModelScope) { result ->
            result.onSuccess { link ->
                postInstitutionDetails(link)
            }
            result.onFailure { failure ->
                saveLogsUseCase.invoke(failure.toString())
            }
        }
    }

    internal fun postInstitutionDetails(link: Link) {
        val interstitialView = InterstitialView(link.institutionDisplayName, link.logo)
        interstitialViewLiveData.postValue(interstitialView)
    }

    fun onTakeMeThereInvoked() {
        trackAnalyticEvent(TransactionEvents.INTERSTITIAL_TAKE_ME_THERE_NOW)
        navigateToOpenUrl()
    }

    fun onCountDownFinished() {
        trackAnalyticEvent(TransactionEvents.INTERSTITIAL_AUTOMATIC_TAKE_ME_THERE)
        navigateToOpenUrl()
    }

    /**
     * setValue and the value assignment require the main thread; the status changes before the
     * navigation event fires.
     */
    private fun navigateToOpenUrl() {
        interstitialViewStatusLiveData.setValue(ViewStatus.StaticStatus)
        navigationLiveData.value =
            InterstitialNavigationAction.GoToDepositAuthentication(depositAuthUrl)
    }

    /**
     * Both cases navigate with GoBack(false); only the tracked event differs.
     */
    fun onBackPressed(isForChooseDifferentMethod: Boolean) {
        if (isForChooseDifferentMethod) {
            trackAnalyticEvent(TransactionEvents.INTERSTITIAL_CHOOSE_ANOTHER_METHOD)
        } else {
            trackAnalyticEvent(TransactionEvents.INTERSTITIAL_BACK_PRESSED)
        }
        navigationLiveData.value = InterstitialNavigationAction.GoBack(false)
    }

    fun onInstantDepositFailed() {
        trackAnalyticEvent(TransactionEvents.INTERSTITIAL_INSTANT_DEPOSIT_FAILED)
        navigationLiveData.value = InterstitialNavigationAction.GoBack(true)
    }

    /**
     * The channel list is the third argument, the same parameter
     * DepositAccountConfirmationViewModel passes by name as ignoreChannels.
     */
    private fun trackAnalyticEvent(eventName: AnalyticsEvents) {
        analyticsUseCase.sendAnalyticsEvent(
            eventName, mapOf("screen_name" to SCREEN_NAME),
            listOf(AnalyticsChannel.ITERABLE, AnalyticsChannel.FACEBOOK, AnalyticsChannel.MIXPANEL)
        )
    }
}
