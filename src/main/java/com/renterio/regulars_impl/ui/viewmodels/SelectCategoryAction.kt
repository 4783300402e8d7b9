/*
 * Stores the current RegularInfo in savedStateHandle under "edit_regular_state", then emits
 * SelectCategory carrying the category now chosen.
 */
package com.renterio.regulars_impl.ui.viewmodels

import com.renterio.regulars_impl.ui.models.EditRegularView

internal class SelectCategoryAction(
    private val viewModel: EditRegularViewModel,
) : () -> Unit {

    override fun invoke() {
        // This is written before the effect is sent, so the form as it stood is in
        // savedStateHandle under that key before navigation starts.
        viewModel.savedStateHandle.set(
            value = viewModel.mutableState.value.regularInfo,
            key = "edit_regular_state"
        )
        viewModel.effects.value =
            EditRegularView.Effect.NavigateTo.SelectCategory(
                viewModel.state.value.regularInfo.categoryView
            )
    }

}
