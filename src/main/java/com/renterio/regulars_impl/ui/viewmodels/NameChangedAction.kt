/*
 * Copies each new name into the form state with an atomic update, leaving every other RegularInfo
 * field as it was.
 */
package com.renterio.regulars_impl.ui.viewmodels

import kotlinx.coroutines.flow.update

internal class NameChangedAction(
    private val viewModel: EditRegularViewModel,
) : (String) -> Unit {

    override fun invoke(name: String) {
        viewModel.mutableState.update { state ->
            state.copy(regularInfo = state.regularInfo.copy(name = name))
        }
    }
}
