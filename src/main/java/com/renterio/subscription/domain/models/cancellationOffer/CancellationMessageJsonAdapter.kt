/*
 * Converts CancellationMessage to and from a JSON object with four required string fields, using
 * one Moshi String adapter for all of them. fromJson stores values in nullable locals as it reads,
 * then builds the object only after the whole JSON object has been consumed. A JSON null or an
 * absent field stops it with an error that names the field. toJson writes the same four names in a
 * fixed order.
 */
package com.renterio.subscription.domain.models.cancellationOffer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CancellationMessageJsonAdapter(moshi: Moshi) : JsonAdapter<CancellationMessage>() {
    /**
     * This order sets the indexes that selectName returns (message 0, details 1, confirm 2,
     * decline 3), so it must match the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "message", "details", "confirm", "decline"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(), "message"
    )


    override fun toString(): String {
        return "GeneratedJsonAdapter(CancellationMessage)"
    }

    override fun fromJson(reader: JsonReader): CancellationMessage {
        reader.beginObject()
        var message: String? = null
        var details: String? = null
        var confirm: String? = null
        var decline: String? = null
        // A repeated key overwrites the earlier value, so two "message" entries keep the second.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails here at once instead of leaving the local null.
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "message", "message", reader
                    )
                }
                1 -> {
                    details = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "details", "details", reader
                    )
                }
                2 -> {
                    confirm = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "confirm", "confirm", reader
                    )
                }
                3 -> {
                    decline = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "decline", "decline", reader
                    )
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Absent fields are only found here, checked in this order; with only message and details
        // present, confirm is the one reported.
        return CancellationMessage(
            message = message ?: throw Util.missingProperty("message", "message", reader),
            details = details ?: throw Util.missingProperty("details", "details", reader),
            confirm = confirm ?: throw Util.missingProperty("confirm", "confirm", reader),
            decline = decline ?: throw Util.missingProperty("decline", "decline", reader)
        )
    }


    override fun toJson(writer: JsonWriter, value_: CancellationMessage?) {
        // A null value is rejected, so nullable values need the adapter's nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("details")
        stringAdapter.toJson(writer, value_.details)
        writer.name("confirm")
        stringAdapter.toJson(writer, value_.confirm)
        writer.name("decline")
        stringAdapter.toJson(writer, value_.decline)
        writer.endObject()
    }


}
