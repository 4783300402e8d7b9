/*
 * Backs the screen shown when an expected email did not arrive, letting the user request another
 * email or go back. The stored email address is read from shared preferences when the view model
 * is built, exposed as LiveData and passed along in navigation. Navigation and one-shot view
 * effects travel through separate SingleLiveEvent streams, and the user's actions are also
 * reported to analytics.
 */
package com.renterio.app.features.login.view.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renterio.analytics.events.MagicLinkEvents
import com.renterio.analytics.usecase.AnalyticsUseCase
import com.renterio.app.features.login.view.models.MailNotReceivedNavigation
import com.renterio.app.features.login.view.models.MailNotReceivedViewEffect
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.Failure
import com.renterio.sharedprefs.SharedPrefsUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import com.renterio.analytics.events.AnalyticsEvents

class MailNotReceivedViewModel : ViewModel(), KoinComponent {

    private val analyticsUseCase by inject<AnalyticsUseCase>()
    private val sharedPrefsUseCase by inject<SharedPrefsUseCase>()

    /**
     * Read during construction, so the shared preferences use case is resolved then; a missing
     * value becomes an empty string rather than null.
     */
    private val email = sharedPrefsUseCase.getString("email").orEmpty()
    val mailNotReceivedViewEffectEvent = SingleLiveEvent<MailNotReceivedViewEffect>()
    val mailNotReceivedNavigation = SingleLiveEvent<MailNotReceivedNavigation>()

    /**
     * Created on first access with the address captured at construction, so later preference
     * changes do not show here.
     */
    val emailLiveData by lazy { MutableLiveData(email) }

    fun sendAnotherEmailClicked() {
        // Carries the stored address into the authorize email screen.
        mailNotReceivedNavigation.postValue(MailNotReceivedNavigation.AuthorizeEmailScreen(email))
        sendAnalytics(MagicLinkEvents.SEND_ANOTHER_EMAIL_CLICKED)
    }

    /**
     * Reports a failed grant both to the view, as an effect, and to analytics.
     */
    private fun handleFailure(failure: Failure) {
        mailNotReceivedViewEffectEvent.postValue(MailNotReceivedViewEffect.GrantFailedViewEffect)
        sendAnalytics(MagicLinkEvents.GRANT_FAILED)
    }

    /**
     * Sends the event with no extra data, unlike the class and title map used for screen tracking.
     */
    private fun sendAnalytics(event: AnalyticsEvents) {
        analyticsUseCase.sendAnalyticsEvent(event)
    }

    fun onBackPressed() {
        mailNotReceivedNavigation.postValue(MailNotReceivedNavigation.GoBack)
    }
}
