/*
 * Reads and writes EmploymentOptionRaw through three delegate adapters from Moshi, one for each
 * required property. Reading collects each value into a nullable local and rejects explicit nulls
 * as they are met. Only after the object ends does it check that every property was seen, and then
 * it builds the instance. Writing emits all three keys in declaration order.
 */
package com.renterio.sipp.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EmploymentOptionRawJsonAdapter(moshi: Moshi) : JsonAdapter<EmploymentOptionRaw>() {
    /**
     * The indexes 0, 1 and 2 that selectName returns follow this order of names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("display_value", "index", "name")

    private val displayValueAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "display_value")

    private val indexAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "index")

    private val nameAdapter: JsonAdapter<EmploymentOptionNameRaw> = moshi.adapter(EmploymentOptionNameRaw::class.java, emptySet(), "name")

    override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(EmploymentOptionRaw)") }

    override fun fromJson(reader: JsonReader): EmploymentOptionRaw {
        reader.beginObject()

        var name: EmploymentOptionNameRaw? = null
        var displayValue: String? = null
        // A boxed Int, so that null can mark index as not yet seen.
        var index: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    displayValue = this.displayValueAdapter.fromJson(reader)
                    if (displayValue == null) {
                        throw Util.unexpectedNull("display_value", "display_value", reader)
                    }
                }
                1 -> {
                    index = this.indexAdapter.fromJson(reader)
                    // An explicit null index fails here instead of defaulting to 0.
                    if (index == null) {
                        throw Util.unexpectedNull("index", "index", reader)
                    }
                }
                2 -> {
                    name = this.nameAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Missing properties are checked in this fixed order, so when both display_value and name
        // are absent, the error names display_value.
        if (displayValue == null) {
            throw Util.missingProperty("display_value", "display_value", reader)
        }
        if (index == null) {
            throw Util.missingProperty("index", "index", reader)
        }
        if (name != null) {
            return EmploymentOptionRaw(displayValue, index, name)
        }
        throw Util.missingProperty("name", "name", reader)
    }

    override fun toJson(writer: JsonWriter, value: EmploymentOptionRaw?) {
        if (value == null) {
            // Null values need nullSafe(); this adapter writes only non-null objects.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("display_value")
        displayValueAdapter.toJson(writer, value.display_value)
        writer.name("index")
        indexAdapter.toJson(writer, value.index)
        writer.name("name")
        nameAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
