/*
 * Drives navigation for screens that need a login and may sit behind an app lock, sending one-shot
 * NavigationEvent values through navigateActions for an observer to act on. Login state is read
 * lazily from shared preferences, and lock state comes from LockApplicationUtil, which is unlocked
 * when a lock is detected or a login succeeds. If a SavedStateHandle is supplied through
 * setStateHandle before userLoggedIn runs, the login result is written to it under
 * LOGIN_SUCCESSFUL and navigation pops back instead of restarting. Screen views and navigation
 * messages are forwarded to the analytics and logging use cases.
 */
package com.renterio.app.features.login.view.viewmodels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.renterio.analytics.events.HomeScreenEvents
import com.renterio.analytics.usecase.AnalyticsUseCase
import com.renterio.app.platform.lifecycle.LockApplicationUtil
import com.renterio.logging.logs.PostLogUseCase
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.sharedprefs.SharedPrefsUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Key under which setLogin stores the login result in the saved state handle; it is public so
 * another screen can read it.
 */
const val LOGIN_SUCCESSFUL = "LOGIN_SUCCESSFUL"

private const val CLASS_PROPERTY = "class"
private const val TITLE_PROPERTY = "title"

private const val NavigateMessage = "Navigate to start fragment "

class LoginLockViewModel : ViewModel(), KoinComponent {

    private val analyticsUseCase by inject<AnalyticsUseCase>()
    private val sharedPrefsUseCase by inject<SharedPrefsUseCase>()

    /**
     * Read once, on first use by checkIfLoggedIn, so later preference changes are not seen by this
     * view model instance.
     */
    private val isLoggedIn by lazy {
        sharedPrefsUseCase.getBoolean("logged_in")
    }
    private val lockApplicationUtil by inject<LockApplicationUtil>()
    private val postLogUseCase by inject<PostLogUseCase>()

    /**
     * Stays null until setStateHandle is called, and its presence decides whether userLoggedIn
     * pops or restarts.
     */
    private var savedStateHandle: SavedStateHandle? = null

    /**
     * Each posted event is delivered once, and postValue lets callers emit from any thread.
     */
    val navigateActions = SingleLiveEvent<NavigationEvent>()

    fun trackScreen(`class`: String, title: String) {
        val dataMap = mapOf(CLASS_PROPERTY to `class`, TITLE_PROPERTY to title)
        analyticsUseCase.sendAnalyticsEvent(HomeScreenEvents.APP_CONTENT_VIEW, dataMap)
    }

    /**
     * Acts only when the screen needs a login and the app has been locked; the lock is cleared
     * before the user is sent to the start destination.
     */
    fun checkIfLockedOut(needsToBeLoggedIn: Boolean) {
        if (needsToBeLoggedIn && lockApplicationUtil.hasBeenLocked) {
            lockApplicationUtil.unlockApp()
            navigateActions.postValue(NavigationEvent.StartDestination)
        }
    }

    fun postLog(message: String) {
        postLogUseCase.invoke(PostLogUseCase.Params(NavigateMessage, message))
    }

    fun setStateHandle(savedStateHandle: SavedStateHandle?) {
        this.savedStateHandle = savedStateHandle
    }

    /**
     * A false value is still written to the handle but leaves the lock alone; with no handle, only
     * the unlock for a true value happens.
     */
    fun setLogin(login: Boolean) {
        if (login) lockApplicationUtil.unlockApp()
        savedStateHandle?.set(LOGIN_SUCCESSFUL, login)
    }

    // Without a saved state handle there is no previous screen to report back to,
    // so navigation restarts at the start destination instead of popping.
    fun userLoggedIn() {
        val state = savedStateHandle == null
        when (state) {
            true -> navigateActions.postValue(NavigationEvent.StartDestination)
            false -> {
                setLogin(true)
                navigateActions.postValue(NavigationEvent.Pop)
            }
        }
    }

    fun checkIfLoggedIn(needsToBeLoggedIn: Boolean) {
        if (needsToBeLoggedIn && !isLoggedIn) {
            navigateActions.postValue(NavigationEvent.StartDestination)
        }
    }

    fun updateNavigationByPop(navigatedByPop: Boolean) {
        // Only navigation that did not come from a pop sends the user Home, and a pop posts
        // nothing.
        when (!navigatedByPop) {
            true -> if (!navigatedByPop) navigateActions.postValue(NavigationEvent.Home)
            false -> Unit
        }
    }

    /**
     * Every event is a singleton object, so observers can match them by identity in a when
     * expression.
     */
    sealed class NavigationEvent {
        object StartDestination : NavigationEvent()
        object Pop : NavigationEvent()
        object Home : NavigationEvent()
    }

}
