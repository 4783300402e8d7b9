/*
 * Converts PensionDetailRaw to and from a JSON object that has three string fields, using Moshi's
 * streaming reader and writer. fromJson walks the object once and matches each key to its index in
 * options. It hands every value to one shared String adapter and skips unknown keys. A key present
 * with a JSON null fails as soon as it is read, while an absent key fails only when the object is
 * built after endObject. toJson writes the same three keys in a fixed order.
 */
package com.renterio.sipp.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PensionDetailRawJsonAdapter(moshi: Moshi) : JsonAdapter<PensionDetailRaw>() {
    /**
     * The position of each name fixes the index that selectName returns in fromJson: 0 is
     * provider, 1 is policy number and 2 is value, so reordering this list shifts which variable
     * each when branch fills.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("pension_provider", "policy_number", "pension_value")
    /**
     * A single String adapter serves all three fields, because they share one type; the name
     * argument only labels this adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet<Annotation>(), "pension_provider")

    public override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("PensionDetailRaw").append(')')
    }

    public override fun fromJson(reader: JsonReader): PensionDetailRaw {
        var pensionProvider: String? = null
        var policyNumber: String? = null
        var pensionValue: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options, for example an extra "currency"
            // key, and that key is then skipped.
            when (reader.selectName(this.options)) {
                0 -> pensionProvider =
                    this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pension_provider",
                        "pension_provider", reader)
                1 -> policyNumber =
                    this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("policy_number",
                        "policy_number", reader)
                2 -> pensionValue =
                    this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pension_value",
                        "pension_value", reader)
                -1 -> {
                    // Both calls are required: skipName consumes the unmatched key, and skipValue
                    // then consumes its value, whether that value is a scalar, an array or an
                    // object.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A repeated key keeps its last value, because each branch overwrites its variable; the
        // required checks run only here, since keys may arrive in any order.
        return PensionDetailRaw(
            pension_provider = pensionProvider ?: throw Util.missingProperty("pension_provider",
                "pension_provider", reader),
            policy_number = policyNumber ?: throw Util.missingProperty("policy_number", "policy_number",
                    reader),
            pension_value = pensionValue ?: throw Util.missingProperty("pension_value", "pension_value",
                    reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: PensionDetailRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pension_provider")
        this.stringAdapter.toJson(writer, value_.pension_provider)
        writer.name("policy_number")
        this.stringAdapter.toJson(writer, value_.policy_number)
        writer.name("pension_value")
        this.stringAdapter.toJson(writer, value_.pension_value)
        writer.endObject()
    }
}
