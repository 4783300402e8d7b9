/*
 * Drives the deposit method selection screen through three LiveData streams the UI observes: view
 * content, navigation events and view effects. On initialize it resets the view effect to the
 * normal state, loads the primary linked account to show its institution name, and logs a screen
 * event. Choosing direct debit disables interactions and navigates to confirmation with the
 * unchanged navigation details. Choosing instant deposit shows loading and submits a deposit built
 * from those details, then either navigates to an interstitial with the returned authentication
 * URI or restores the normal state with a deposit-failed message. Every analytics event includes
 * the screen name.
 */
package com.renterio.app.features.depositwithdraw.view.viewmodels.deposit

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.analytics.events.AnalyticsEvents
import com.renterio.analytics.events.DepositErrorAnalytic
import com.renterio.analytics.events.TransactionEvents
import com.renterio.analytics.usecase.AnalyticsUseCase
import com.renterio.app.features.banks.models.Link
import com.renterio.app.features.depositwithdraw.model.Deposit
import com.renterio.app.features.depositwithdraw.model.DepositMethod
import com.renterio.app.features.depositwithdraw.model.DepositResponse
import com.renterio.app.features.depositwithdraw.usecase.DepositUseCase
import com.renterio.app.features.depositwithdraw.view.models.NavigationDetails
import com.renterio.app.features.depositwithdraw.view.views.DepositErrorMessage
import com.renterio.app.features.depositwithdraw.view.views.MethodNavigationEvent
import com.renterio.app.features.depositwithdraw.view.views.MethodView
import com.renterio.app.features.depositwithdraw.view.views.MethodViewEffect
import com.renterio.app.features.linkedaccount.usecase.GetPrimaryLinkUseCase
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.onFailure
import com.renterio.core.onSuccess
import com.renterio.utilities.Amount
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

private const val SCREEN_NAME = "Method Selection Screen"

class MethodSelectionViewModel(private val navigationDetails: NavigationDetails) :
    ViewModel(), KoinComponent {

    val methodViewLiveData: MutableLiveData<MethodView> = MutableLiveData()
    /**
     * Navigation events use their own stream, separate from the view effects below.
     */
    val navigationLiveData: SingleLiveEvent<MethodNavigationEvent> = SingleLiveEvent()
    val viewEffectLiveData: MutableLiveData<MethodViewEffect> = MutableLiveData()

    private val analyticsUseCase: AnalyticsUseCase by inject()
    private val getPrimaryLinkUseCase: GetPrimaryLinkUseCase by inject()
    private val depositUseCase: DepositUseCase by inject()

    fun initialize() {
        viewEffectLiveData.postValue(MethodViewEffect.NormalState())
        getPrimaryLink()

        trackAnalyticEvent(TransactionEvents.METHOD_SELECTION_SCREEN)
    }

    private fun getPrimaryLink() {
        getPrimaryLinkUseCase.invoke(viewModelScope) {
            // Only success is handled; on failure methodViewLiveData receives no value.
            it.onSuccess { link -> postInstitutionName(link) }
        }
    }

    @VisibleForTesting
    internal fun postInstitutionName(link: Link) {
        methodViewLiveData.postValue(MethodView(link.institutionDisplayName))
    }

    fun onBackPressed() {
        trackAnalyticEvent(TransactionEvents.METHOD_SELECTION_BACK_PRESSED)
        navigationLiveData.postValue(MethodNavigationEvent.GoBack)
    }

    fun onDirectDebitSelected() {
        trackAnalyticEvent(TransactionEvents.METHOD_SELECTION_DD)
        // Interactions are disabled while the navigation to confirmation is posted.
        viewEffectLiveData.postValue(MethodViewEffect.DisabledInteractions)
        navigationLiveData.postValue(MethodNavigationEvent.GoToDepositConfirmation(navigationDetails))
    }

    fun onInstantDepositSelected() {
        // Loading is posted before the request starts, so the UI shows it during the whole call.
        viewEffectLiveData.postValue(MethodViewEffect.LoadingState)

        trackAnalyticEvent(TransactionEvents.METHOD_SELECTION_ID)
        val instantDeposit = getInstantDeposit()
        depositUseCase.invoke(DepositUseCase.Params(instantDeposit), viewModelScope) { it ->
            it.onSuccess {
                trackAnalyticEvent(TransactionEvents.METHOD_SELECTION_ID_SERVER_REPLY)
                postNavigateToInterstitial(it)
            }

            it.onFailure {
                // The failure is mapped together with the idempotency key of the same deposit
                // object that was submitted, and the result is passed to postError.
                mapFailureToAnalytic(it, instantDeposit.idempotencyKey).run(::postError)
            }
        }
    }

    private fun getInstantDeposit(): Deposit =
        Deposit(
            navigationDetails.amount ?: Amount(),
            navigationDetails.accountID,
            DepositMethod.INSTANT_DEPOSIT,
            navigationDetails.idempotencyKeyID
        )

    @VisibleForTesting
    internal fun postNavigateToInterstitial(depositResponse: DepositResponse) =
        navigationLiveData.postValue(
            MethodNavigationEvent.GoToInterstitial(
                depositResponse.authenticationUri, navigationDetails.accountID
            )
        )

    @VisibleForTesting
    internal fun postError(errorAnalytic: DepositErrorAnalytic? = null) {
        // With no errorAnalytic, the event carries only the screen_name property.
        trackAnalyticEvent(TransactionEvents.METHOD_SELECTION_ID_SEVER_ERROR, errorAnalytic?.toAnalyticProperties())
        viewEffectLiveData.postValue(
            MethodViewEffect.NormalState(DepositErrorMessage.DEPOSIT_FAILED_ERROR)
        )
    }

    /**
     * Reports failures raised outside the use case with the same server-error event and error
     * message, but without error properties.
     */
    fun onInstantDepositFailed() = postError()

    /**
     * Builds a fresh map for each event. For example, extras {"code" to "x"} produce
     * {"screen_name", "code"}. Because putAll runs last, an extra "screen_name" key would
     * overwrite the default.
     */
    private fun trackAnalyticEvent(eventName: AnalyticsEvents, extraProperties: Map<String, String>? = null) {
        val properties = mutableMapOf(
            "screen_name" to SCREEN_NAME
        )

        extraProperties?.apply {
            properties.putAll(this)
        }
        analyticsUseCase.sendAnalyticsEvent(eventName, properties)
    }
}
