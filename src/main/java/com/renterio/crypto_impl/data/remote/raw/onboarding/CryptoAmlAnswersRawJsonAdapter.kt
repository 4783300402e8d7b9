/*
 * Reads and writes CryptoAmlAnswersRaw as a JSON object with five optional keys. Each key has its
 * own nullable adapter obtained from Moshi for the matching raw type, and fromJson routes values
 * to them by the index that selectName returns. No key is required, so an empty object parses to
 * an instance with all five fields null. toJson always writes all five names in one fixed order.
 */
package com.renterio.crypto_impl.data.remote.raw.onboarding

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CryptoAmlAnswersRawJsonAdapter(moshi: Moshi) : JsonAdapter<CryptoAmlAnswersRaw>() {
    /**
     * The order of these names fixes the indices 0 to 4 used in fromJson; inserting a name in the
     * middle would shift every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "funds_origin", "employment_status", "net_income", "net_worth", "investment_appetite")
    private val nullableAmlFundsOriginRawAdapter = moshi.adapter<AmlFundsOriginRaw?>(
        AmlFundsOriginRaw::class.java, emptySet(), "funds_origin")
    private val nullableAmlEmploymentStatusRawAdapter = moshi.adapter<AmlEmploymentStatusRaw?>(
        AmlEmploymentStatusRaw::class.java, emptySet(), "employment_status")
    private val nullableAmlNetIncomeRawAdapter = moshi.adapter<AmlNetIncomeRaw?>(
        AmlNetIncomeRaw::class.java, emptySet(), "net_income")
    private val nullableAmlNetWorthRawAdapter = moshi.adapter<AmlNetWorthRaw?>(
        AmlNetWorthRaw::class.java, emptySet(), "net_worth")
    private val nullableAmlInvestmentAppetiteRawAdapter = moshi.adapter<AmlInvestmentAppetiteRaw?>(
        AmlInvestmentAppetiteRaw::class.java, emptySet(), "investment_appetite")

    override fun fromJson(reader: JsonReader): CryptoAmlAnswersRaw {
        // Each local starts null and is left null when its key is absent; a repeated key
        // overwrites the earlier value.
        var fundsOrigin: AmlFundsOriginRaw? = null
        var employmentStatus: AmlEmploymentStatusRaw? = null
        var netIncome: AmlNetIncomeRaw? = null
        var netWorth: AmlNetWorthRaw? = null
        var investmentAppetite: AmlInvestmentAppetiteRaw? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // For example, net_worth gives index 3 and is parsed by the net worth adapter.
            when (reader.selectName(options)) {
                0 -> fundsOrigin = nullableAmlFundsOriginRawAdapter.fromJson(reader)
                1 -> employmentStatus = nullableAmlEmploymentStatusRawAdapter.fromJson(reader)
                2 -> netIncome = nullableAmlNetIncomeRawAdapter.fromJson(reader)
                3 -> netWorth = nullableAmlNetWorthRawAdapter.fromJson(reader)
                4 -> investmentAppetite = nullableAmlInvestmentAppetiteRawAdapter.fromJson(reader)
                -1 -> {
                    // Any other name, such as an extra field, is skipped with its value so parsing
                    // continues.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CryptoAmlAnswersRaw(
            funds_origin = fundsOrigin,
            employment_status = employmentStatus,
            net_income = netIncome,
            net_worth = netWorth,
            investment_appetite = investmentAppetite
        )
    }

    override fun toJson(writer: JsonWriter, value: CryptoAmlAnswersRaw?) {
        if (value == null) {
            // This adapter rejects null values; a nullSafe wrapper has to handle them before this
            // point.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Names are written whether or not the field is null; the nested adapter decides how a
        // null value is written.
        writer.name("funds_origin")
        nullableAmlFundsOriginRawAdapter.toJson(writer, value.funds_origin)
        writer.name("employment_status")
        nullableAmlEmploymentStatusRawAdapter.toJson(writer, value.employment_status)
        writer.name("net_income")
        nullableAmlNetIncomeRawAdapter.toJson(writer, value.net_income)
        writer.name("net_worth")
        nullableAmlNetWorthRawAdapter.toJson(writer, value.net_worth)
        writer.name("investment_appetite")
        nullableAmlInvestmentAppetiteRawAdapter.toJson(writer, value.investment_appetite)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CryptoAmlAnswersRaw)"
}
