/*
 * Defines the feature rows a subscription screen can show, each a SubscriptionFeaturesView holding
 * string and drawable resource ids. Fixed features are shared instances kept as properties of this
 * object, created once when the object is first accessed. Features that depend on a rate or a
 * pocket count are built fresh by the factory functions on each call. The interest factories
 * differ in how the rate is passed: as formatting values, as a value suffix with a suffix string
 * resource, or as a value prefix.
 */
package com.renterio.app.features.subscription.view.models

import com.renterio.app.R

object PredefinedSubscriptionFeatures {

    internal val automatedInvesting = SubscriptionFeaturesView(
        titleResId = R.string.subscriptionTitleAutomatedInvesting,
        subTitleResId = R.string.subscriptionSubTitleAutomatedInvesting,
        icon = R.drawable.ic_triangle,
    )

    internal val withdraw = SubscriptionFeaturesView(
        titleResId = R.string.subscriptionTitleWithdraw,
        subTitleResId = R.string.subscriptionSubTitleWithdraw,
        icon = R.drawable.ic_withdrawl,
    )

    /**
     * Only a subtitle is given, so the title and icon take whatever defaults the
     * SubscriptionFeaturesView constructor declares.
     */
    internal val more = SubscriptionFeaturesView(
        subTitleResId = R.string.subscriptionSubTitleMore,
    )

    internal val goals = SubscriptionFeaturesView(
        titleResId = R.string.subscriptionTitleGoals,
        subTitleResId = R.string.subscriptionSubTitleGoals,
        icon = R.drawable.ic_target,
    )

    /**
     * This is the fixed pockets row with no count. getPocketsSubscriptionFeaturesView below builds
     * the counted variant with the same subtitle and icon but a different title key.
     */
    internal val pockets = SubscriptionFeaturesView(
        titleResId = R.string.subscriptionTitlePocketsKey,
        subTitleResId = R.string.subscriptionSubTitlePockets,
        icon = R.drawable.ic_grid,
    )

    internal val exclusiveDeposit = SubscriptionFeaturesView(
        titleResId = R.string.subscriptionTitleExclusiveDeposit,
        subTitleResId = R.string.subscriptionSubTitleExclusiveDeposit,
        icon = R.drawable.ic_star,
    )

    internal val diagnostics = SubscriptionFeaturesView(
        titleResId = R.string.subscriptionTitleDiagnosticKey,
        subTitleResId = R.string.subscriptionSubtitleDiagnosticKey,
        icon = R.drawable.ic_bar_chart,
    )

    internal val cashback = SubscriptionFeaturesView(
        titleResId = R.string.subscriptionTitleCashBack,
        subTitleResId = R.string.subscriptionSubTitleCashBack,
        icon = R.drawable.ic_business,
    )

    /**
     * This uses the same ic_business icon as cashback, and only the text resources differ.
     */
    internal val cashbackUltra = SubscriptionFeaturesView(
        titleResId = R.string.maximiser_subscriptionTitleUltraCashBackKey,
        subTitleResId = R.string.maximiser_subscriptionSubTitleUltraCashBackKey,
        icon = R.drawable.ic_business,
    )

    internal val budgetControl = SubscriptionFeaturesView(
        titleResId = R.string.maximiser_moneyMaximiserKey,
        subTitleResId = R.string.maximiser_subscriptionSubTitleBudgetControlKey,
        icon = R.drawable.ic_pound_budget,
    )

    /**
     * The rate string is passed through unchanged as the only formatting value, and nothing here
     * checks or formats it.
     */
    internal fun getInterestPromotedSubscriptionView(rate: String) =
        SubscriptionFeaturesView(
            titleResId = R.string.subscriptionPromotedTitleInterestKey,
            subTitleResId = R.string.subscriptionPromotedSubTitleInterestKey,
            icon = R.drawable.ic_percent,
            dataSetForFormatting = listOf(rate),
        )

    /**
     * The formatting values are ordered premiumRate then rate, so swapping the two arguments swaps
     * their positions. premiumRate is also set as valueSuffix, with percentageNoSpaceKey as the
     * suffix string reference.
     */
    internal fun getInterestPromotedBasicSubscriptionView(rate: String, premiumRate: String) =
        SubscriptionFeaturesView(
            titleResId = R.string.subscriptionPromotedStrikeThroughTitleInterestKey,
            subTitleResId = R.string.subscriptionPromotedSubTitleInterestKey,
            icon = R.drawable.ic_percent,
            dataSetForFormatting = listOf(premiumRate, rate),
            stringReferenceSuffix = R.string.percentageNoSpaceKey,
            valueSuffix = premiumRate,
        )

    /**
     * Unlike the promoted variants, the rate goes into valuePrefix rather than the formatting
     * list, so no formatting values are supplied for these keys.
     */
    internal fun getInterestSubscriptionView(rate: String) =
        SubscriptionFeaturesView(
            titleResId = R.string.subscriptionTitleInterestKey,
            subTitleResId = R.string.subscriptionSubTitleInterestKey,
            icon = R.drawable.ic_percent,
            valuePrefix = rate,
        )

    /**
     * The row is built per call because the title key and formatting value depend on maxPockets.
     * For example, 3 selects the plural key with formatting value "3", while 1, 0 or a negative
     * count all fall to the singular key.
     */
    fun getPocketsSubscriptionFeaturesView(maxPockets: Int) =
        SubscriptionFeaturesView(
            // plural title for more than one pocket, singular otherwise
            titleResId =
                if (maxPockets > 1) {
                    R.string.subscriptionTitlePocketsCountKey
                } else {
                    R.string.subscriptionTitlePocketCountKey
                },
            subTitleResId = R.string.subscriptionSubTitlePockets,
            icon = R.drawable.ic_grid,
            dataSetForFormatting = listOf(maxPockets.toString()),
            additionalInfoResId = R.string.unlimitedCustomisableKey
        )
}
