/*
 * Reads and writes TransferResponseRaw as a JSON object with the keys "id" and
 * "settlement_estimate", passing each value to a Moshi String adapter. fromJson walks the object's
 * names and matches each one to an index in options. It skips unknown keys and then builds the
 * object. "settlement_estimate" must be present and non-null, while "id" may be missing or null.
 * toJson writes both keys in a fixed order and rejects a null value.
 */
package com.renterio.transfer_impl.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class TransferResponseRawJsonAdapter(moshi: Moshi) : JsonAdapter<TransferResponseRaw>() {
    /**
     * The index of each name here is the branch number in fromJson's when: 0 is id and 1 is
     * settlement_estimate.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "settlement_estimate")

    private val idAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    private val settlementEstimateAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "settlementEstimate")

    /**
     * The capacity of 41 equals the length of the appended text.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(TransferResponseRaw)")
    }

    override fun fromJson(reader: JsonReader): TransferResponseRaw {
        var id: String? = null
        var settlementEstimate: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A null or repeated id is accepted, and the last value read wins.
                0 -> id = this.idAdapter.fromJson(reader)
                // An explicit JSON null fails at once with an error that names both the Kotlin and
                // the JSON name.
                1 -> settlementEstimate = this.settlementEstimateAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "settlementEstimate",
                        "settlement_estimate",
                        reader
                    )
            }
        }
        reader.endObject()
        // A key that never appeared reaches this point still null and throws missingProperty.
        return TransferResponseRaw(
            id = id,
            settlementEstimate = settlementEstimate ?: throw Util.missingProperty(
                "settlementEstimate",
                "settlement_estimate",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: TransferResponseRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.idAdapter.toJson(writer, value_.id)
        writer.name("settlement_estimate")
        this.settlementEstimateAdapter.toJson(writer, value_.settlementEstimate)
        writer.endObject()
    }
}
