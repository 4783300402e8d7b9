/*
 * Koin definition lambda that builds a CancellationConfirmFeedbackViewModel from values the caller
 * passes when requesting it.
 */
package com.renterio.app

import com.renterio.app.features.youraccount.view.model.CancellationQuestionType
import com.renterio.app.features.youraccount.view.viewmodels.CancellationConfirmFeedbackViewModel
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The question type is read as the first definition parameter, cast to CancellationQuestionType,
 * so callers must supply it at index 0.
 */
val CancellationConfirmFeedbackViewModelDefinition: (Scope, DefinitionParameters) -> CancellationConfirmFeedbackViewModel = {
        _, parametersList -> CancellationConfirmFeedbackViewModel(parametersList.elementAt(0, CancellationQuestionType::class))
}
