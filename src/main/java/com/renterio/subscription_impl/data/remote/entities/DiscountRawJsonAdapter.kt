/*
 * Reads and writes DiscountRaw as a JSON object with a single optional price key. The value goes
 * through Moshi's nullable AmountRaw adapter, and unknown keys are skipped.
 */
package com.renterio.subscription_impl.data.remote.entities

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DiscountRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DiscountRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of("price")
    private val nullableAmountRawAdapter: JsonAdapter<AmountRaw?> = moshi.adapter(AmountRaw::class.java,
        emptySet(), "price")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("DiscountRaw").append(')')
    }

    override fun fromJson(reader: JsonReader): DiscountRaw {
        var price: AmountRaw? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // Price has no default, so no mask or reflected constructor is needed: an absent
                // key and an explicit null both leave price null.
                0 -> price = nullableAmountRawAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return DiscountRaw(
            price = price
        )
    }

    /**
     * A null value throws instead of being written as JSON null; callers that need null output
     * wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: DiscountRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("price")
        nullableAmountRawAdapter.toJson(writer, value.price)
        writer.endObject()
    }
}
