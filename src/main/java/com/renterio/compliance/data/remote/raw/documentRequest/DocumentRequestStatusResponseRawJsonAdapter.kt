/*
 * Converts DocumentRequestStatusResponseRaw to and from JSON in which "document_request" is
 * optional. Unlike the other response adapters, neither a missing key nor an explicit null raises
 * an error, and both give a null documentRequest. The nested object is passed to the
 * DocumentRequestRaw adapter from Moshi.
 */
package com.renterio.compliance.data.remote.raw.documentRequest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

public class DocumentRequestStatusResponseRawJsonAdapter(moshi: Moshi) :
    JsonAdapter<DocumentRequestStatusResponseRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of("document_request")

    private val documentRequestAdapter: JsonAdapter<DocumentRequestRaw> =
        moshi.adapter(DocumentRequestRaw::class.java, emptySet(), "documentRequest")

    public override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(DocumentRequestStatusResponseRaw)") }

    @Throws(IOException::class)
    public override fun fromJson(reader: JsonReader): DocumentRequestStatusResponseRaw {
        var documentRequest: DocumentRequestRaw? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // There is no null check here, so a JSON null leaves the property null. If the
                    // object is present, its nested id and document_type are still required.
                    documentRequest = documentRequestAdapter.fromJson(reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DocumentRequestStatusResponseRaw(documentRequest = documentRequest)
    }

    @Throws(IOException::class)
    public override fun toJson(writer: JsonWriter, `value_`: DocumentRequestStatusResponseRaw?) {
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("document_request")
        // The key is written even when documentRequest is null. Whether it then appears as null or
        // is dropped depends on the writer's serializeNulls setting.
        documentRequestAdapter.toJson(writer, `value_`.documentRequest)
        writer.endObject()
    }
}
