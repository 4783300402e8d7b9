package com.renterio.regulars_impl.ui.viewmodels

import com.renterio.regulars_impl.ui.models.EditRegularView

private class SelectCategoryAction(
    private val viewModel: EditRegularViewModel,
) : () -> Unit {

    override fun invoke() {
        // Saves the current form under "edit_regular_state" before navigating, so edits can be
        // restored after category selection.
        viewModel.savedStateHandle.save(
            toSave = viewModel.mutableState.value.regularInfo,
            key = "edit_regular_state"
        )
        viewModel.effects.send(
            EditRegularView.Effect.NavigateTo.SelectCategory(
                viewModel.state.value.regularInfo.categoryView
            )
        )
    }

}
