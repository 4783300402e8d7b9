/*
 * Koin definition that builds an AccountTypeViewResolver with no constructor arguments and ignores
 * any injection parameters it receives.
 */
package com.renterio.app.features.savings.di

import com.renterio.app.features.savings.view.recyclerviews.AccountTypeViewResolver
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal val AccountTypeViewResolverDefinition: Scope.(parameters: DefinitionParameters) -> AccountTypeViewResolver =
    {
        AccountTypeViewResolver()
    }
