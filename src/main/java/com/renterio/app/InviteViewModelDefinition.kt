/*
 * Koin definition that creates an InviteViewModel with no dependencies, so it resolves nothing
 * from the scope and does not read the parameters.
 */
package com.renterio.app

import com.renterio.app.features.home.view.viewmodels.InviteViewModel

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object InviteViewModelDefinition : Function2<Scope, DefinitionParameters, InviteViewModel> {
    override fun invoke(scope: Scope, it: DefinitionParameters) =
        InviteViewModel()
}
