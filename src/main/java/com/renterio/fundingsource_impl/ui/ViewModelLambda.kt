/*
 * Gives two view-model actions, chosen by index: index 0 returns the logged_in preference as a
 * Boolean, and any other index resets the button to IDLE and returns Unit.
 */
package com.renterio.fundingsource_impl.ui

import com.renterio.fundingsource_impl.ui.FundingSourceSetupView.State
import kotlinx.coroutines.flow.update

internal class ViewModelLambda(private val viewModel: FundingSourceSetupViewModel, private val index: Int): Function0<Any?> {
    override fun invoke(): Any? = when (index) {
        0 -> viewModel.sharedPrefsRepository.getBoolean("logged_in")
        else -> viewModel.state.update { it.copy(ctaState = State.CtaState.IDLE) }
    }
}
