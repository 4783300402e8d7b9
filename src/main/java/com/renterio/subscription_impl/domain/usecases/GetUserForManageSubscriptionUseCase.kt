/*
 * Gathers the user's casual name, the feature list and the current subscription details into one
 * ManageSubscriptionDetails result. The three are fetched one after another, in that order. Only
 * missing subscription details make the whole call fail; a failed feature lookup falls back to an
 * empty list.
 */
package com.renterio.subscription_impl.domain.usecases

import com.renterio.config.usecase.GetConfigUseCase
import com.renterio.config.usecase.GetFeaturesUseCase
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.getOrElse
import com.renterio.core.getRightOrNull
import com.renterio.rest.interactor.UseCaseWithoutParams
import com.renterio.subscription_impl.domain.models.ManageSubscriptionDetails
import com.renterio.user.domain.usecases.GetUserCasualNameUseCase
import kotlinx.coroutines.flow.firstOrNull
import subscription.data.SubscriptionRepository

class GetUserForManageSubscriptionUseCase(
    private val getUserCasualNameUseCase: GetUserCasualNameUseCase,
    private val getFeaturesUseCase: GetFeaturesUseCase,
    private val subscriptionRepository: SubscriptionRepository,
    val getConfigUseCase: GetConfigUseCase,
) : UseCaseWithoutParams<ManageSubscriptionDetails>() {
    override suspend fun run(): Either<Failure, ManageSubscriptionDetails> {
        val userNickName = getUserCasualNameUseCase()
        val features = getFeaturesUseCase.execute()
        // Only the first emission of the details stream is read. If the stream ends without
        // emitting, or that item yields no right value, a Left error is returned instead.
        val subscriptionDetails = subscriptionRepository.
            observeSubscriptionDetails()
            .firstOrNull()?.getRightOrNull() ?: return Either.Left(Failure.Error(0, null))

      return Either.Right(
          ManageSubscriptionDetails(
              casualName = userNickName,
              features = features.getOrElse(emptyList()),
              subscriptionDetails = subscriptionDetails
          )
      )
    }
}
