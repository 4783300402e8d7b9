/*
 * Holds the cancellation special-offer payload exactly as the JSON keys name it, and maps it to
 * the domain SpecialOfferDetails. Each missing optional value becomes an empty string, zero or an
 * empty amount.
 */
package com.renterio.subscription_impl.data.remote.entities.cancellationOffer

import com.renterio.subscription.data.remote.AvailablePlanTypeRaw
import com.renterio.subscription.domain.models.cancellationOffer.SpecialOfferDetails
import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonClass

/**
 * Field names keep the server's snake_case keys, so the adapter matches JSON keys to fields
 * without renaming.
 */
@JsonClass(generateAdapter = true)
data class SpecialOfferDetailsRaw(
    val discount_id:String?,
    val discount_price:AmountRaw?,
    val period:Int?,
    val plan_name:String?,
    val plan_colors:Map<String,String>,
    val percentage:String?,
    val ads_feature:List<String>,
    val confirm_button:String?,
    val decline_button:String?,
    val title:String?,
    val cancellation_popup_message:String?,
    val claim_popup_message:String?,
){
    /**
     * plan_colors and ads_feature pass through unchanged because they can't be null. plan_name is
     * handed to AvailablePlanTypeRaw.fromServerKey even when null, so that lookup alone decides
     * the plan type.
     */
    fun toSpecialOfferDetails(): SpecialOfferDetails{
        return SpecialOfferDetails(
            id = discount_id ?: "",
            title = title ?: "",
            discount = (discount_price?: AmountRaw.empty()).toAmount(),
            period = period ?: 0,
            planType = AvailablePlanTypeRaw.fromServerKey(plan_name).toAvailablePlanType(),
            planColors = plan_colors,
            percentage = percentage ?: "",
            features = ads_feature,
            confirm = confirm_button ?: "",
            decline = decline_button ?: "",
            cancelMessage = cancellation_popup_message ?: "",
            claimMessage = claim_popup_message ?: ""
        )
    }
}
