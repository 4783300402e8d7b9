/*
 * Converts one raw regular_expenses entry into a HomeRegular, taking the emoji from the nested
 * category and using Amount.empty() when the forecast amount is null.
 */
package com.renterio.app.features.home.entities

import com.renterio.app.features.home.model.HomeRegular
import com.renterio.utilities.Amount
import com.renterio.utilities.empty
import com.renterio.utilities.toSafeString

/** Маппинг regular_expenses главной страницы. */
data class HomeRegularRaw(
    private val id: String = String.empty(),
    private val label: String? = String.empty(),
    private val forecast_amount: AmountRaw? = AmountRaw.empty(),
    private val forecast_amount_date: String? = String.empty(),
    private val category: RegularCategoryRaw? = null,
    private val recommendation_id: String? = null
) {
    /**
     * recommendationId is the only output left nullable, because a null recommendation_id
     * short-circuits the safe call and stays null.
     */
    fun toModel(): HomeRegular {
        return HomeRegular(
            id = id.toSafeString(),
            label = label.toSafeString(),
            forecastAmount = forecast_amount?.toAmount() ?: Amount.empty(),
            forecastAmountDate = forecast_amount_date.toSafeString(),
            emoji = category?.emoji.toSafeString(),
            recommendationId = recommendation_id?.toSafeString()
        )
    }
}
