/*
 * Builds one stream of account-screen content from the user, subscription details, feature flags
 * and funding source, and wraps each combined set in a YourAccountContentEntity. The forceRefresh
 * argument triggers no fetch here; it is only copied into every emitted entity.
 */
package com.renterio.youraccount_impl.usecase

import com.renterio.config.repository.FeatureFlagGate
import com.renterio.user.domain.usecases.UserRepositoryHolder
import fundingsource.FundingSourceRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import subscription.data.SubscriptionRepository

internal class GetYourAccountContentUseCase(
    private val getUserUseCase: UserRepositoryHolder,
    private val subscriptionRepository: SubscriptionRepository,
    private val fundingSourceRepository: FundingSourceRepository,
    private val featureRepository: FeatureFlagGate,
) {
    fun getYourAccountContent(forceRefresh: Boolean): Flow<YourAccountContentEntity?> {
        // combine waits until all four flows have emitted at least once, then emits again with the
        // latest four values whenever any one changes; the user flow is requested with
        // fetchUserFromNetwork set to false.
        return combine(
            flow = getUserUseCase.userRepository.observeUser(fetchUserFromNetwork = false),
            flow2 = subscriptionRepository.observeSubscriptionDetails(),
            flow3 = featureRepository.observeFlags(),
            flow4 = fundingSourceRepository.observeFundingSource()
        ) { user, subscription, features, fundingSource ->
            YourAccountContentEntity(
                account = user,
                subscription = subscription,
                features = features,
                fundingSource = fundingSource,
                forceRefresh = forceRefresh,
            )
        }
    }
}
