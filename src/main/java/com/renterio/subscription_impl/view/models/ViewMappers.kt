/*
 * Builds the Normal state of StartSubscriptionView from the start-subscription details and the
 * subscription details. The hasTrialAvailable flag picks both the title resource and the card
 * text: the free-trial duration when a trial exists, otherwise the next billing date. The card
 * background is a gradient built from the card info's start and end hex colours.
 */
package com.renterio.subscription_impl.view.models

import com.renterio.subscription.domain.models.SubscriptionDetails
import com.renterio.subscription_impl.domain.models.StartSubscriptionDetails
import com.renterio.utilities.datetime.DateFormat
import com.renterio.utilities.datetime.SimpleDate
import mappers.ChipColors
import plantype.planTypeIcon
import app.resources2.StringResourceIds

internal fun setStartSubscriptionViewState(
    startSubscriptionDetails: StartSubscriptionDetails,
    subscriptionDetails: SubscriptionDetails
): StartSubscriptionView.State.Normal {

    val name = subscriptionDetails.name
    val title = if (startSubscriptionDetails.hasTrialAvailable) {
        StringResourceIds.subscription_startSubscriptionFinishedTitle
    } else {
        StringResourceIds.subscription_startSubscriptionFinishedTitleWithoutTrial
    }
    val gradientDrawable = ChipColors.gradientDrawable(
        startColorHex = subscriptionDetails.cardInfo.startHexColor,
        endColorHex = subscriptionDetails.cardInfo.endHexColor
    )
    val planTypeIcon = subscriptionDetails.planType.planTypeIcon
    val cardText = if (startSubscriptionDetails.hasTrialAvailable) {
        StartSubscriptionView.CardText.FreeTrial(
            freeTrialDuration = startSubscriptionDetails.freeTrialDuration
        )
    } else {
        // Without a trial, the card shows the next billing date, read with SimpleDate.fromYYYYMMDD
        // and rendered with DateFormat.DD_MM_YYYY.
        val nextBillingDate = SimpleDate.fromYYYYMMDD(subscriptionDetails.nextBillingDate)
            .toDateFormat(DateFormat.DD_MM_YYYY)
        StartSubscriptionView.CardText.NextBilling(nextBillingDate = nextBillingDate)
    }

    // The whole subscriptionDetails object is passed on as tncClickLoggerData, not just its name.
    return StartSubscriptionView.State.Normal(
        name = name,
        title = title,
        cardText = cardText,
        cardDrawable = gradientDrawable,
        planTypeIcon = planTypeIcon,
        tncClickLoggerData = subscriptionDetails,
    )
}
