/*
 * Gives two behaviours under one Function0, chosen by index: index 0 emits ProceedEvent, and any
 * other index builds Koin parameters from the nav argument's consented institution.
 */
package com.renterio.fundingsource_impl.ui

import androidx.lifecycle.viewModelScope
import com.renterio.platform.lifecycle.emitInScope
import org.koin.core.parameter.parametersOf

internal class FragmentSetupLambda(private val fragment: FundingSourceSetupFragment, private val index: Int): Function0<Any?> {
    override fun invoke(): Any? = when (index) {
        0 -> {
            with(fragment.viewModel) {
                effects.emitInScope(viewModelScope, SetupEvent.DoneEvent.ProceedEvent)
            }
            // Returns Unit so that both branches return a value of type Any?.
            Unit
        }
        else -> parametersOf(fragment.navArgs.consentedInstitution)
    }
}
