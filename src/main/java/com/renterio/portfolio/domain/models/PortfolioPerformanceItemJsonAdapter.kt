package com.renterio.portfolio.domain.models

import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi
import moshi.Types
import com.squareup.moshi.internal.Util

internal class PortfolioPerformanceItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PortfolioPerformanceItem>() {
    /**
     * The order of these names must match the selectName branches below: period is 0, performance
     * 1, current 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("period", "performance", "current")

    private val portfolioPerformancePeriodAdapter: JsonAdapter<PortfolioPerformancePeriod> =
        moshi.adapter<PortfolioPerformancePeriod>(PortfolioPerformancePeriod::class.java, emptySet(), "period")

    private val listOfPortfolioPerformanceDataAdapter: JsonAdapter<List<PortfolioPerformanceData>> =
        moshi.adapter<List<PortfolioPerformanceData>>(Types.newParameterizedType(List::class.java, PortfolioPerformanceData::class.java), emptySet(), "performance")

    private val performanceCurrentDataAdapter: JsonAdapter<PerformanceCurrentData> =
        moshi.adapter<PerformanceCurrentData>(PerformanceCurrentData::class.java, emptySet(), "current")

    override fun toString(): String = "GeneratedJsonAdapter(${"PortfolioPerformanceItem"})"

    override fun fromJson(reader: JsonReader): PortfolioPerformanceItem {
        // A null here means the key has not been read yet; presence is checked after the loop.
        var period: PortfolioPerformancePeriod? = null
        var performance: List<PortfolioPerformanceData>? = null
        var current: PerformanceCurrentData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected at once rather than treated as a missing key.
                0 -> period = portfolioPerformancePeriodAdapter.fromJson(reader) ?: throw Util.unexpectedNull("period", "period", reader)
                1 -> performance = listOfPortfolioPerformanceDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("performance", "performance", reader)
                2 -> current = performanceCurrentDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("current", "current", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well keeps the reader positioned on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All three keys are required; a missing one throws only after the whole object has been
        // consumed.
        return PortfolioPerformanceItem(
            period = period ?: throw Util.missingProperty("period", "period", reader),
            performance = performance ?: throw Util.missingProperty("performance", "performance", reader),
            current = current ?: throw Util.missingProperty("current", "current", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: PortfolioPerformanceItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three keys are always written, in this fixed order.
        writer.beginObject()
        writer.name("period")
        portfolioPerformancePeriodAdapter.toJson(writer, value_.period)
        writer.name("performance")
        listOfPortfolioPerformanceDataAdapter.toJson(writer, value_.performance)
        writer.name("current")
        performanceCurrentDataAdapter.toJson(writer, value_.current)
        writer.endObject()
    }
}
