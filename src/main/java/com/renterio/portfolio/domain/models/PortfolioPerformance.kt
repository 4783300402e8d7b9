/*
 * Holds a portfolio's performance summary and converts its list of performance items to and from a
 * JSON string. Reading first tries a typed list adapter. If that raises a JSON data error, it
 * parses the text as an untyped list and converts each element separately, keeping those that
 * succeed. Writing serializes the list through an untyped List adapter.
 */
package com.renterio.portfolio.domain.models

import com.renterio.investments.common.PortfolioType
import com.renterio.rest.utils.buildMoshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import errors.wrapError
import logging.Logger
import util.wrapException

data class PortfolioPerformance(val portfolioType: PortfolioType, val hasInvested: Boolean, val performanceItems: List<PortfolioPerformanceItem>) {
    class Converters {
        fun convertToPortfolioPerformanceItems(value: String): List<PortfolioPerformanceItem> =
            try {
                // The element type lets Moshi decode each entry straight into
                // PortfolioPerformanceItem instead of generic maps.
                val type = Types.newParameterizedType(List::class.java, PortfolioPerformanceItem::class.java)
                val moshi = buildMoshi(emptyList())
                val adapter: JsonAdapter<Any> = moshi.adapter<Any>(type, Util.NO_ANNOTATIONS, null).nullSafe()
                adapter.fromJson(value) as? List<PortfolioPerformanceItem>
                    ?: throw JsonDataException("Failed to deserialize to List")
            } catch (e: JsonDataException) {
                Logger.d(e)
                // Retry with an untyped List adapter
                val items = try {
                    // A JSON null reaches here as null, so the !! throws and input "null" ends in
                    // Logger.wrapError rather than an empty list.
                    buildMoshi(emptyList()).adapter(List::class.java).nullSafe().fromJson(value)!!
                } catch (e1: Exception) {
                    throw Logger.wrapError(e1, e1)
                }
                val itemAdapter = buildMoshi(emptyList()).adapter(PortfolioPerformanceItem::class.java)
                // Elements failing with JsonDataException are dropped. For example, three entries
                // with one missing a required field yield two items.
                items.mapNotNull { element ->
                    try {
                        itemAdapter.fromJsonValue(element)
                    } catch (e2: JsonDataException) {
                        Logger.d(e2)
                        null
                    }
                }
            } catch (e: Exception) {
                // Only non-JsonDataException errors from the typed attempt land here and skip the
                // fallback. Exceptions thrown inside the fallback are not caught by this clause.
                throw Logger.wrapException(e)
            }

        fun convertFromPortfolioPerformanceItems(items: List<PortfolioPerformanceItem>): String =
            buildMoshi(emptyList()).adapter(List::class.java).toJson(items)
    }
}

internal const val PORTFOLIO_PERFORMANCE_TABLE_NAME = "portfolio_performance"
