/*
 * Koin definition that builds a SplitterViewModel from three positional parameters and resolves
 * nothing from the scope.
 */
package com.renterio.app.features.brain.di

import com.renterio.app.features.brain.view.viewmodels.SplitterViewModel
import com.renterio.app.features.depositwithdraw.view.models.NavigationDetails
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object SplitterViewModelDefinition : (Scope, DefinitionParameters) -> SplitterViewModel {
    // Parameters: id, navigation details, add-new-fund flag
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SplitterViewModel {
        // Order matters: index 0 is a String, index 1 is a NavigationDetails and index 2 is a
        // Boolean, so passing them out of order breaks the typed reads.
        return SplitterViewModel(
            parameters.elementAt<String>(0, String::class),
            parameters.elementAt<NavigationDetails>(1, NavigationDetails::class),
            parameters.elementAt<Boolean>(2, Boolean::class)
        )
    }
}
