/*
 * Picks which tickable features each subscription product offers. The four feature views are built
 * once in a singleton and returned by getSubscriptionTickAbleFeaturesForProduct. Every list it
 * returns shares these same instances, so ticked state set on one list is seen through all of
 * them.
 */
package com.renterio.app.features.subscription.view.models

import com.renterio.app.R
import com.renterio.app.features.brain.view.models.ftwChallengeAmount
import com.renterio.app.features.subscription.models.Product
import com.renterio.app.features.subscription.view.models.SubscriptionTickAbleFeaturesEnum.FTW_CHALLENGE
import com.renterio.app.features.subscription.view.models.SubscriptionTickAbleFeaturesEnum.INTEREST
import com.renterio.app.features.subscription.view.models.SubscriptionTickAbleFeaturesEnum.INVESTING
import com.renterio.app.features.subscription.view.models.SubscriptionTickAbleFeaturesEnum.RAINY_DAY

object SubscriptionTickAbleFeatures {
    private val interest = SubscriptionTickAbleFeatureView(
        INTEREST, R.string.subscriptionTitleInterestKey,
        R.string.createPocketActionKey, R.drawable.ic_percent
    )

    private val rainyDay = SubscriptionTickAbleFeatureView(
        RAINY_DAY, R.string.turnOnRainyDaysKey, R.string.rainyDaysDescriptionKey,
        R.drawable.ic_umbrella
    )

    /**
     * The only feature that carries an amount, which setSubTitle fills into its subtitle.
     */
    private val ftw = SubscriptionTickAbleFeatureView(
        FTW_CHALLENGE, R.string.start52WeekchallengeKey, R.string.ftwChallengeBrainSubtitleKey,
        R.drawable.ic_fifty_two, ftwChallengeAmount
    )

    /**
     * There is no subtitle id, so setSubTitle sets no subtitle on this row.
     */
    private val investing = SubscriptionTickAbleFeatureView(
        INVESTING, R.string.investmentsActionKey, null, R.drawable.ic_triangle
    )

    fun getSubscriptionTickAbleFeaturesForProduct(product: Product): List<SubscriptionTickAbleFeatureView> {
        // There is no else branch, so each Product needs its own case. ULTRA gets the PRO list and
        // BASIC gets an empty list.
        return when (product) {
            Product.PLUS -> listOf(interest, investing)
            Product.PRO, Product.ULTRA -> listOf(interest, rainyDay, ftw, investing)
            Product.PRO_EU -> listOf(rainyDay, ftw)
            Product.BASIC -> listOf()
        }
    }
}
