/*
 * Emits the GoBack navigation effect so the screen leaves the edit form; the form state is not
 * touched.
 */
package com.renterio.regulars_impl.ui.viewmodels

import com.renterio.regulars_impl.ui.models.EditRegularView

internal class BackAction(
    private val viewModel: EditRegularViewModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.effects.value = EditRegularView.Effect.NavigateTo.GoBack
    }
}
