/*
 * Builds the list of pockets shown on the savings screen from raw accounts and interest products.
 * transform turns every account into a Pocket and moves primary ones to the front. It then inserts
 * one DeactivatedInterestPocket placeholder at index 1, but only when no account earns interest,
 * interest products exist and the inactive-pocket feature is on. The placeholder takes its colour
 * and rate from the chosen CreateAccount template and its label from the subscription plan.
 * Nothing is kept between calls, since every input is passed in.
 */
package com.renterio.app.features.savings.view.viewmodel

import com.renterio.app.features.savings.models.Account
import com.renterio.app.features.savings.models.CreateAccount
import com.renterio.app.features.savings.models.InterestProduct
import com.renterio.app.features.savings.models.InterestType
import com.renterio.app.features.savings.usecase.InterestProductUseCase
import com.renterio.app.features.savings.view.models.PocketColorEnum
import com.renterio.app.features.savings.view.views.DeactivatedInterestPocket
import com.renterio.app.features.savings.view.views.DeactivatedLabel
import com.renterio.app.features.savings.view.views.DisplayablePocket
import com.renterio.app.features.savings.view.views.Pocket
import com.renterio.app.features.subscription.models.Product
import com.renterio.app.features.subscription.models.SubscriptionPlan
import com.renterio.config.models.Feature

class AccountTransformer {
    fun transform(
        interestProductUseCase: InterestProductUseCase,
        accounts: List<Account>?,
        interest: List<InterestProduct>?,
        features: List<Feature>,
        subscriptionPlan: SubscriptionPlan
    ): List<DisplayablePocket>? {
        // A null account list means accounts have not loaded yet, so null is returned and callers
        // post nothing; a null interest list is treated as empty instead.
        if (accounts == null) return null
        val interestProducts = interest ?: emptyList()
        val pockets = accounts.toPocketWithPrimaryFirst(interestProducts)
        // The placeholder is inserted after sorting, so its index is relative to the primary-first
        // order.
        if (accounts.isUserEligibleToSeeInactive(interestProducts, features)) {
            pockets.checkAndAddDeactivatedPocket(
                interestProductUseCase,
                features,
                accounts,
                subscriptionPlan
            )
        }
        return pockets
    }

    private fun MutableList<DisplayablePocket>.checkAndAddDeactivatedPocket(
        interestProductUseCase: InterestProductUseCase,
        features: List<Feature>,
        accounts: List<Account>,
        subscriptionPlan: SubscriptionPlan
    ) {
        // Premium is tried before the restricted free template, so when both are allowed the
        // premium pocket wins; when neither is, no placeholder is added.
        val inactivePocket = when {
            canCreatePremiumInterest(interestProductUseCase, features, accounts) -> CreateAccount.premiumInterestPocket
            interestProductUseCase.canCreateRestrictedInterestPocket(features, accounts) -> CreateAccount.freeInterestPocket
            else -> null
        }
        inactivePocket?.let { this.addDeactivatedPocket(it, interestProductUseCase, subscriptionPlan) }
    }

    /**
     * sortedBy is stable and false sorts before true, so primary pockets lead and the rest keep
     * their order: [A, P, B] becomes [P, A, B].
     */
    private fun List<Account>.toPocketWithPrimaryFirst(
        interestProducts: List<InterestProduct>
    ): MutableList<DisplayablePocket> =
        map { Pocket.fromAccount(it, interestProducts) }
            .sortedBy { !it.isPrimary }
            .toMutableList()

    private fun List<Account>.isUserEligibleToSeeInactive(
        interestProducts: List<InterestProduct>,
        features: List<Feature>,
    ) = this.hasNoInterestAccounts() && interestProducts.isNotEmpty() && features.contains(
        Feature.INACTIVE_INTEREST_POCKET
    )

    /**
     * True when every account is NO_INTEREST, and also for an empty list.
     */
    private fun List<Account>.hasNoInterestAccounts(): Boolean =
        count { it.interestType != InterestType.NO_INTEREST } == 0

    private fun MutableList<DisplayablePocket>.addDeactivatedPocket(
        createAccount: CreateAccount,
        interestProductUseCase: InterestProductUseCase,
        subscriptionPlan: SubscriptionPlan
    ) {
        // Index 1 places the pocket right after the first entry. With no pockets it becomes the
        // only entry.
        this.add(
            minOf(1, size),
            DeactivatedInterestPocket(
                colorAttr = PocketColorEnum.getFromString(createAccount.color).colorAttr,
                label = subscriptionPlan.getLabelToDisplay(),
                interestRate = interestProductUseCase.getRateForProduct(createAccount.interestType)

            )
        )
    }

    /**
     * Plans that include interest show their own label id and BASIC shows the free-for-all label.
     * PRO_EU throws IllegalStateException, which propagates out of transform.
     */
    private fun SubscriptionPlan.getLabelToDisplay(): DeactivatedLabel {
        return when (product) {
            Product.ULTRA,
            Product.PLUS,
            Product.PRO -> DeactivatedLabel.IncludedWithPlan(product.labelId)
            Product.BASIC -> DeactivatedLabel.FreeForAll
            Product.PRO_EU -> throw IllegalStateException("User in Pro Eu and interest enabled.")
        }
    }

    /**
     * Either a customizable or a default interest pocket counts as premium here.
     */
    private fun canCreatePremiumInterest(
        interestProductUseCase: InterestProductUseCase,
        features: List<Feature>,
        accounts: List<Account>
    ) = interestProductUseCase.canCreateCustomizableInterestPocket(features)
            || interestProductUseCase.canCreateDefaultInterestPocket(features, accounts)
}
