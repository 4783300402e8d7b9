/*
 * Maps LimitsRaw to and from a JSON object whose two required keys, "individual_payment" and
 * "monthly", each hold a nested limit object. Both keys share one LimitRaw adapter obtained from
 * Moshi, which reads and writes the nested objects. Missing keys are detected only once the outer
 * object is closed.
 */
package com.renterio.vrp_impl.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LimitsRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LimitsRaw>() {

    /**
     * Index 0 is individual_payment and 1 is monthly; the when branches depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("individual_payment", "monthly")
    private val nullableLimitRawAdapter: JsonAdapter<LimitRaw> = moshi.adapter(
        LimitRaw::class.java,
        emptySet<Annotation>(),
        "individualPayment"
    )

    override fun fromJson(reader: JsonReader): LimitsRaw {
        reader.beginObject()

        var individualPayment: LimitRaw? = null
        var monthly: LimitRaw? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unknown name unread, so it is skipped before its value.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for either key throws unexpectedNull at once; a key given twice
                // keeps its last value.
                0 -> individualPayment = nullableLimitRawAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("individualPayment", "individual_payment", reader)
                1 -> monthly = nullableLimitRawAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("monthly", "monthly", reader)
            }
        }

        reader.endObject()

        // This is checked only after endObject, so a body holding only a "monthly" object fails
        // with missingProperty for individualPayment.
        return LimitsRaw(
             individualPayment =individualPayment ?: throw Util.missingProperty(
                "individualPayment",
                "individual_payment",
                reader
            ),
             monthly =monthly ?: throw Util.missingProperty("monthly", "monthly", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LimitsRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("individual_payment")
        nullableLimitRawAdapter.toJson(writer, value_.individualPayment)
        writer.name("monthly")
        nullableLimitRawAdapter.toJson(writer, value_.monthly)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LimitsRaw)"
}
