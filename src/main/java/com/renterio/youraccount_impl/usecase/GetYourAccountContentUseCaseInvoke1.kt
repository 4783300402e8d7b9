/*
 * Assembles the account screen state from user, subscription, feature-flag and funding-source data
 * that the caller has already fetched. The avatar flag is fixed at construction, so one instance
 * serves one avatar status.
 */
package com.renterio.youraccount_impl.usecase

import com.renterio.config.models.FeatureFlag
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.fundingsource.domain.models.FundingSource
import com.renterio.subscription.domain.models.SubscriptionDetails
import com.renterio.user.domain.model.UserDetails
import com.renterio.youraccount_impl.view.model.YourAccountView
import com.renterio.youraccount_impl.view.model.userDetailsState
import com.renterio.youraccount_impl.view.model.withQuickTransfersState
import com.renterio.youraccount_impl.view.model.withResolvedButtonsVisibility
import com.renterio.youraccount_impl.view.model.withSubscriptionState

class GetYourAccountContentUseCaseInvoke1(
    private val isAvatarLoaded: Boolean
) {
    suspend operator fun invoke(
        details: UserDetails,
        subscriptionDetails: Either<Failure, SubscriptionDetails>,
        featureFlags: List<FeatureFlag>,
        fundingSource: Either<Failure, FundingSource>
    ): YourAccountView.State {
        // Each step receives the state returned by the previous one, starting from the user
        // details. The two Either results are passed in unopened, so a failed fetch still reaches
        // its builder instead of stopping the chain.
        return userDetailsState(details, isAvatarLoaded)
            .withResolvedButtonsVisibility(featureFlags)
            .withSubscriptionState(subscriptionDetails)
            .withQuickTransfersState(fundingSource, featureFlags)
    }
}
