/*
 * Supplies the login lock view model to the Koin graph, taking nothing from the scope and building
 * a new one on each call.
 */
package com.renterio.app

import com.renterio.app.features.login.view.viewmodels.LoginLockViewModel
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object LoginLockViewModelFactory : (Scope, DefinitionParameters) -> LoginLockViewModel {
    override fun invoke(scope: Scope, p1: DefinitionParameters): LoginLockViewModel {
        return LoginLockViewModel()
    }
}
