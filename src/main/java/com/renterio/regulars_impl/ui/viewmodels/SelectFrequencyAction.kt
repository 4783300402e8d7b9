/*
 * Asks for the frequency dialog through postValue, which delivers the effect asynchronously,
 * unlike the direct value assignment the other actions use.
 */
package com.renterio.regulars_impl.ui.viewmodels

import com.renterio.regulars_impl.ui.models.EditRegularView

internal class SelectFrequencyAction(
    private val viewModel: EditRegularViewModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.effects.postValue(EditRegularView.Effect.SelectFrequencyDialog)
    }

}
