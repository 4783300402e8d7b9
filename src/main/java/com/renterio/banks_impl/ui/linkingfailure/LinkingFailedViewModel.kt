/*
 * Holds the linking-failure screen's observable state and its event stream. The initial state is
 * built at construction from the bank logo and the message for the given error, with an empty
 * currency string. Outcome events are delivered through a UnicastLiveData.
 */
package com.renterio.banks_impl.ui.linkingfailure

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renterio.banks.domain.models.ConsentedError
import com.renterio.config.repository.ConfigRepository
import com.renterio.sharedprefs.SharedPrefs
import com.renterio.sharedprefs.SharedPrefsAccess
import com.renterio.sharedprefs.SharedPrefsRepository
import coroutines.dispatchers.DispatcherProvider
import livedata.UnicastLiveData

internal class LinkingFailedViewModel(
    val bankDisplayName: String,
    val bankLogo: String,
    error: ConsentedError,
    val analyticsUseCase: AnalyticsTracker,
    private val sharedPrefsRepository: SharedPrefsRepository,
    val devSharedPrefsRepository: SharedPrefsAccess,
    val configRepository: ConfigRepository,
    val appDispatchers: DispatcherProvider
): ViewModel() {

    /**
     * Evaluated on first access rather than in declaration order, so it captures state's value at
     * that moment and keeps it even when state later changes.
     */
    val lazyState by lazy { state.value }

    val state = MutableLiveData(LinkingFailedState(bankLogo, LinkingFailedMessage(error), ""))

    val events = UnicastLiveData<LinkingFailedEvent>()

    /** Whether the linking came from the accounts of a user already logged in rather than from sign-up. */
    val manageAccounts: Boolean get() = sharedPrefsRepository.getBoolean(SharedPrefs.LOGGED_IN)

}
