/*
 * Adapts the fragment to two function types: one sets GO_BACK on the view model's actions when
 * invoked, and the other builds the view model's parameters from the fragment's navigation
 * argument.
 */
package com.renterio.app.features.linkedaccount.ui.fragments

import com.renterio.app.features.linkedaccount.ui.model.FundingSourceNotSupportedClickActions
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

class FundingSourceNotSupportedCallback(
    val fragment: FundingSourceNotSupportedFragment
): ()-> Unit {
    /**
     * This posts the same GO_BACK action as FundingSourceNotSupportedClickListener, so a call here
     * and a tap there produce the same action value.
     */
    override fun invoke() {
        fragment.viewModel.actions.value = FundingSourceNotSupportedClickActions.GO_BACK
    }
}

/** Supplies the view model parameters from the fragment arguments. */
class FundingSourceNotSupportedParameters(
    val fragment: FundingSourceNotSupportedFragment
): () -> ParametersHolder {
    override fun invoke(): ParametersHolder =
        parametersOf(fragment.args.fundingSourceNotSupportedView)
}
