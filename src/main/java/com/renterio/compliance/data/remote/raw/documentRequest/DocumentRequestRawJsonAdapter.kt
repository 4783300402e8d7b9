/*
 * Maps DocumentRequestRaw to and from a JSON object with the required string keys "id" and
 * "document_type". One String adapter from Moshi serves both fields. fromJson fills two nullable
 * locals in whatever order the keys arrive and then constructs the object. toJson always writes id
 * first and document_type second.
 */
package com.renterio.compliance.data.remote.raw.documentRequest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

public class DocumentRequestRawJsonAdapter(moshi: Moshi) :
    JsonAdapter<DocumentRequestRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "document_type")

    /**
     * The trailing "id" argument only labels this adapter, and the same adapter also reads and
     * writes document_type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    public override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(DocumentRequestRaw)") }

    @Throws(IOException::class)
    public override fun fromJson(reader: JsonReader): DocumentRequestRaw {
        var id: String? = null
        var documentType: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is "id" and index 1 is "document_type", following the order given to
            // Options.of. Reordering that list would swap the branches.
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }

                1 -> {
                    documentType = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("documentType", "document_type", reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"id":"a"} reaches this point with documentType still null, and the call
        // fails with a missing-property error for document_type.
        return DocumentRequestRaw(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            documentType = documentType ?: throw Util.missingProperty("documentType", "document_type", reader)
        )
    }

    @Throws(IOException::class)
    public override fun toJson(writer: JsonWriter, `value_`: DocumentRequestRaw?) {
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, `value_`.id)
        writer.name("document_type")
        stringAdapter.toJson(writer, `value_`.documentType)
        writer.endObject()
    }
}
