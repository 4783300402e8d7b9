/*
 * Holds linking-success UI data: state is seeded once from institutionData's logo and default
 * consent duration, and events carries LinkingSuccessEffect values for the view.
 */
package com.renterio.banks_impl.ui.linkingsuccess

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import analytics.tracking.AnalyticsTracker
import com.renterio.banks_impl.data.remote.RefreshTimer
import com.renterio.sharedprefs.SharedPrefsRepository
import lambdas.LinksLazyInitializer
import livedata.UnicastLiveData
import tracking.CacheMechanism

class LinkingSuccessViewModel(
    val institutionData: InstitutionData,
    val sharedPrefsRepository: SharedPrefsRepository,
    val analyticsUseCase: AnalyticsTracker,
    val linkingOverviewCachePolicy: CacheMechanism,
    val linksCachePolicy: RefreshTimer,
) : ViewModel() {

    /**
     * lazy runs the LinksLazyInitializer only on the first read of lazyLinks.value, synchronized
     * by default, and reuses that result afterwards.
     */
    val lazyLinks = lazy(LinksLazyInitializer(this, 19))
    val events = UnicastLiveData<LinkingSuccessEffect>()
    val state = MutableLiveData(
        LinkingSuccessState(
            logo = institutionData.logo,
            defaultConsentDuration = institutionData.defaultConsentDuration
        )
    )
}
