/*
 * Koin definition that builds a new FeedUseCase from the ActivityFeedRepository resolved in the
 * calling scope, without reading the parameters holder.
 */
package com.renterio.pockets.di

import feed.ActivityFeedRepository
import com.renterio.pockets.domain.usecases.FeedUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FeedUseCaseFactory : Function2<Scope, ParametersHolder, FeedUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): FeedUseCase { return FeedUseCase(scope.get<ActivityFeedRepository>()) }
}
