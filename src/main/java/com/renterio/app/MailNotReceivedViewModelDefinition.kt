/*
 * Koin factory function that returns a new MailNotReceivedViewModel on each call, ignoring both
 * the scope and any parameters.
 */
package com.renterio.app

import com.renterio.app.features.login.view.viewmodels.MailNotReceivedViewModel
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

object MailNotReceivedViewModelDefinition : Function2<Scope, DefinitionParameters, MailNotReceivedViewModel> {
    override fun invoke(scope: Scope, it: DefinitionParameters) = MailNotReceivedViewModel()
}
