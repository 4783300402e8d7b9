package com.renterio.app.features.investments.di

import deeplink.InvestmentsDiscoverLink
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class InvestmentsDiscoverLinkFactory : Lambda<InvestmentsDiscoverLink>(2), Function2<Scope, ParametersHolder, InvestmentsDiscoverLink> {
    /**
     * Both fields are resolved from the scope by type, and the passed parameters are ignored, so
     * callers cannot override them.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = InvestmentsDiscoverLink(
        focus = scope.get(),
        isReversible = scope.get(),
    )
}
