/*
 * Creates a CashbackIntroViewModel with no dependencies. Both the scope and the definition
 * parameters are ignored.
 */
package com.renterio.app

import com.renterio.app.features.cashback.view.viewmodels.CashbackIntroViewModel
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

val CashbackIntroViewModelDefinition
    get() = { _: Scope, _: DefinitionParameters ->
        CashbackIntroViewModel()
    }
