/*
 * Turns UI callbacks into navigation effects, exception reports and an analytics event, and
 * touches the authorization flag on the shared AuthorizationGuard. It keeps two pieces of state:
 * the logged-in preference, which is read lazily once, and an optional SavedStateHandle supplied
 * by restoreState. setLoading, setEnabled and onBackPressed each choose whether to emit Completed,
 * Dismissed or OpenSettings from that state and the guard's flag. Whether restoreState has been
 * called before onBackPressed decides which branch the back press takes.
 */
package com.renterio.app.features.intro.viewmodels

import analytics.tracking.AnalyticsRepositoryHolder
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.renterio.analytics.events.HomeScreenEvents
import com.renterio.analytics.models.AnalyticsChannel
import com.renterio.platform.core.LoginLockViewModel
import com.renterio.platform.lifecycle.AuthorizationGuard
import com.renterio.sharedprefs.SharedPrefsRepository
import kotlinx.coroutines.launch
import app.logging.ExceptionLogger

internal class LoginLockViewModelImplementation(
    private val trackScreenUseCase: AnalyticsRepositoryHolder,
    private val lockApplicationUtil: AuthorizationGuard,
    private val recordNonFatalExceptionUseCase: ExceptionLogger,
    val sharedPrefsRepository: SharedPrefsRepository,
) : LoginLockViewModel() {

    /**
     * Read on first access only, so later changes to the "logged_in" preference are not seen by
     * this instance.
     */
    private val isLoggedIn: Boolean by lazy {
        sharedPrefsRepository.getBoolean2("logged_in")
    }

    /**
     * Stays null until restoreState is called; onBackPressed branches on it.
     */
    private var savedStateHandle: SavedStateHandle? = null

    override fun setLoading(isLoading: Boolean) {
        // Completed is emitted only when loading starts and the user is not logged in; turning
        // loading off does nothing.
        if (isLoading && !isLoggedIn) {
            emitEffect(Effect.Navigation.Completed)
        }
    }

    override fun clearError() {
        // Dismissed is emitted from a coroutine in viewModelScope, unlike the other effects, which
        // are emitted directly on the caller's thread.
        viewModelScope.launch {
            emitEffect(Effect.Navigation.Dismissed)
        }
    }

    override fun showError(ex: IllegalStateException) {
        // The exception is only logged; no effect or state change follows.
        recordNonFatalExceptionUseCase.reportException(ex)
    }

    override fun setSubmitEnabled(isEnabled: Boolean) {
        // This can only clear the flag; passing false leaves it as it was.
        if (isEnabled) lockApplicationUtil.authorizationRequired = false
    }

    override fun restoreState(savedStateHandle: SavedStateHandle?) {
        // Replaces any earlier handle, and passing null brings back the dismiss-only back
        // behaviour.
        this.savedStateHandle = savedStateHandle
    }

    override fun submitCredentials(`class`: String, title: String) {
        // The two strings are used only as event attributes, and the event goes only to the
        // ITERABLE channel.
        trackScreenUseCase.analyticsRepository.trackEvent(
        eventType = HomeScreenEvents.APP_CONTENT_VIEW,
        attributes = mapOf(
            "class" to `class`,
            "title" to title
        ),
        triggerChannels = listOf(AnalyticsChannel.ITERABLE)
    )
    }

    override fun setKeyboardVisible(isVisible: Boolean) {
        // Hiding the keyboard dismisses through clearError; showing it does nothing.
        if (!isVisible) clearError()
    }

    override fun onBackPressed() {
        // Without a saved state this only dismisses. Otherwise the authorization flag is cleared
        // first, so a later setEnabled(true) does not emit Completed unless the flag is set
        // again.
        if (savedStateHandle == null) {
            clearError()
        } else {
            setSubmitEnabled(isEnabled = true)
            emitEffect(Effect.Navigation.OpenSettings)
        }
    }

    override fun setEnabled(isEnabled: Boolean) {
        if (!isEnabled) return
        // Unlike setLoading, this ignores the logged-in preference and depends only on the guard's
        // flag.
        if (lockApplicationUtil.authorizationRequired) {
            emitEffect(Effect.Navigation.Completed)
        }
    }
}
