/*
 * Creates a CashbackPocketTrackerViewModel with no dependencies, ignoring both the scope and any
 * parameters passed.
 */
package com.renterio.app

import com.renterio.app.features.cashback.view.viewmodels.CashbackPocketTrackerViewModel
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

val CashbackPocketTrackerViewModelDefinition
    get() = { _: Scope, _: DefinitionParameters ->
        CashbackPocketTrackerViewModel()
    }
