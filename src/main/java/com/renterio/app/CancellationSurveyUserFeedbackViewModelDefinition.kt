/*
 * Koin definition lambda, visible only inside this module, that creates a
 * CancellationSurveyUserFeedbackViewModel without reading the scope or any parameters.
 */
package com.renterio.app

import com.renterio.app.features.youraccount.view.viewmodels.CancellationSurveyUserFeedbackViewModel
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal val CancellationSurveyUserFeedbackViewModelDefinition: (Scope, DefinitionParameters) -> CancellationSurveyUserFeedbackViewModel  = {
        _, _ -> CancellationSurveyUserFeedbackViewModel()
}
