/*
 * Koin definition that ignores its scope and parameters and returns a new FeedNetworkCall on each
 * call, registered as a factory.
 */
package com.renterio.pockets.di

import com.renterio.pockets.data.FeedNetworkCall
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FeedNetworkCallFactory : Function2<Scope, ParametersHolder, FeedNetworkCall> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): FeedNetworkCall {
        return FeedNetworkCall()
    }
}
