package com.renterio.cash_isa_impl.data.remote.response

import com.squareup.moshi.internal.Util
import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi

internal class BriteRenUserDetailsRawJsonAdapter(moshi: Moshi) : JsonAdapter<BriteRenUserDetailsRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * This adapter is resolved once, at construction. How DataRaw is parsed depends on the adapter
     * Moshi returns for it.
     */
    private val dataRawAdapter: JsonAdapter<DataRaw> = moshi.adapter(DataRaw::class.java, emptySet(), "dataRaw")

    override fun fromJson(reader: JsonReader): BriteRenUserDetailsRaw {
        reader.beginObject()
        var dataRaw: DataRaw? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for "data" throws. The error cites the property dataRaw and the
                // JSON key data.
                0 -> dataRaw = dataRawAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("dataRaw", "data", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The closing brace is consumed before the missing-property check, so an absent "data" is
        // reported only after the whole object has been read.
        reader.endObject()
        return BriteRenUserDetailsRaw(
            dataRaw = dataRaw ?: throw Util.missingProperty("dataRaw", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BriteRenUserDetailsRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataRawAdapter.toJson(writer, value_.dataRaw)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(43) { append("GeneratedJsonAdapter").append('(').append("BriteRenUserDetailsRaw").append(')') }
}
