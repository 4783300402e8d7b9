package com.renterio.banks_impl.ui.linkingfailure

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renterio.banks.domain.models.ConsentedError
import com.renterio.config.repository.ConfigRepository
import com.renterio.sharedprefs.SharedPrefsAccess
import com.renterio.sharedprefs.SharedPrefsRepository
import coroutines.dispatchers.DispatcherProvider
import livedata.UnicastLiveData

internal class LinkingFailedViewModel(
    private val bankDisplayName: String,
    private val bankLogo: String,
    error: ConsentedError,
    private val analyticsUseCase: AnalyticsTracker,
    private val sharedPrefsRepository: SharedPrefsRepository,
    private val devSharedPrefsRepository: SharedPrefsAccess,
    private val configRepository: ConfigRepository,
    private val appDispatchers: DispatcherProvider
): ViewModel() {

    /**
     * Lazy, so state is already set by the first read, even though it is declared later. It keeps
     * that first value and does not track later updates.
     */
    val lazyState by lazy { state.value }

    /**
     * Currency starts empty.
     */
    val state = MutableLiveData(LinkingFailedState(bankLogo, LinkingFailedMessage(error), ""))

    val events = UnicastLiveData<LinkingFailedEvent>()

}
