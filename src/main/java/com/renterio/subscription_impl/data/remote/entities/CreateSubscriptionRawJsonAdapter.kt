/*
 * Converts CreateSubscriptionRaw to and from a JSON object whose one required key is product, and
 * hands the nested object to the ProductRaw adapter obtained from Moshi. On read, other keys are
 * skipped.
 */
package com.renterio.subscription_impl.data.remote.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class CreateSubscriptionRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateSubscriptionRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of("product")
    private val productRawAdapter: JsonAdapter<ProductRaw> = moshi.adapter(ProductRaw::class.java,
        emptySet(), "product")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("CreateSubscriptionRaw").append(')')
    }

    override fun fromJson(reader: JsonReader): CreateSubscriptionRaw {
        var product: ProductRaw? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null for product fails at once through Util.unexpectedNull, and a
                // repeated key keeps the last value.
                0 -> product = productRawAdapter.fromJson(reader) ?: throw Util.unexpectedNull("product", "product",
                    reader)
            }
        }
        reader.endObject()
        // An object without product reaches here with product still null and fails through
        // Util.missingProperty, because product has no default.
        return CreateSubscriptionRaw(
            product = product ?: throw Util.missingProperty("product", "product", reader)
        )
    }

    /**
     * A null value throws, so callers that need null output must wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: CreateSubscriptionRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("product")
        productRawAdapter.toJson(writer, value.product)
        writer.endObject()
    }
}
