/*
 * Creates a ReviewUtils with no dependencies.
 */
package com.renterio.app

import com.renterio.platform.core.ReviewUtils
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object ReviewUtilsDefinition : Function2<Scope, DefinitionParameters, ReviewUtils> {
        /**
         * Scope and params are both unused, since the constructor takes no arguments.
         */
        override fun invoke(scope: Scope, params: DefinitionParameters) = ReviewUtils()
}
