/*
 * Holds a stock instrument's symbol, price, company, asset tier, optional feature flag and
 * performance history. Its converters turn the non-primitive fields into single strings and back.
 * Enums are stored by name, while price, company and the performance list are stored as JSON
 * through a Moshi instance built anew on every call. Reading the list falls back to an untyped
 * read when the typed one fails, and parse failures are rethrown through Logger helpers.
 */
package com.renterio.dorvavio.stocks.domain.models

import com.renterio.config.models.Feature
import com.renterio.investments_api.domain.models.AssetTier
import com.renterio.rest.utils.buildMoshi
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Types
import errors.failureFrom
import failures.wrapFailure
import logging.Logger

/**
 * Tier defaults to BASIC and requiredFeatureFlag defaults to null when they are not given.
 */
data class StockInstrumentDetails(
    val symbol: String,
    val price: StockInstrumentPrice,
    val company: StockInstrumentCompany,
    val tier: AssetTier = AssetTier.BASIC,
    val requiredFeatureFlag: Feature? = null,
    val performance: List<StockInstrumentPerformance>
) {
    class Converters {
        fun convertFromAssetTier(tier: AssetTier): String = tier.name

        fun convertFromFeature(feature: Feature): String = feature.name

        fun convertFromStockInstrumentCompany(type: StockInstrumentCompany): String = buildMoshi(emptyList()).adapter(StockInstrumentCompany::class.java).toJson(type)

        /**
         * The raw List adapter writes each element by its runtime type.
         */
        fun convertFromStockInstrumentPerformanceList(type: List<StockInstrumentPerformance>): String = buildMoshi(emptyList()).adapter(List::class.java).toJson(type)

        fun convertFromStockInstrumentPrice(type: StockInstrumentPrice): String = buildMoshi(emptyList()).adapter(StockInstrumentPrice::class.java).toJson(type)

        /**
         * valueOf throws IllegalArgumentException for any string that is not an exact constant
         * name.
         */
        fun convertToAssetTier(tier: String): AssetTier = AssetTier.valueOf(tier)

        fun convertToFeature(feature: String): Feature = Feature.valueOf(feature)

        fun convertToStockInstrumentCompany(value: String): StockInstrumentCompany = try {
            // For the text "null", nullSafe yields null and the !! throws, and the catch then
            // rethrows through failureFrom.
            buildMoshi(emptyList()).adapter(StockInstrumentCompany::class.java).nullSafe().fromJson(value)!!
        } catch (e: Exception) {
            throw Logger.failureFrom(e, e)
        }

        @Suppress("UNCHECKED_CAST")
        fun convertToStockInstrumentPerformanceList(value: String): List<StockInstrumentPerformance> {
            return try {
                buildMoshi(emptyList()).adapter<List<StockInstrumentPerformance>>(
                    Types.newParameterizedType(List::class.java, StockInstrumentPerformance::class.java)
                ).nullSafe().fromJson(value) as? List<StockInstrumentPerformance>
                    ?: throw JsonDataException("Failed to deserialize to List")
            } catch (jsonException: JsonDataException) {
                Logger.d(jsonException)
                // Fall back to an untyped list when the typed adapter cannot read the value
                try {
                    // The untyped adapter builds plain maps, so each element is read through the
                    // typed element adapter, built once for the list, before it is returned.
                    val performanceAdapter = buildMoshi(emptyList()).adapter(StockInstrumentPerformance::class.java)
                    buildMoshi(emptyList()).adapter(List::class.java).nullSafe().fromJson(value)!!.map {
                        performanceAdapter.fromJsonValue(it)!!
                    }
                } catch (e: Exception) {
                    throw Logger.failureFrom(e, e)
                } as List<StockInstrumentPerformance>
            } catch (e: Exception) {
                throw Logger.wrapFailure(e)
            }
        }

        fun convertToStockInstrumentPrices(value: String): StockInstrumentPrice = try {
            buildMoshi(emptyList()).adapter(StockInstrumentPrice::class.java).nullSafe().fromJson(value)!!
        } catch (e: Exception) {
            throw Logger.failureFrom(e, e)
        }
    }
}
