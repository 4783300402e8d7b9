/*
 * Parses and writes the two-rate object, and both keys are mandatory. fromJson collects each rate
 * in a nullable local while scanning keys, then builds the object once the closing brace has been
 * consumed. toJson writes full_rate before dropped_rate, whatever order the input used. Both
 * fields share one Double adapter from Moshi.
 */
package com.renterio.cash_isa_impl.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BriteRenInterestRatesRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BriteRenInterestRatesRaw>() {

    /**
     * selectName returns the index in this list: full_rate is 0 and dropped_rate is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
      "full_rate",
      "dropped_rate"
    )

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, setOf(), "fullRate")

    override fun fromJson(reader: JsonReader): BriteRenInterestRatesRaw {
        var fullRate: Double? = null
        var droppedRate: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Names not in the table return -1 and are skipped along with their value, and a
            // repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> fullRate = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("fullRate", "full_rate", reader)
                1 -> droppedRate = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("droppedRate", "dropped_rate", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // For input {"full_rate": 4.5}, the loop ends with droppedRate still null, so construction
        // throws naming dropped_rate.
        return BriteRenInterestRatesRaw(
            fullRate = fullRate ?: throw Util.missingProperty("fullRate", "full_rate", reader),
            droppedRate = droppedRate ?: throw Util.missingProperty("droppedRate", "dropped_rate", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: BriteRenInterestRatesRaw?) {
        // Null is refused; wrap with nullSafe() to write JSON null.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("full_rate")
        doubleAdapter.toJson(writer, value.fullRate)
        writer.name("dropped_rate")
        doubleAdapter.toJson(writer, value.droppedRate)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(${"BriteRenInterestRatesRaw"})"
}
