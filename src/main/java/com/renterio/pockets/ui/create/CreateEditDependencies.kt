/*
 * Groups three use-case objects into one constructor value so they can be passed together, each
 * exposed unchanged as a read-only property.
 */
package com.renterio.pockets.ui.create

import com.renterio.account.domain.usecases.IsInterestEnabledUseCase
import com.renterio.config.usecase.GetFeaturesUseCase
import com.renterio.subscription.domain.usecases.SubscriptionRepositoryHolder

class CreateEditDependencies(
  val getFeaturesUseCase: GetFeaturesUseCase,
  val getIfUserIsSubscribedToProOrMoreUseCase: SubscriptionRepositoryHolder,
  val isInterestEnabledUseCase: IsInterestEnabledUseCase
)
