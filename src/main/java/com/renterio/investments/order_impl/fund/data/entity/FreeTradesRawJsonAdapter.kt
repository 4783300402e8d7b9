/*
 * Maps FreeTradesRaw to and from a JSON object with used, total and subscription_type keys,
 * reusing one Int adapter for both counts. fromJson collects values into nullable locals and skips
 * unrecognised keys. It builds the object only after the whole JSON object is read, so absent keys
 * and JSON nulls both end in an exception rather than a default.
 */
package com.renterio.investments.order_impl.fund.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class FreeTradesRawJsonAdapter(moshi: Moshi) : JsonAdapter<FreeTradesRaw>() {
    val options: JsonReader.Options = JsonReader.Options.of("used", "total", "subscription_type")

    /**
     * For Int, javaPrimitiveType is the primitive int class, which always exists, so the !! cannot
     * fail here.
     */
    val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(),
        "used")

    val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
        "subscriptionType")

    override fun fromJson(reader: JsonReader): FreeTradesRaw {
        var used: Int? = null
        var total: Int? = null
        var subscriptionType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Moshi's int adapter rejects numbers with a fraction or outside Int range, so
                // such values throw instead of being truncated.
                0 -> used = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("used", ("used"),
                    reader)

                1 -> total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", ("total"),
                    reader)

                2 -> subscriptionType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subscriptionType",
                    ("subscription_type"), reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The order of keys in the input does not matter; each value is checked only for presence.
        return FreeTradesRaw(used ?: throw Util.missingProperty("used", "used", reader),
            total ?: throw Util.missingProperty("total", "total", reader), subscriptionType
                ?: throw Util.missingProperty("subscriptionType", "subscription_type", reader))
    }

    override fun toJson(writer: JsonWriter, value: FreeTradesRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("used")
        // Keys are written in declaration order, whatever order they were read in.
        intAdapter.toJson(writer, value.used)
        writer.name("total")
        intAdapter.toJson(writer, value.total)
        writer.name("subscription_type")
        stringAdapter.toJson(writer, value.subscriptionType)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(FreeTradesRaw)"
    }
}
