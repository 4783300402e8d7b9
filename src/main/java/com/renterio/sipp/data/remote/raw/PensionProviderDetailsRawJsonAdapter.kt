/*
 * Reads and writes PensionProviderDetailsRaw as a JSON object with a single pensions array. The
 * list adapter is built from a parameterized List type, so Moshi parses each element with the
 * adapter it has for PensionDetailRaw. That element adapter enforces the element's own required
 * fields. fromJson skips all other keys and requires pensions to be present and non-null, but an
 * empty array is accepted as an empty list.
 */
package com.renterio.sipp.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PensionProviderDetailsRawJsonAdapter(moshi: Moshi) : JsonAdapter<PensionProviderDetailsRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of("pensions")
    /**
     * newParameterizedType keeps PensionDetailRaw as the element type; a plain List class would
     * lose it to erasure, and the elements would not be read as PensionDetailRaw.
     */
    private val pensionsAdapter: JsonAdapter<List<PensionDetailRaw>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PensionDetailRaw::class.java),
        emptySet<Annotation>(), "pensions")

    public override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("PensionProviderDetailsRaw").append(')') }

    public override fun fromJson(reader: JsonReader): PensionProviderDetailsRaw {
        var pensions: List<PensionDetailRaw>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A JSON null for pensions throws here, which is different from an empty array.
                0 -> pensions = this.pensionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pensions",
                    "pensions", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When the pensions key is absent, missingProperty is thrown once the object has been
        // fully read.
        return PensionProviderDetailsRaw(
            pensions = pensions ?: throw Util.missingProperty("pensions", "pensions", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: PensionProviderDetailsRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
        writer.beginObject()
        writer.name("pensions")
        this.pensionsAdapter.toJson(writer, value_.pensions)
        writer.endObject()
    }
}
