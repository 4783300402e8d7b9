package com.renterio.subscription_impl.data.remote.entities

import com.renterio.subscription.data.remote.AvailablePlanTypeRaw
import com.renterio.subscription.domain.models.SubscriptionDetails
import com.squareup.moshi.JsonClass

/**
 * Used both as the constructor default for a missing key and as the fallback when the server sends
 * null.
 */
private const val DEFAULT_REMAINING_DAYS = 30

private const val DEFAULT_NEXT_BILLING_DAY = "2050-01-01"

/**
 * The user's subscription as received from the server.
 *
 * @property plan_id: Identifier of the plan
 * @property name: Plan name
 * @property plan_type: [AvailablePlanTypeRaw] key
 * @property features: List of features of the plan
 * @property remaining_days: Number of remaining days. If the server does not send this value, then the value will
 * be [DEFAULT_REMAINING_DAYS]
 * @property canceled: If plan is canceled or not.
 */
@JsonClass(generateAdapter = true)
class SubscriptionDetailsRaw(
    internal val plan_id: String? = "",
    internal val name: String? = "",
    internal val plan_type: String? = "",
    internal val features: List<SubscriptionDetailsFeatureRaw>? = emptyList(),
    internal val remaining_days: Int? = DEFAULT_REMAINING_DAYS,
    internal val canceled: Boolean? = false,
    internal val next_billing_date: String? = DEFAULT_NEXT_BILLING_DAY,
    internal val card: SubscriptionCardInfoRaw? = SubscriptionCardInfoRaw(),
) {

    /** Converts the raw into [SubscriptionDetails] */
    fun toSubscriptionDetails(): SubscriptionDetails {
        // Constructor defaults apply only to absent keys. A JSON null arrives here as null, so
        // each field falls back again. A null next_billing_date becomes an empty string, not
        // DEFAULT_NEXT_BILLING_DAY.
        return SubscriptionDetails(
            planId = plan_id.orEmpty(),
            name = name.orEmpty(),
            planType = AvailablePlanTypeRaw.fromServerKey(plan_type).toAvailablePlanType(),
            features = features.orEmpty().map { it.toSubscriptionDetailsFeature() },
            remainingDays = remaining_days ?: DEFAULT_REMAINING_DAYS,
            canceled = canceled ?: false,
            nextBillingDate = next_billing_date.orEmpty(),
            cardInfo = (card ?: SubscriptionCardInfoRaw()).toSubscriptionCardInfo(),
        )
    }
}
