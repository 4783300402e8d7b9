/*
 * Emits the OpenHelp navigation effect when help is requested; the form state is unchanged.
 */
package com.renterio.regulars_impl.ui.viewmodels

import com.renterio.regulars_impl.ui.models.EditRegularView

internal class OpenHelpAction(
    private val viewModel: EditRegularViewModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.effects.value = EditRegularView.Effect.NavigateTo.OpenHelp
    }
}
