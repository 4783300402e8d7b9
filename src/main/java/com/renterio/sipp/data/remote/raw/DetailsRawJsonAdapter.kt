/*
 * Reads and writes DetailsRaw by passing its single property to the PreviousWithdrawalDetailsRaw
 * adapter fetched from Moshi at construction. No presence check is made, so a missing key simply
 * leaves the value null.
 */
package com.renterio.sipp.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DetailsRawJsonAdapter(moshi: Moshi) : JsonAdapter<DetailsRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of("previous_withdrawal_details")

    private val previousWithdrawalDetailsAdapter: JsonAdapter<PreviousWithdrawalDetailsRaw?> = moshi.adapter(PreviousWithdrawalDetailsRaw::class.java, emptySet(), "previous_withdrawal_details")

    override fun toString(): String = buildString(32) { append("GeneratedJsonAdapter(DetailsRaw)") }

    override fun fromJson(reader: JsonReader): DetailsRaw {
        reader.beginObject()

        // Stays null if the key never appears; if the key repeats, the last value read is kept.
        var previousWithdrawalDetails: PreviousWithdrawalDetailsRaw? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unrecognised keys are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    previousWithdrawalDetails = this.previousWithdrawalDetailsAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Built directly because the only property is nullable and has no default to apply.
        return DetailsRaw(previousWithdrawalDetails)
    }

    override fun toJson(writer: JsonWriter, value: DetailsRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The key is always written, and the value, null or not, is left to the delegate adapter.
        writer.name("previous_withdrawal_details")
        previousWithdrawalDetailsAdapter.toJson(writer, value.previous_withdrawal_details)
        writer.endObject()
    }
}
