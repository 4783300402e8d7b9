/*
 * Turns a JSON object with id and name into a BriteRenAccountTypeRaw, and writes one back with id
 * before name. Parsing stores each known key in a nullable local, skips unknown keys and builds
 * the object only after endObject, so keys may arrive in any order and a repeated key keeps its
 * last value.
 */
package com.renterio.cash_isa_impl.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes BriteRenAccountTypeRaw as a JSON object with string keys "id" and "name". Both
 * keys are required, and neither may be null.
 */
internal class BriteRenAccountTypeRawJsonAdapter(moshi: Moshi) : JsonAdapter<BriteRenAccountTypeRaw>() {
    /**
     * Matching against these prebuilt names gives index 0 for id and 1 for name, the numbers the
     * when branches test.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")
    /**
     * One String adapter serves both keys; a JSON null from it is turned into an error below
     * rather than stored.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): BriteRenAccountTypeRaw {
        var id: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                -1 -> {
                    // For an unmatched key selectName leaves the name unread, so the name is
                    // skipped before its value; a nested object or array is skipped whole.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BriteRenAccountTypeRaw(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: BriteRenAccountTypeRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("id")
            this.stringAdapter.toJson(writer, value_.id)
            writer.name("name")
            this.stringAdapter.toJson(writer, value_.name)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return buildString(43) { append("GeneratedJsonAdapter(BriteRenAccountTypeRaw)") }
    }
}
