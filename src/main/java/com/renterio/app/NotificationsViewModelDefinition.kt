/*
 * Koin factory function that returns a new NotificationsViewModel on each call, ignoring both the
 * scope and any parameters.
 */
package com.renterio.app

import com.renterio.app.features.youraccount.view.viewmodels.NotificationsViewModel
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

object NotificationsViewModelDefinition : Function2<Scope, DefinitionParameters, NotificationsViewModel> {
    override fun invoke(scope: Scope, it: DefinitionParameters) = NotificationsViewModel()
}
