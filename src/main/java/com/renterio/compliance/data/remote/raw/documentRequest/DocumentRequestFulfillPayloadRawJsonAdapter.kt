/*
 * Reads and writes DocumentRequestFulfillPayloadRaw as a JSON object whose only recognised key is
 * "documents". The list itself is handled by a List<ComplianceDocumentRaw> adapter obtained from
 * the Moshi instance. fromJson gathers the field into a nullable local while scanning keys and
 * builds the payload only after the object closes. toJson writes the single key back.
 */
package com.renterio.compliance.data.remote.raw.documentRequest

import com.renterio.compliance.data.remote.raw.ComplianceDocumentRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException

public class DocumentRequestFulfillPayloadRawJsonAdapter(moshi: Moshi) :
    JsonAdapter<DocumentRequestFulfillPayloadRaw>() {
    /**
     * selectName returns the index of a matched name, so 0 means "documents" and -1 means any
     * other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("documents")

    private val documentsAdapter: JsonAdapter<List<ComplianceDocumentRaw>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ComplianceDocumentRaw::class.java),
            emptySet(),
            "documents"
        )

    public override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(DocumentRequestFulfillPayloadRaw)") }

    @Throws(IOException::class)
    public override fun fromJson(reader: JsonReader): DocumentRequestFulfillPayloadRaw {
        var documents: List<ComplianceDocumentRaw>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A key that is present with a JSON null value is rejected at once instead of
                    // being treated as absent.
                    documents = documentsAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("documents", "documents", reader)
                }

                -1 -> {
                    // Unknown keys and their values are skipped, so extra fields in the input do
                    // not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing "documents" key throws here. If the key appears twice, the later value wins
        // because each match reassigns the local.
        return DocumentRequestFulfillPayloadRaw(
            documents = documents ?: throw Util.missingProperty("documents", "documents", reader)
        )
    }

    @Throws(IOException::class)
    public override fun toJson(writer: JsonWriter, `value_`: DocumentRequestFulfillPayloadRaw?) {
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("documents")
        documentsAdapter.toJson(writer, `value_`.documents)
        writer.endObject()
    }
}
