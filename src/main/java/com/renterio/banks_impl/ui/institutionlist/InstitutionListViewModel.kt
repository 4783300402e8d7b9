/*
 * Holds the institution list screen's state and one-shot navigation events, and records
 * screen-view analytics. State lives in a MutableStateFlow that is also exposed read-only as
 * stateFlow. Navigation goes through a UnicastLiveData of InstitutionListNavigation, the same type
 * that InstitutionListEventHandler handles. The constructor carries the screen arguments
 * includeAll, forFs and origin alongside repositories and use cases.
 */
package com.renterio.banks_impl.ui.institutionlist

import androidx.lifecycle.ViewModel
import app.banking.repository.BankConsentRepository
import app.coroutine2.Dispatcher
import analytics.tracking.AnalyticsTracker
import com.renterio.analytics.events.EventParameter
import com.renterio.analytics.events.LinkingScreenPagesProperties
import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL_AND_ITERABLE
import com.renterio.config.usecase.GetFeaturesUseCase
import com.renterio.sharedprefs.SharedPrefsRepository
import com.renterio.user.domain.usecases.UserRepositoryHolder
import institutions.InstitutionsRepositoryHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import livedata.UnicastLiveData
import onboarding.OnboardingTapEvent

class InstitutionListViewModel(
    val includeAll: Boolean = false,
    val forFs: Boolean = true,
    private val dispatcher: Dispatcher,
    private val getInstitutionsUseCase: InstitutionsRepositoryHolder,
    private val analyticsUseCase: AnalyticsTracker,
    private val institutionsRepository: BankConsentRepository,
    private val sharedPrefsRepository: SharedPrefsRepository,
    private val getUserUseCase: UserRepositoryHolder,
    private val getFeaturesUseCase: GetFeaturesUseCase,
    private val origin: String? = null
) : ViewModel() {

    /**
     * This property is public and mutable, so any holder of the view model can replace the state;
     * stateFlow is a read-only view of the same flow.
     */
    val state = MutableStateFlow(
        InstitutionListState()
    )

    // `stateFlow` is for view to observe state
    val stateFlow = state.asStateFlow()

    // `events` is for view to observe events
    val events = UnicastLiveData<InstitutionListNavigation>()

    /**
     * Copies the given parameters into a mutable list and appends the institutions-list page
     * property, so every call tags the event with this screen. It is sent as OnboardingTapEvent to
     * the ALL_EXCEPT_MIXPANEL_AND_ITERABLE destination set.
     */
    fun trackScreenView(vararg eventParameters: EventParameter) {
        analyticsUseCase.trackProperties(
            event = OnboardingTapEvent,
            properties = eventParameters.toMutableList().apply {
                add(
                    LinkingScreenPagesProperties.INSTITUTIONS_LIST,
                )
            },
            destinations = ALL_EXCEPT_MIXPANEL_AND_ITERABLE
        )
    }
}
