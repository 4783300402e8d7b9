/*
 * Turns a SubscriptionPlan into a fixed set of drawable, string and theme-attribute resource ids
 * for its product tier, then applies those ids to subscription card views. Callers build instances
 * through fromSubscriptionPlan, which picks one private factory per Product. The populate methods
 * then read the stored ids and the amount to set a card's background, badge, title, price and
 * caption. Instances hold only resource ids and plan data, not views, so one can be built before
 * any card exists.
 */
package com.renterio.app.features.subscription.view.models

import com.renterio.app.R
import com.renterio.app.features.subscription.models.Product
import com.renterio.app.features.subscription.models.SubscriptionPlan
import com.renterio.ui.cards.PlumSubscriptionCardView
import com.renterio.ui.cards.PlumSubscriptionIdCardView
import com.renterio.ui.utils.getLocaleCompat
import com.renterio.utilities.Amount
import java.io.Serializable

/**
 * The Int fields are resource ids: drawables, string keys, or theme attributes (R.attr) that must
 * be resolved against a theme, not colour values. Being Serializable, Java serialization fails at
 * runtime unless Product and Amount are serializable as well.
 */
data class SubscriptionView(
    val product: Product,
    val amount: Amount,
    val trialAvailable: Boolean = false,
    val backgroundRes: Int,
    val badgeLarge: Int,
    private val emojiBackground: Int,
    val mainColorAttr: Int,
    val secondaryColorAttr: Int,
    private val title: Int,
    val titleTextColor: Int,
    val subTitleTextColor: Int
) : Serializable {

    companion object {
        /**
         * Because the when is used as an expression, it must cover every Product value, so a new
         * value will not compile until it gets a branch here.
         */
        fun fromSubscriptionPlan(subscriptionPlan: SubscriptionPlan): SubscriptionView =
            when (subscriptionPlan.product) {
                // BASIC ignores the plan's price and trial flag: it uses a default-constructed
                // Amount and keeps trialAvailable at its false default.
                Product.BASIC -> getFreeSubscriptionView(Amount())
                Product.PRO -> getProSubscriptionView(subscriptionPlan)
                Product.PLUS -> getPlusSubscriptionView(subscriptionPlan)
                Product.ULTRA -> getUltraSubscriptionView(subscriptionPlan)
                // PRO_EU gets the Pro visuals, but product stays PRO_EU, because the factory
                // copies subscriptionPlan.product rather than fixing it.
                Product.PRO_EU -> getProSubscriptionView(subscriptionPlan)
            }

        private fun getFreeSubscriptionView(amount: Amount) = SubscriptionView(
            product = Product.BASIC,
            amount = amount,
            backgroundRes = R.drawable.background_gradient_basic,
            badgeLarge = R.drawable.ic_basic_large,
            emojiBackground = R.drawable.background_transparent,
            mainColorAttr = R.attr.subscriptionBasicGradientColorStart,
            secondaryColorAttr = R.attr.subscriptionBasicGradientColorEnd,
            title = R.string.subscriptionSplashBasicTitleKey,
            titleTextColor = R.attr.subscriptionBasicGradientColorStart,
            subTitleTextColor = R.attr.disableTextColor
        )

        private fun getPlusSubscriptionView(subscriptionPlan: SubscriptionPlan) =
            SubscriptionView(
                product = subscriptionPlan.product,
                amount = subscriptionPlan.price,
                trialAvailable = subscriptionPlan.trialAvailable,
                backgroundRes = R.drawable.background_gradient_plus,
                badgeLarge = R.drawable.ic_plus_large,
                emojiBackground = R.drawable.circle_icon_success_fade,
                mainColorAttr = R.attr.subscriptionPlusGradientColorStart,
                secondaryColorAttr = R.attr.subscriptionPlusGradientColorEnd,
                title = R.string.subscriptionSplashPlusTitleKey,
                titleTextColor = R.attr.textMainColour,
                subTitleTextColor = R.attr.subscriptionPlusGradientColorStart
            )

        private fun getProSubscriptionView(subscriptionPlan: SubscriptionPlan) =
            SubscriptionView(
                product = subscriptionPlan.product,
                amount = subscriptionPlan.price,
                trialAvailable = subscriptionPlan.trialAvailable,
                backgroundRes = R.drawable.background_gradient_pro,
                badgeLarge = R.drawable.ic_pro_large,
                emojiBackground = R.drawable.circle_icon_brand_fade,
                mainColorAttr = R.attr.subscriptionProGradientColorStart,
                secondaryColorAttr = R.attr.subscriptionProGradientColorEnd,
                title = R.string.proPlanDescriptionKey,
                titleTextColor = R.attr.textMainColour,
                subTitleTextColor = R.attr.subscriptionProGradientColorStart
            )

        /**
         * Unlike the other paid tiers, the main colour here is ultraFeatureTintColour instead of
         * the tier's gradient start attribute. The subtitle still uses the gradient start.
         */
        private fun getUltraSubscriptionView(subscriptionPlan: SubscriptionPlan) =
            SubscriptionView(
                product = subscriptionPlan.product,
                amount = subscriptionPlan.price,
                trialAvailable = subscriptionPlan.trialAvailable,
                backgroundRes = R.drawable.background_gradient_ultra,
                badgeLarge = R.drawable.ic_ultra,
                emojiBackground = R.drawable.circle_icon_brand_fade,
                mainColorAttr = R.attr.ultraFeatureTintColour,
                secondaryColorAttr = R.attr.subscriptionUltraGradientColorEnd,
                title = R.string.maximiser_ultraPlanDescriptionKey,
                titleTextColor = R.attr.textMainColour,
                subTitleTextColor = R.attr.subscriptionUltraGradientColorStart
            )
    }

    /**
     * Sets background, title, formatted price, badge and a caption. Getting the title string
     * through card.context means the card must already be attached to a context.
     */
    fun populatePlumSubscriptionCard(card: PlumSubscriptionCardView) {
        card.setBackgroundResource(backgroundRes)
        card.setTitle(card.context.getString(title))
        // The price is formatted with the locale taken from the card's resources, so the same
        // amount can render differently on different devices.
        card.setAmount(amount.formatCurrency(card.resources.getLocaleCompat()))
        card.setBadgeBackgroundResource(badgeLarge)
        card.setBelowAmount(
            card.context.getString(
                when {
                    // BASIC is checked first, so it shows the upgrade caption even if
                    // trialAvailable is true. For example, a PLUS plan with trialAvailable true
                    // gets free30DaysCancelAnytimeKey, and with false it gets cancelAnytimeKey.
                    product == Product.BASIC -> R.string.upgradeAtAnyTimeKey
                    trialAvailable -> R.string.free30DaysCancelAnytimeKey
                    else -> R.string.cancelAnytimeKey
                }
            )
        )
    }

    /**
     * Sets only images on the id card (background, emoji circle and badge) and no text or price.
     */
    fun populatePlumSubscriptionCardId(card: PlumSubscriptionIdCardView) {
        card.setBackgroundResource(backgroundRes)
        card.setEmojiBackground(emojiBackground)
        card.setBadgeBackgroundResource(badgeLarge)
    }
}
