/*
 * Handles the setup screen's buttons, chosen by index. Index 0 is the main action. It sets the
 * button to LOADING, then checks a developer flag. If the flag is set, it finishes with the
 * institution's details. If it is not, it updates the funding source with the selected name and a
 * FundingSourceSetupObserver. With no name selected, it emits a skip and returns the button to
 * IDLE. Every other index emits ProceedEvent.
 */
package com.renterio.fundingsource_impl.ui

import android.view.View
import androidx.lifecycle.viewModelScope
import com.renterio.fundingsource_impl.ui.FundingSourceSetupView.State
import com.renterio.platform.lifecycle.emitInScope
import kotlinx.coroutines.flow.update

internal class FragmentClickListener(private val fragment: FundingSourceSetupFragment, private val index: Int): View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            0 -> {
                with(fragment.viewModel) {
                    state.update { it.copy(ctaState = State.CtaState.LOADING) }
                    // This developer preference bypasses the funding-source update entirely.
                    if (devSharedPrefsRepository.getBoolean("enable_continue_without_fundingsource")) {
                        effects.emitInScope(viewModelScope, SetupEvent.DoneEvent.AllDone(institution.institutionName, institution.institutionLogo, institution.defaultConsentDuration))
                    } else {
                        // On this path the state stays LOADING, and a FundingSourceSetupObserver
                        // is passed to the use case.
                        selectedName?.let { accountName ->
                            updateFundingSourceUseCase.invoke(accountName, viewModelScope, FundingSourceSetupObserver(this, 0)
                            )
                        } ?: run {
                            effects.emitInScope(viewModelScope, SetupEvent.SkipEvent)
                            state.update { it.copy(ctaState = State.CtaState.IDLE) }
                        }
                    }
                }
            }
            else -> with(fragment.viewModel) {
                effects.emitInScope(viewModelScope, SetupEvent.DoneEvent.ProceedEvent)
            }
        }
    }
}
