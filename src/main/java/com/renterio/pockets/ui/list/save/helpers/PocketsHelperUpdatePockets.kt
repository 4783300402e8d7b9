/*
 * Builds the save screen from accounts, features, interest products and the MMF and BriteRen
 * states, writing everything into stateFlow. The pocket-card pair is set first, then a list of
 * rows is built, and totals are summed across accounts and both products. The rows and totals are
 * published in two separate updates at the end. Interest rates shown here come from
 * interestProductsFlow's current value, not from the products argument.
 */
package com.renterio.pockets.ui.list.save.helpers

import com.renterio.account.domain.models.Account
import com.renterio.account.domain.models.InterestProducts
import com.renterio.account.domain.usecases.IsInterestEnabledUseCase
import com.renterio.config.models.Feature
import com.renterio.pockets.ui.list.save.PocketCombination
import com.renterio.pockets.ui.list.save.SaveCard
import com.renterio.pockets.ui.list.save.SaveView
import com.renterio.pockets.ui.list.save.SaveView.PocketListItem
import com.renterio.pockets.ui.list.save.helpers.briteren.BriteRenState
import com.renterio.pockets.ui.list.save.helpers.mmf.MmfState
import com.renterio.app.features.savings.view.models.PocketColorEnum
import com.renterio.utilities.Amount
import kotlinx.coroutines.flow.update
import progress.createPocketListItem
import progress.goalProgressRatio
import com.renterio.app.R.string as StringResourceIds

