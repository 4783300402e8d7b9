/*
 * Converts StockDividendRaw to and from JSON with Moshi, using the snake_case keys exactly as the
 * record names them. fromJson accepts the keys in any order through the options table and hands
 * each value to a shared String or AmountRaw adapter. It records which keys were seen in a bit
 * mask. The mask then decides whether the plain constructor is called or the defaults-aware
 * constructor, which is found by reflection once and cached. toJson always writes all six keys in
 * one fixed order.
 */
package com.renterio.investments.stocks.dividenddetails.data.entity

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class StockDividendRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StockDividendRaw>() {
    /**
     * The index order here is what the when branches in fromJson depend on: index 0 is logo
     * through index 5 amount, and each branch clears the mask bit matching its index.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "logo",
            "company_name",
            "funding_instrument_name",
            "completed_at",
            "yield_rate",
            "amount",
        )

    /**
     * One adapter instance serves all five String properties.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "logo",
        )

    private val amountRawAdapter: JsonAdapter<AmountRaw> =
        moshi.adapter(
            AmountRaw::class.java,
            emptySet(),
            "amount",
        )

    @Volatile
    private var cachedConstructor: Constructor<StockDividendRaw>? = null

    override fun fromJson(reader: JsonReader): StockDividendRaw {
        var localLogo: String? = null
        var localCompanyName: String? = null
        var localFundingInstrumentName: String? = null
        var localCompletedAt: String? = null
        var localYieldRate: String? = null
        var localAmount: AmountRaw? = null
        // Starts with every bit set; bit n is cleared when the key at options index n is read, so
        // a bit still set means that property was absent and needs its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys missing from options, and their values, are skipped so extra JSON
                    // fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null fails with an error naming the property, unlike a
                    // missing key, which falls back to the default; a repeated key simply
                    // overwrites the earlier value.
                    localLogo =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "logo",
                            "logo",
                            reader,
                        )
                    mask0 = mask0 and 0x0000001.inv()
                }

                1 -> {
                    localCompanyName =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "company_name",
                            "company_name",
                            reader,
                        )
                    mask0 = mask0 and 0x0000002.inv()
                }

                2 -> {
                    localFundingInstrumentName =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "funding_instrument_name",
                            "funding_instrument_name",
                            reader,
                        )
                    mask0 = mask0 and 0x0000004.inv()
                }

                3 -> {
                    localCompletedAt =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "completed_at",
                            "completed_at",
                            reader,
                        )
                    mask0 = mask0 and 0x0000008.inv()
                }

                4 -> {
                    localYieldRate =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "yield_rate",
                            "yield_rate",
                            reader,
                        )
                    mask0 = mask0 and 0x0000010.inv()
                }

                5 -> {
                    localAmount =
                        amountRawAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "amount",
                            "amount",
                            reader,
                        )
                    mask0 = mask0 and 0x0000020.inv()
                }
            }
        }
        reader.endObject()
        // All six fields present: call the primary constructor directly
        return if (mask0 == 0xffffffc0.toInt()) {
            StockDividendRaw(
                logo = localLogo as String,
                company_name = localCompanyName as String,
                funding_instrument_name = localFundingInstrumentName as String,
                completed_at = localCompletedAt as String,
                yield_rate = localYieldRate as String,
                amount = localAmount as AmountRaw,
            )
        } else {
            // Takes the six values plus the mask and a marker parameter; for example, if only logo
            // and amount were read, mask0 is 0xffffffde, bits 1 to 4 stay set, and those four
            // strings become empty strings.
            val localConstructor: Constructor<StockDividendRaw> =
                this.cachedConstructor ?: StockDividendRaw::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    AmountRaw::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.cachedConstructor = it }
            // Absent properties are passed as null here, and their set mask bits make the
            // constructor use the declared defaults instead; the trailing null fills the marker
            // parameter.
            localConstructor.newInstance(
                localLogo,
                localCompanyName,
                localFundingInstrumentName,
                localCompletedAt,
                localYieldRate,
                localAmount,
                mask0,
                null,
            )
        }
    }

    /**
     * Writes every property, even empty defaults, so the output always carries all six keys in
     * options order.
     */
    override fun toJson(
        writer: JsonWriter,
        value: StockDividendRaw?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("logo")
        stringAdapter.toJson(
            writer,
            value.logo,
        )
        writer.name("company_name")
        stringAdapter.toJson(
            writer,
            value.company_name,
        )
        writer.name("funding_instrument_name")
        stringAdapter.toJson(
            writer,
            value.funding_instrument_name,
        )
        writer.name("completed_at")
        stringAdapter.toJson(
            writer,
            value.completed_at,
        )
        writer.name("yield_rate")
        stringAdapter.toJson(
            writer,
            value.yield_rate,
        )
        writer.name("amount")
        amountRawAdapter.toJson(
            writer,
            value.amount,
        )
        writer.endObject()
    }

    /**
     * The 38 only presizes the builder; the result reads GeneratedJsonAdapter(StockDividendRaw).
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("StockDividendRaw").append(')')
    }
}
