/*
 * Creates the privacy view model with no dependencies, ignoring both the Koin scope and any
 * injection parameters.
 */
package com.renterio.app

import com.renterio.app.features.youraccount.view.viewmodels.PrivacyViewModel
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

val PrivacyViewModelDefinition: Function2<Scope, DefinitionParameters, PrivacyViewModel> =
    { _, _ ->
        PrivacyViewModel()
    }
