/*
 * Works out, as a flow, which screen a create-pocket action should open. Subscription details and
 * accounts are combined, and for each pair the features are fetched and turned into a destination.
 * The destination depends on feature checks first, then on the subscriber's plan type. A
 * subscription failure is emitted unchanged as a Left. Any exception thrown inside the chain,
 * including a missing account list, becomes a FlowError Left and ends the flow.
 */
package com.renterio.pockets.domain.usecases

import com.renterio.account.domain.models.CreateAccount
import com.renterio.config.usecase.GetFeaturesUseCase
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.getRightOrNull
import com.renterio.core.map
import com.renterio.subscription.domain.models.AvailablePlanType
import com.renterio.subscription.domain.models.SubscriptionUpsellSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import statements.AccountRepository
import subscription.data.SubscriptionRepository

class GetCreatePocketNavigationDestinationUseCase(
    private val getFeaturesUseCase: GetFeaturesUseCase,
    private val accountRepository: AccountRepository,
    private val subscriptionRepository: SubscriptionRepository,
) {

    /**
     * The returned flow is cold: each collector subscribes to both repositories again. Features
     * are fetched again on every combined emission, not once per collection.
     */
    operator fun invoke(): Flow<Either<Failure, NavigationDestination>> {
        // Emits only once both sources have emitted, then again on each new value from either. An
        // account failure is thrown, turned into Either.Left(Failure.FlowError) by
        // the catch below, and ends the flow.
        return combine(
            subscriptionRepository.observeSubscriptionDetails(),
            accountRepository.observeAccounts().map { it.getRightOrNull() ?: throw IllegalStateException("No accounts") },
        ) { subscriptionResult, accounts ->
            when (subscriptionResult) {
                is Either.Right -> {
                    // Subscription details may be null. A null subscription has no plan type, so
                    // it never matches the plan list below.
                    val subscription = subscriptionResult.value
                    // The destination is built by mapping the features result. The order of the
                    // when branches sets precedence.
                    getFeaturesUseCase.repository.fetchFeatures().map { features ->
                        when {
                            // This check comes first, so the customizable feature wins even when
                            // the restricted interest pocket would also be allowed for these
                            // accounts.
                            CreateAccount.canCreateCustomizableInterestPocket(features) -> {
                                NavigationDestination.CustomizableInterestPocket
                            }
                            CreateAccount.canCreateRestrictedInterestPocket(features, accounts) -> {
                                NavigationDestination.InterestUpsell(shouldNavigateToTerms = false)
                            }
                            else -> {
                                // Subscribers on these plans may create the pocket without an upsell
                                if (subscription?.planType in listOf(
                                        AvailablePlanType.PRO,
                                        AvailablePlanType.EU_PRO,
                                        AvailablePlanType.ULTRA,
                                        AvailablePlanType.UK_PREMIUM,
                                        AvailablePlanType.EU_PREMIUM,
                                    )
                                ) {
                                    NavigationDestination.CustomizableInterestPocket
                                } else {
                                    // Example: no customizable feature, a restricted pocket not
                                    // allowed, and a plan outside the list or no subscription at
                                    // all, so an UNLIMITED_POCKETS upsell is returned.
                                    NavigationDestination.Upsell(
                                        source = SubscriptionUpsellSource.UNLIMITED_POCKETS,
                                    )
                                }
                            }
                        }
                    }
                }
                is Either.Left -> subscriptionResult
            }
        }.catch { e -> emit(Either.Left(Failure.FlowError(e))) }
    }

    sealed interface NavigationDestination {

        data class Upsell(val source: SubscriptionUpsellSource) : NavigationDestination
        data class InterestUpsell(val shouldNavigateToTerms: Boolean) : NavigationDestination

        object CustomizableInterestPocket : NavigationDestination
        data class CreateInterestPocket(val account: CreateAccount) : NavigationDestination
    }
}
