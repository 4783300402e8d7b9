/*
 * Builds the pocket view model from the Pocket that the caller passes as the first definition
 * parameter.
 */
package com.renterio.app

import com.renterio.app.features.cashback.view.viewmodels.CashbackPocketActivityViewModel
import com.renterio.app.features.cashback.view.viewmodels.CashbackPocketViewModel
import com.renterio.app.features.savings.view.views.Pocket
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Only index 0 is read, so callers must pass the Pocket first. Any further parameters are ignored.
 */
val CashbackPocketViewModelDefinition
    get() = { _: Scope, parameters: DefinitionParameters ->
        CashbackPocketViewModel(parameters.elementAt<Pocket>(0, Pocket::class))
    }
