/*
 * Drives the screen shown while a bank consent link is requested. initialize posts Connecting,
 * then starts a four-second countdown animator and asks the consent use case for a URL. The
 * countdown streams progress and seconds left to timerViewLiveData. A successful response detaches
 * and cancels the animator, posts Success with the display name and then an action to open the
 * returned URL. A failed response cancels it and posts Failed. If the countdown ends before any
 * response, it posts Success by itself, and a later response still posts its own status.
 */
package com.renterio.app.features.banks.view.viewmodel

import android.animation.Animator
import android.animation.ValueAnimator
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.analytics.events.DataConsentEvents
import com.renterio.analytics.usecase.AnalyticsUseCase
import com.renterio.app.features.banks.models.Institution
import com.renterio.app.features.banks.usecase.GetInstitutionConsentUseCase
import com.renterio.app.features.banks.view.models.InstitutionConnectingActions
import com.renterio.app.features.banks.view.models.InstitutionConnectingStatus
import com.renterio.app.features.banks.view.models.InstitutionConnectingView
import com.renterio.app.features.banks.view.models.TimerView
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.onFailure
import com.renterio.core.onSuccess

/**
 * Countdown length: 4 gives a 4000 ms animation and a divisor of 100 / 4 = 25 progress steps per
 * second.
 */
private const val waitingInSeconds = 4

private const val PROGRESS_MAX = 100

private const val PROGRESS_MIN = 0

class InstitutionConnectingViewModel(
    private val institution: Institution,
    private val forFs: Boolean = true,
    private val getInstitutionConsentUseCase: GetInstitutionConsentUseCase,
    private val analyticsUseCase: AnalyticsUseCase,
) : ViewModel() {

    /**
     * Filled from the institution at construction, so the view has content before initialize runs.
     */
    val institutionViewLiveData = MutableLiveData(InstitutionConnectingView.fromDomain(institution))

    val institutionConnectingStatusLiveData = MutableLiveData<InstitutionConnectingStatus>()

    val institutionConnectingActionsLiveData = MutableLiveData<InstitutionConnectingActions>()

    /**
     * Gets progress and seconds left on each animator frame, and null once the countdown ends or
     * is cancelled.
     */
    val timerViewLiveData = SingleLiveEvent<TimerView>()

    /**
     * Set by setupCounter and used only through safe calls, so cancelTimer does nothing if no
     * countdown was started.
     */
    private var timer: ValueAnimator? = null

    /**
     * Each call posts Connecting and starts both a new countdown and a new consent request.
     */
    fun initialize() {
        institutionConnectingStatusLiveData.postValue(InstitutionConnectingStatus.Connecting)
        getConsentUrl()
    }

    private fun getConsentUrl() {
        // The countdown runs alongside the consent request, and its response stops it.
        setupCounter()
        val institutionName = institution.name
        val bankName = institution.displayName
        // forFs, true by default, is sent with the institution name; the result goes to
        // onConsentSuccess with the display name read before the call, or to onConsentFailure.
        getInstitutionConsentUseCase(
            GetInstitutionConsentUseCase.Params(
                institutionName, forFs
            ), viewModelScope
        ) {
            it.onSuccess { url ->
                onConsentSuccess(url, bankName)
            }.onFailure {
                onConsentFailure()
            }
        }
    }

    private fun onConsentSuccess(url: String, bankName: String) {
        analyticsUseCase.sendAnalyticsEvent(DataConsentEvents.REDIRECT_SUCCESS_ON_LINK)
        // Success carries displayName here, while the countdown's end uses institution.name.
        institutionConnectingStatusLiveData.postValue(InstitutionConnectingStatus.Success(bankName))
        cancelTimer()
        institutionConnectingActionsLiveData.postValue(InstitutionConnectingActions.OpenExternalURL(url))
    }

    private fun onConsentFailure() {
        cancelTimer()
        analyticsUseCase.sendAnalyticsEvent(DataConsentEvents.REDIRECT_FAIL_ON_LINK)
        institutionConnectingStatusLiveData.postValue(InstitutionConnectingStatus.Failed)
    }

    fun onBackClicked() {
        institutionConnectingActionsLiveData.postValue(InstitutionConnectingActions.GoBack)
    }

    private fun setupCounter() {
        // Each run creates a new animator from 0 to 100 and replaces the earlier reference.
        timer = ValueAnimator.ofInt(PROGRESS_MIN, PROGRESS_MAX)
        timer?.duration = (waitingInSeconds * 1000).toLong()

        timer?.addUpdateListener { progressBarAnimation ->
            val progress = progressBarAnimation.animatedValue as Int
            // Whole seconds remaining, counting down from waitingInSeconds + 1
            val timeLeft = (PROGRESS_MAX - progress) / (PROGRESS_MAX / waitingInSeconds) + 1
            // With 25 steps per second, progress 60 gives 40 / 25 + 1 = 2 by integer division, and
            // the last frame at 100 gives 1, so 0 is never shown.
            timerViewLiveData.postValue(TimerView(progress, timeLeft.toString()))
        }

        timer?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                timerViewLiveData.postValue(null)
                // Reached only when the countdown runs its full four seconds with listeners still
                // attached, so before any consent response; no URL is opened here.
                institutionConnectingStatusLiveData.postValue(
                    InstitutionConnectingStatus.Success(institution.name)
                )
            }

            override fun onAnimationCancel(animation: Animator) {
                // Runs only if the animator is cancelled while listeners are still attached;
                // cancelTimer detaches them first, so its own cancel never reaches here.
                onConsentFailure()
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
        timer?.start()
    }

    private fun cancelTimer() {
        // The listeners are removed first, so cancel() calls neither onAnimationCancel nor
        // onAnimationEnd on them; the countdown is hidden here instead.
        timer?.removeAllListeners()
        timer?.cancel()
        timerViewLiveData.postValue(null)
    }
}
