/*
 * Builds a KYCErrorsViewModel for Koin from a caller-supplied KYCErrorList and the
 * AnalyticsUseCase resolved from the scope.
 */
package com.renterio.app

import com.renterio.analytics.usecase.AnalyticsUseCase
import com.renterio.app.features.home.model.kyc.KYCErrorList
import com.renterio.app.features.home.view.viewmodels.KYCErrorsViewModel
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object KYCErrorsViewModelDefinition : Function2<Scope, DefinitionParameters, KYCErrorsViewModel> {
    override fun invoke(
        scope: Scope,
        params: DefinitionParameters,
    ) = KYCErrorsViewModel(
        params.elementAt<KYCErrorList>(0, KYCErrorList::class),
        scope.get<AnalyticsUseCase>(),
    )
}
