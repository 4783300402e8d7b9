/*
 * Holds the funding source setup screen's state and one-shot effects for a single consented
 * institution. The initial state splits the institution's accounts into those marked SUPPORTED and
 * all others, with the CTA idle. The mutable effects flow is public so FundingSourceSetupObserver
 * can emit into it, while screens collect the read-only stateFlow and effectsFlow.
 */
package com.renterio.fundingsource_impl.ui

import androidx.lifecycle.ViewModel
import com.renterio.banks.domain.models.ConsentedInstitution
import com.renterio.banks.domain.models.FundingSourceSetup
import com.renterio.fundingsource.domain.usecases.UpdateFundingSourceInteractor
import com.renterio.sharedprefs.SharedPrefsAccess
import com.renterio.sharedprefs.SharedPrefsRepository
import analytics.tracking.AnalyticsTracker
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

internal class FundingSourceSetupViewModel(
    val consentedInstitution: ConsentedInstitution,
    private val updateUserFundingSourceUseCase: UpdateFundingSourceInteractor,
    val analyticsUseCase: AnalyticsTracker,
    private val sharedPrefsRepository: SharedPrefsRepository,
    private val devSharedPrefsRepository: SharedPrefsAccess,
) : ViewModel() {

    /**
     * Reading this before anything assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var selectedName: String

    /**
     * Read from shared preferences once, on first access, with false as the default, and then
     * cached for the view model's lifetime.
     */
    val registrationCompleteFlag by lazy {
        sharedPrefsRepository.getKeyWithDefaultBoolean(SharedPrefKeys.HAS_COMPLETED_REGISTRATION, false)
    }

    /**
     * A null account list is treated as empty, so both groups start empty rather than throwing.
     */
    private val _state = MutableStateFlow(
        FundingSourceSetupView.State(
            FundingSourceSetupView.State.FundingSourceContent(
                consentedInstitution.institutionName,
                consentedInstitution.institutionLogo,
                (consentedInstitution.accounts ?: emptyList()).filter { it.fundingSourceSetup == FundingSourceSetup.SUPPORTED },
                (consentedInstitution.accounts ?: emptyList()).filter { it.fundingSourceSetup != FundingSourceSetup.SUPPORTED },
                consentedInstitution.type,
            ),
            FundingSourceSetupView.State.CtaState.IDLE,
        ),
    )
    val stateFlow = _state.asStateFlow()

    /**
     * With no replay or buffer, an effect emitted while no collector is active is dropped rather
     * than kept for a later collector.
     */
    val _effects = MutableSharedFlow<SetupEvent>()
    val effectsFlow: SharedFlow<SetupEvent> = _effects.asSharedFlow()
}
