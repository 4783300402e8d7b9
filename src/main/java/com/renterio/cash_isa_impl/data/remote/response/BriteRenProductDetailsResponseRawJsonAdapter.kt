package com.renterio.cash_isa_impl.data.remote.response

import com.squareup.moshi.internal.Util
import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi

internal class BriteRenProductDetailsResponseRawJsonAdapter(moshi: Moshi) :
    JsonAdapter<BriteRenProductDetailsResponseRaw>() {
    /**
     * Only "data" is read, at index 0. Every other top-level key is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")
    private val dataAdapter: JsonAdapter<BriteRenProductDetailsDataRaw> =
        moshi.adapter(BriteRenProductDetailsDataRaw::class.java,
            emptySet(), "data")

    override fun fromJson(reader: JsonReader): BriteRenProductDetailsResponseRaw {
        reader.beginObject()
        var data_: BriteRenProductDetailsDataRaw? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // This nested object goes through the adapter for BriteRenProductDetailsDataRaw, so
                // its four required strings apply here too.
                0 -> data_ = dataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("data_", "data", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BriteRenProductDetailsResponseRaw(
            data = data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BriteRenProductDetailsResponseRaw?) {
        // Writing null throws. Wrap the adapter with nullSafe() for nullable targets.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(54) {
            append("GeneratedJsonAdapter").append('(').append("BriteRenProductDetailsResponseRaw").append(')') }
}
