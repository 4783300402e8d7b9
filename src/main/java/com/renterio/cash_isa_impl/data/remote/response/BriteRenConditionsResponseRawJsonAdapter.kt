/*
 * Unwraps the top-level response whose single data key holds the conditions object. The inner
 * object is handed to the adapter that Moshi returns for BriteRenConditionsDataRaw.
 */
package com.renterio.cash_isa_impl.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class BriteRenConditionsResponseRawJsonAdapter(moshi: Moshi) : JsonAdapter<BriteRenConditionsResponseRaw>() {
    /**
     * Only data is recognised; every other top-level key is skipped without being read into
     * anything.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")
    private val dataAdapter: JsonAdapter<BriteRenConditionsDataRaw> =
            moshi.adapter<BriteRenConditionsDataRaw>(BriteRenConditionsDataRaw::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): BriteRenConditionsResponseRaw {
        var data: BriteRenConditionsDataRaw? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // Error messages name the property data_ alongside the JSON key data, both for a
                // JSON null here and for a missing key after the loop.
                0 -> data = this.dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BriteRenConditionsResponseRaw(data = data ?: throw Util.missingProperty("data_", "data", reader))
    }

    override fun toJson(writer: JsonWriter, value_: BriteRenConditionsResponseRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // Writes an object with one data key, whose inner object comes from the same data
            // adapter used for reading.
            writer.beginObject()
            writer.name("data")
            this.dataAdapter.toJson(writer, value_.data)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return buildString(50) { append("GeneratedJsonAdapter(BriteRenConditionsResponseRaw)") }
    }
}
