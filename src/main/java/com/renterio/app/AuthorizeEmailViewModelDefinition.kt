/*
 * Koin definition that builds an AuthorizeEmailViewModel from two positional injection parameters.
 * Callers must pass the signup flag at index 0 and the email at index 1, in that order.
 */
package com.renterio.app

import com.renterio.app.features.login.view.viewmodels.AuthorizeEmailViewModel
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

object AuthorizeEmailViewModelDefinition : Function2<Scope, DefinitionParameters, AuthorizeEmailViewModel> {

    override fun invoke(scope: Scope, params: DefinitionParameters): AuthorizeEmailViewModel {
        val isSignup: Boolean = params.elementAt(0, Boolean::class)
        // The email is read by position rather than by name.
        val email: String = params.elementAt(1, String::class)

        return AuthorizeEmailViewModel(
            isSignup = isSignup,
            email = email
        )
    }
}
