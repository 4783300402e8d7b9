/*
 * Reads and writes InterestInformationRaw, a JSON object whose only recognised property is
 * interest_products. The list adapter is built in init, and it decodes each element with whatever
 * adapter Moshi supplies for InterestProductRaw. No property is required: a missing or null list
 * leaves interest_products null, and any other key is skipped.
 */
package com.renterio.account.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class InterestInformationRawJsonAdapter(moshi: Moshi) : JsonAdapter<InterestInformationRaw>() {
    private val options: JsonReader.Options
    private val interestProductsAdapter: JsonAdapter<List<InterestProductRaw>?>
    override fun fromJson(reader: JsonReader): InterestInformationRaw? {
        reader.beginObject()
        var interestProducts: List<InterestProductRaw>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // There is no null check here, so an explicit JSON null becomes null, which
                // InterestInformationRaw.fromJson treats as an empty list.
                0 -> interestProducts = interestProductsAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return InterestInformationRaw(
            interest_products = interestProducts
        )
    }

    override fun toJson(writer: JsonWriter, value_: InterestInformationRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The name is always written, and the writer's serializeNulls setting decides whether a
        // null list is emitted or dropped.
        writer.name("interest_products")
        interestProductsAdapter.toJson(writer, value_.interest_products)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(InterestInformationRaw)"
    }

    init {
        options = JsonReader.Options.of("interest_products")
        interestProductsAdapter = moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                InterestProductRaw::class.java
            ), emptySet(), "interest_products"
        )
    }
}
