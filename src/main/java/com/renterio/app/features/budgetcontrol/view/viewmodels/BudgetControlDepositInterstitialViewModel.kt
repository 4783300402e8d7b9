/*
 * Runs the interstitial screen shown before the deposit authentication step. initialize() starts
 * an asynchronous lookup of the primary linked account, publishes its institution name and logo
 * for display, and logs a screen view. The status starts as a countdown. Tapping to continue emits
 * a one-shot navigation carrying authUri and switches the status to static. Back emits Finish.
 * Nothing is loaded or tracked until initialize() is called.
 */
package com.renterio.app.features.budgetcontrol.view.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renterio.analytics.events.BudgetControlEvents
import com.renterio.analytics.usecase.AnalyticsUseCase
import com.renterio.app.features.banks.models.Link
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlDepositInterstitialNavigation
import com.renterio.app.features.budgetcontrol.view.model.InterstitialViewStatus
import com.renterio.app.features.depositwithdraw.view.views.InterstitialView
import com.renterio.app.features.linkedaccount.usecase.GetPrimaryLinkUseCase
import com.renterio.logging.logs.SaveLogsUseCase
import com.renterio.platform.viewmodel.SingleActionLiveData
import com.renterio.core.onFailure
import com.renterio.core.onSuccess

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * authUri is stored as given and only forwarded inside the GoToDepositAuthentication navigation.
 */
class BudgetControlDepositInterstitialViewModel(private val authUri: String) : ViewModel(),
    KoinComponent {

    val interstitialViewLiveData = MutableLiveData<InterstitialView>()

    fun initialize() {
        getPrimaryLink()
        trackScreen()
    }

    /**
     * Created on first access, so every observer first sees CountDownStatus until
     * onTakeMeThereInvoked replaces it.
     */
    val interstitialViewStatusLiveData: MutableLiveData<InterstitialViewStatus> by lazy {
        MutableLiveData<InterstitialViewStatus>().apply { value = InterstitialViewStatus.CountDownStatus }
    }

    /**
     * One-shot channel, so a navigation command is not replayed to an observer that re-subscribes,
     * such as after rotation.
     */
    val navigationLiveData = SingleActionLiveData<BudgetControlDepositInterstitialNavigation>()

    private val getPrimaryLinkUseCase: GetPrimaryLinkUseCase by inject()

    private val saveLogsUseCase: SaveLogsUseCase by inject()

    private val analyticsUseCase by inject<AnalyticsUseCase>()

    private fun getPrimaryLink() {
        getPrimaryLinkUseCase(viewModelScope) {
            // On success the view data is pushed with postValue, which accepts calls from any
            // thread.
            it.onSuccess { link -> postInstitutionDetails(link) }
            // A failure is only logged, so interstitialViewLiveData keeps no value and the screen
            // shows no institution details.
            it.onFailure { failure -> saveLogsUseCase(failure.toString()) }
        }
    }

    private fun postInstitutionDetails(link: Link) {
        val view = InterstitialView(
            link.institutionDisplayName,
            link.logo
        )
        interstitialViewLiveData.postValue(view)
    }

    fun onTakeMeThereInvoked() {
        // Uses setValue, so this must be called on the main thread; the navigation is emitted
        // before the status changes.
        navigationLiveData.value =
            BudgetControlDepositInterstitialNavigation.GoToDepositAuthentication(authUri)
        interstitialViewStatusLiveData.value = InterstitialViewStatus.StaticStatus
    }

    fun onBackClicked() {
        navigationLiveData.value =
            BudgetControlDepositInterstitialNavigation.Finish
    }

    private fun trackScreen() {
        val params = mapOf(
            "page_name" to BudgetControlEvents.Page.SOLNOZA_REDIRECT.value
        )
        analyticsUseCase.sendAnalyticsEvent(BudgetControlEvents.SCREEN, params)
    }
}
