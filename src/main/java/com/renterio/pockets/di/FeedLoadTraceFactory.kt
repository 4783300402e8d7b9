/*
 * Koin definition that builds a FeedLoadTrace from the String the scope resolves; registered as
 * single, so this runs once.
 */
package com.renterio.pockets.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import feed2.FeedLoadTrace

class FeedLoadTraceFactory : Function2<Scope, ParametersHolder, FeedLoadTrace> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): FeedLoadTrace {
        return FeedLoadTrace(scope.get<String>())
    }
}
