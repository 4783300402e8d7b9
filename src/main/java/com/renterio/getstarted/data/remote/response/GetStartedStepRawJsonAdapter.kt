/*
 * Converts GetStartedStepRaw to and from a JSON object, using Moshi's String adapter for the name
 * and a List<StepContentRaw> adapter for the content. fromJson gathers both fields while scanning
 * the keys, skipping any it does not know, and builds the object only after endObject. Both fields
 * are required and non-nullable, so an explicit null or an absent key throws instead of producing
 * a partial step.
 */
package com.renterio.getstarted.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class GetStartedStepRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetStartedStepRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "content")

    private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    /**
     * The parameterized type lets Moshi resolve the StepContentRaw element adapter rather than a
     * raw List adapter.
     */
    private val contentAdapter: JsonAdapter<List<StepContentRaw>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, StepContentRaw::class.java),
            emptySet(), "content")

    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("GetStartedStepRaw").append(')') }

    override fun fromJson(reader: JsonReader): GetStartedStepRaw {
        var name: String? = null
        var content: List<StepContentRaw>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The index from selectName follows the options order: 0 is name and 1 is content.
                0 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                        reader)
                1 -> content = contentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
                        "content", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                    }
            }
        }
        reader.endObject()
        // A missing key is caught only here. For example, {"name":"x"} parses without error until
        // this line, then throws for content.
        return GetStartedStepRaw(name ?: throw Util.missingProperty("name", "name", reader),
                content ?: throw Util.missingProperty("content", "content", reader))
    }

    /**
     * Writes name, then content. A null value throws rather than being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: GetStartedStepRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nameAdapter.toJson(writer, value_.name)
        writer.name("content")
        contentAdapter.toJson(writer, value_.content)
        writer.endObject()
    }
}
