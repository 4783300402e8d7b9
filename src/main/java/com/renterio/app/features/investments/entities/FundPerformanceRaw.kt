/*
 * Holds performance series for several time periods, each a nullable TimeDataRaw, plus a product
 * id, and converts them to FundPerformance. toFundPerformance swaps a null id for String.empty().
 * It turns a null period or a null data list into an empty list and converts each remaining point
 * with toData(). For example, if one_month is null, FundPerformance gets an empty one-month list.
 */
package com.renterio.app.features.investments.entities

import com.renterio.app.features.investments.models.FundPerformance
import com.renterio.utilities.empty

data class FundPerformanceRaw(
    private val ytd: TimeDataRaw? = null,
    private val one_year: TimeDataRaw? = null,
    private val six_month: TimeDataRaw? = null,
    private val maximum: TimeDataRaw? = null,
    private val three_month: TimeDataRaw? = null,
    private val one_month: TimeDataRaw? = null,
    private val five_year: TimeDataRaw? = null,
    private val twelve_month_rolling: TimeDataRaw? = null,
    private val product_id: String? = null
) {

    companion object {
        /**
         * Every period gets TimeDataRaw.empty() instead of null, and the product id gets
         * String.empty(), so an empty instance holds no null fields.
         */
        fun empty(): FundPerformanceRaw = FundPerformanceRaw(
            ytd = TimeDataRaw.empty(),
            one_year = TimeDataRaw.empty(),
            six_month = TimeDataRaw.empty(),
            maximum = TimeDataRaw.empty(),
            three_month = TimeDataRaw.empty(),
            one_month = TimeDataRaw.empty(),
            five_year = TimeDataRaw.empty(),
            twelve_month_rolling = TimeDataRaw.empty(),
            product_id = String.empty()
        )
    }

    // The maximum series is passed before the five-year series
    fun toFundPerformance(): FundPerformance = FundPerformance(
        product_id ?: String.empty(),
        ytd?.data?.map { it.toData() }.orEmpty(),
        one_month?.data?.map { it.toData() }.orEmpty(),
        three_month?.data?.map { it.toData() }.orEmpty(),
        six_month?.data?.map { it.toData() }.orEmpty(),
        one_year?.data?.map { it.toData() }.orEmpty(),
        maximum?.data?.map { it.toData() }.orEmpty(),
        five_year?.data?.map { it.toData() }.orEmpty()
    )
}
