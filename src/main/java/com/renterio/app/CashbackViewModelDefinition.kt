/*
 * Koin definition that creates a CashbackViewModel with no arguments, using neither the scope nor
 * the parameters it receives.
 */
package com.renterio.app

import com.renterio.app.features.cashback.view.viewmodels.CashbackViewModel
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

object CashbackViewModelDefinition : Function2<Scope, DefinitionParameters, CashbackViewModel> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): CashbackViewModel =
        CashbackViewModel()
}
