/*
 * Reads and writes a Mandate as a JSON object with type, id and status keys. Each value is handed
 * to a Moshi adapter built once per instance. Reading matches key names against a prebuilt options
 * table and skips unknown keys. It rejects explicit nulls and fails when any key is missing.
 * Writing emits all three keys in a fixed order.
 */
package com.renterio.fundingsource.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MandateJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Mandate>() {
    /**
     * The indexes 0, 1 and 2 must match the when branches in fromJson, so reordering one means
     * reordering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "id", "status")

    private val mandateTypeAdapter: JsonAdapter<MandateType> = moshi.adapter<MandateType>(MandateType::class.java, emptySet(), "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "id")

    private val mandateStatusAdapter: JsonAdapter<MandateStatus> = moshi.adapter<MandateStatus>(MandateStatus::class.java, emptySet(), "status")

    public override fun fromJson(reader: JsonReader): Mandate {
        var type: MandateType? = null
        var id: String? = null
        var status: MandateStatus? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives -1 for a name outside options, and that name and its value are
            // skipped; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> type = mandateTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                2 -> status = mandateStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For example, {"type":"VRP","id":"m1"} fails here with missingProperty for status.
        return Mandate(type = type ?: throw Util.missingProperty("type", "type", reader), id = id
            ?: throw Util.missingProperty("id", "id", reader), status = status
            ?: throw Util.missingProperty("status", "status", reader))
    }

    /**
     * Null is refused outright, so callers needing nullable values must wrap this adapter in
     * nullSafe.
     */
    public override fun toJson(writer: JsonWriter, value_: Mandate?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("type")
        mandateTypeAdapter.toJson(writer, value_.type)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("status")
        mandateStatusAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    public override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Mandate").append(')')
    }
}
