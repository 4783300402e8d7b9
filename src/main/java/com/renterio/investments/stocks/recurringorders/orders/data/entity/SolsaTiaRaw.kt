/*
 * Holds one recurring order as parsed from JSON and converts it to the domain SolsaTia model.
 * Periodicity, amount and account type are mapped into domain types, and the string fields are
 * copied across under the domain's names.
 */
package com.renterio.investments.stocks.recurringorders.orders.data.entity

import com.renterio.investments.order.frequencypicker.data.entity.PeriodicityRaw
import com.renterio.investments.order.frequencypicker.domain.model.FrequencyOption
import com.renterio.investments_api.stocks.recurringorders.domain.model.AccountType
import com.renterio.investments_api.stocks.recurringorders.domain.model.SolsaTia
import com.renterio.utilities.Amount
import com.renterio.utilities.AmountRaw
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SolsaTiaRaw(
    @Json(name = "recurring_order_id") val solsaTiaId: String,
    @Json(name = "symbol") val symbol: String,
    @Json(name = "periodicity") val periodicity: PeriodicityRaw,
    @Json(name = "account_name") val accountName: String = "",
    @Json(name = "value") val value: AmountRaw? = AmountRaw.empty(),
    @Json(name = "account_type") val accountType: AccountTypeRaw,
    @Json(name = "image_url") val productLogoUrl: String,
    @Json(name = "product_name") val productName: String,
    @Json(name = "account_image_url") val accountImageUrl: String?,
) {
    fun toSolsaTia(): SolsaTia {
        val periodicityData: FrequencyOption = periodicity.toFrequencyOption()
        // value is null when the JSON has an explicit null, while a missing key gets
        // AmountRaw.empty() instead; null becomes a default Amount().
        val amount = value?.toAmount() ?: Amount()
        // The when has no else branch, so adding an AccountTypeRaw constant stops compilation here
        // until it is mapped.
        val accountTypeData = when (accountType) {
            AccountTypeRaw.POCKET -> AccountType.POCKET
            AccountTypeRaw.INSTITUTION -> AccountType.INSTITUTION
        }

        // solsaTiaId is passed as orderId; the other fields keep their names.
        return SolsaTia(
            orderId = solsaTiaId,
            symbol = symbol,
            frequencyOption = periodicityData,
            accountName = accountName,
            amount = amount,
            accountType = accountTypeData,
            accountImageUrl = accountImageUrl,
            productLogoUrl = productLogoUrl,
            productName = productName,
        )
    }
}
