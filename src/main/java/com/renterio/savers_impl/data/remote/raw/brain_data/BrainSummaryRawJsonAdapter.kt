/*
 * Reads and writes the two-key summary object for BrainSummaryRaw with Moshi, passing each nested
 * object to an adapter looked up once in the constructor. fromJson keeps both values in nullable
 * locals while it scans the keys, then throws if either was never seen; toJson writes total_saved,
 * then next_transfer.
 */
package com.renterio.savers_impl.data.remote.raw.brain_data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BrainSummaryRawJsonAdapter(moshi: Moshi) : JsonAdapter<BrainSummaryRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of("total_saved", "next_transfer")

    private val nullableAmountSavedRawAdapter: JsonAdapter<AmountSavedRaw> = moshi.adapter(
        AmountSavedRaw::class.java, kotlin.collections.emptySet(), "totalSaved"
    )

    private val nullableBrainNextTransferRawAdapter: JsonAdapter<BrainNextTransferRaw> =
        moshi.adapter(
            BrainNextTransferRaw::class.java, kotlin.collections.emptySet(), "nextTransfer"
        )

    override fun fromJson(reader: JsonReader): BrainSummaryRaw? {
        reader.beginObject()
        var totalSaved: AmountSavedRaw? = null
        var nextTransfer: BrainNextTransferRaw? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unrecognized key is consumed together with its whole value, even a nested
                    // object or array, so parsing continues at the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                // Both values are required: a JSON null fails at this key, and an absent key fails
                // when the object is built below.
                0 -> totalSaved = nullableAmountSavedRawAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("totalSaved", "total_saved", reader)

                1 -> nextTransfer = nullableBrainNextTransferRawAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("nextTransfer", "next_transfer", reader)
            }
        }
        reader.endObject()
        return BrainSummaryRaw(
            totalSaved = totalSaved
                ?: throw Util.missingProperty("totalSaved", "total_saved", reader),
            nextTransfer = nextTransfer
                ?: throw Util.missingProperty("nextTransfer", "next_transfer", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BrainSummaryRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total_saved")
        nullableAmountSavedRawAdapter.toJson(writer, value_.totalSaved)
        writer.name("next_transfer")
        nullableBrainNextTransferRawAdapter.toJson(writer, value_.nextTransfer)
        writer.endObject()
    }

    /**
     * Capacity 37 is 21 characters for the prefix, 15 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("BrainSummaryRaw").append(')')
    }
}
