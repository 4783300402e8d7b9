/*
 * Koin definition that ignores its scope and parameters and returns a new MoreInfoPlaceholder on
 * each call, registered as a factory.
 */
package com.renterio.pockets.di

import com.renterio.pockets.ui.details.moreInfo.MoreInfoPlaceholder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MoreInfoPlaceholderFactory : Function2<Scope, ParametersHolder, MoreInfoPlaceholder> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): MoreInfoPlaceholder {
        return MoreInfoPlaceholder()
    }
}
