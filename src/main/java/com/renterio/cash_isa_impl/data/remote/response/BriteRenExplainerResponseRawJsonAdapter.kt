/*
 * Reads and writes the response wrapper, which must contain a data key whose contents go to the
 * adapter Moshi supplies for BriteRenExplainerDataRaw. Unknown keys are skipped. An explicit null
 * throws as soon as it is read, while an absent data key throws only after the whole object has
 * been consumed.
 */
package com.renterio.cash_isa_impl.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class BriteRenExplainerResponseRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BriteRenExplainerResponseRaw>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val dataAdapter: JsonAdapter<BriteRenExplainerDataRaw> =
        moshi.adapter(BriteRenExplainerDataRaw::class.java, setOf(), "data")

    override fun fromJson(reader: JsonReader): BriteRenExplainerResponseRaw {
        var data: BriteRenExplainerDataRaw? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If data appears more than once, the last occurrence is kept and earlier parsed
                // values are discarded.
                0 -> data = dataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        return BriteRenExplainerResponseRaw(
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: BriteRenExplainerResponseRaw?) {
        // Output is always exactly one data key, so reading and then writing drops any extra
        // fields the input carried.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(${"BriteRenExplainerResponseRaw"})"
}