internal suspend fun PocketsHelper.updatePockets(
    accounts: List<Account>,
    features: List<Feature>,
    products: InterestProducts,
    mmfState: MmfState,
    briteRenState: BriteRenState
) {
    // Rows are appended in display order: primary, an optional conversion CTA, a header, then
    // pocket rows or a create-default entry.
    val items = mutableListOf<SaveView.PocketListItem>()

    // With no accounts, the rows stay empty and only the MMF and BriteRen balances feed the
    // totals.
    if (accounts.isNotEmpty()) {
        val briteRenCard = briteRenState.pocketCard
        val mmfCard = mmfState.pocketCard

        // If neither card exists, no branch matches and the pocket-card state keeps its previous
        // value.
        when {
            briteRenCard != null && mmfCard != null -> stateFlow.update {
                it.copy(
                    pocketCards = it.pocketCards.copy(state = 
                        PocketCombination.BriteRenAndMmf(
                            briteRenCard,
                            mmfCard
                        )
                    ),
                    arePocketCardsLoading = mmfState.isLoading || briteRenState.isLoading
                )
            }

            mmfCard != null -> stateFlow.update {
                it.copy(
                    pocketCards = it.pocketCards.copy(state = 
                        PocketCombination.SaveMoreAndMmf(
                            SaveCard.SaveMore(),
                            mmfCard
                        )
                    ),
                    arePocketCardsLoading = mmfState.isLoading
                )
            }

            // Only the card pair changes here; arePocketCardsLoading keeps whatever it held
            // before.
            briteRenCard != null -> stateFlow.update {
                it.copy(
                    pocketCards = it.pocketCards.copy(state = 
                        PocketCombination.BriteRenAndSaveMore(
                            briteRenCard,
                            SaveCard.SaveMore()
                        )
                    )
                )
            }
        }

        val supportedInterestTypes = products.supportedInterestTypes
        // The primary account is excluded because it gets its own row below.
        val nonPrimaryPockets = accounts
            .filter { it.isPrimary.not() }
            .sortedWith(AccountCreatedAtComparator<Any>())

        // Both checks must pass before a rate is shown; otherwise maximumInterestRate is null and
        // the interest-free subtitle and create-default entry are used.
        val shouldShowInterestCta = features.contains(Feature.INTEREST) &&
            IsInterestEnabledUseCase.hasInterestFeature(features)
        val maximumInterestRate = if (shouldShowInterestCta) {
            interestProductsFlow.value.maximumRate
        } else null

        // first throws NoSuchElementException if no account is primary, so a non-empty list must
        // contain one.
        accounts.first { it.isPrimary }.apply {
            items.add(
                PocketListItem.Primary(
                    displayName ?: "",
                    futureAvailableBalance ?: Amount(),
                    id
                )
            )
        }

        // The conversion CTA needs both feature flags and at least one eligible account. It is
        // built regardless of shouldShowInterestCta.
        accounts.filter { it.isEligibleForConversion }.let { eligibleForConversion ->
            if (
                features.contains(Feature.POCKET_CONVERSION_ACCESS) &&
                features.contains(Feature.SAVESCREEN_POCKET_CONVERSION_ROLLOUT) &&
                eligibleForConversion.isNotEmpty()
            ) {
                PocketListItem.InterestCta(
                    interestProductsFlow.value.maximumRate,
                    PocketListItem.InterestCta.Type.INTEREST_CONVERSION
                )
            } else null
        }?.let { interestCta ->
            items.add(interestCta)
        }

        // With only a primary account, a get-started header and a create-default entry replace the
        // pocket list.
        if (nonPrimaryPockets.isEmpty()) {
            items.add(
                PocketListItem.Header(
                    StringResourceIds.getStartedKey,
                    id = "get_started header"
                )
            )

            items.add(
                PocketListItem.CreateDefaultPocket(
                    aer = maximumInterestRate
                )
            )
        } else {
            items.add(
                PocketListItem.Header(
                    StringResourceIds.pocketsKey,
                    if (maximumInterestRate == null) {
                        StringResourceIds.save_pocketsHeaderSubtitle
                    } else StringResourceIds.save_pocketsAerHeaderSubtitle,
                    maximumInterestRate,
                    if (nonPrimaryPockets.isNotEmpty()) {
                        PocketListItem.Header.CreatePocketType.DEFAULT
                    } else PocketListItem.Header.CreatePocketType.NONE,
                    "pockets header"
                )
            )

            // Receives the same condition as shouldShowInterestCta, so interest pockets disappear
            // whenever rates are hidden.
            nonPrimaryPockets.visiblePocketsAfterInterestEligibilityCheck(
                features.contains(Feature.INTEREST) &&
                    IsInterestEnabledUseCase.hasInterestFeature(features)
            ).map { account ->
                val progress = createPocketListItem(account)
                // A missing emoji becomes an empty string, and the colour is resolved from the
                // account's stored colour string.
                val icon = PocketListItem.Customizable.CustomizableIcon.Emoji(
                    account.emoji ?: "",
                    PocketColorEnum.getFromString(account.color)
                )

                // The rate is looked up by matching the account's interest type. With no match the
                // subtitle reads "0%", and with ratePercentage "3.5" it reads "3.5%".
                if (account.isAccountWithInterest) {
                    val interestRate = supportedInterestTypes
                        .find { it.type == account.interestType }?.ratePercentage ?: "0"

                    PocketListItem.Customizable(
                        title = account.displayName ?: "",
                        amount = account.futureAvailableBalance ?: Amount(),
                        icon = icon,
                        progress = goalProgressRatio(
                            account.goal?.amount,
                            account.availableBalance
                        ),
                        subtitle = PocketListItem.FormattedSubtitle(
                            "$interestRate%",
                            StringResourceIds.splitter_interestLabel
                        ),
                        amountSubtitle = progress,
                        id = account.id
                    )
                } else {
                    // Pockets without interest get no subtitle, only the goal progress and amount
                    // subtitle.
                    PocketListItem.Customizable(
                        title = account.displayName ?: "",
                        amount = account.futureAvailableBalance ?: Amount(),
                        icon = icon,
                        progress = goalProgressRatio(
                            account.goal?.amount,
                            account.availableBalance
                        ),
                        amountSubtitle = progress,
                        type = if (account.isAccountWithInterest) {
                            PocketListItem.Customizable.Type.INTEREST
                        } else PocketListItem.Customizable.Type.DEFAULT,
                        id = account.id
                    )
                }
            }.let(items::addAll)
        }
    }

    val mmfBalance = mmfState.userInvestment
    val briteRenBalance = briteRenState.userBalanceDetails?.balance

    // Available balances from every account, the MMF stats and the BriteRen current balance are
    // summed, skipping nulls. Account balances of 10 and 5 with an MMF balance of 20 and no
    // BriteRen balance give 35. ifEmpty supplies Amount() so reduce never runs on an empty list.
    val balance = listOf(
        accounts.map { it.availableBalance },
        listOf(mmfBalance?.stats?.balance),
        listOf(briteRenBalance?.current)
    ).flatten().filterNotNull().ifEmpty { listOf(Amount()) }.reduce(Amount::plus)

    // The same sum built from future balances gives the amount available for saving.
    val availableForSavingBalance = listOf(
        accounts.map { it.futureAvailableBalance },
        listOf(mmfBalance?.stats?.futureAvailableBalance),
        listOf(briteRenBalance?.future)
    ).flatten().filterNotNull().ifEmpty { listOf(Amount()) }.reduce(Amount::plus)

    stateFlow.update {
        it.copy(
            balance = it.balance.copy(
                savingsAmount = balance,
                futureAvailableAmount = availableForSavingBalance
            )
        )
    }

    // Replaces the whole row list. arePocketCardsLoading is recomputed from both products even
    // when the card branch above set it differently.
    stateFlow.update {
        it.copy(
            pockets = it.pockets.copy(items = items),
            arePocketCardsLoading = mmfState.isLoading ||
                briteRenState.isLoading
        )
    }
}

// Pockets with interest are hidden unless the interest feature is enabled.
private fun List<Account>.visiblePocketsAfterInterestEligibilityCheck(
    justifyInterestFeature: Boolean
): List<Account> = when {
    justifyInterestFeature -> this
    else -> filterNot { it.isAccountWithInterest }
}

/**
 * Logs failures passed in by whichever caller collects and runs updatePockets.
 */
internal fun PocketsHelper.logUpdatePocketsError(e: Throwable) = timber.log.Timber.d(e)
