package com.renterio.subscription.domain.models

import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi
import com.squareup.moshi.internal.Util

class CapitalRiskJsonAdapter(moshi: Moshi) : JsonAdapter<CapitalRisk>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url", "message")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "url")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "message")
    override fun toString(): String = "GeneratedJsonAdapter(CapitalRisk)"
    /**
     * Unknown keys are skipped. url accepts an explicit null or a missing key.
     */
    override fun fromJson(reader: JsonReader): CapitalRisk {
        var url: String? = null
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> url = nullableStringAdapter.fromJson(reader)
                // An explicit null message throws here. An absent message throws missingProperty
                // below.
                1 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
            }
        }
        reader.endObject()
        return CapitalRisk(url = url, message = message ?: throw Util.missingProperty("message", "message", reader))
    }
    override fun toJson(writer: JsonWriter, value_: CapitalRisk?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Both keys are always written, including url when it is null.
        writer.beginObject()
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
