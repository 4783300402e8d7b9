/*
 * Starts collecting saving rules in viewModelScope, sending every list to one shared handler
 * instance and any failure to reportError. Each call starts a separate collection with its own
 * handler.
 */
package com.renterio.dornedex.ui.dornedex

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class DorneDexSavingRulesLoader(private val viewModel: DorneDexViewModel) {

    operator fun invoke() {
        viewModel.getSavingRulesUseCase()
            .onEach(DorneDexSavingRulesHandler(viewModel)::invoke)
            .catch(DorneDexSavingRulesErrorHandler(viewModel)::invoke)
            .launchIn(viewModel.viewModelScope)
    }
}
