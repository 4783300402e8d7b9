/*
 * Converts DocumentRequestFulfillResponseRaw to and from a JSON object that holds one required
 * "document_request" object. The contents of that object are handled by the DocumentRequestRaw
 * adapter taken from Moshi. Parsing scans the keys into a nullable local and constructs the
 * response only after the closing brace, so the required-field check sees the whole object.
 */
package com.renterio.compliance.data.remote.raw.documentRequest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

public class DocumentRequestFulfillResponseRawJsonAdapter(moshi: Moshi) :
    JsonAdapter<DocumentRequestFulfillResponseRaw>() {
    /**
     * Index 0 of these options is the JSON name "document_request", not the Kotlin property name
     * that the error messages use.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("document_request")

    private val documentRequestAdapter: JsonAdapter<DocumentRequestRaw> =
        moshi.adapter(DocumentRequestRaw::class.java, emptySet(), "documentRequest")

    public override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(DocumentRequestFulfillResponseRaw)") }

    @Throws(IOException::class)
    public override fun fromJson(reader: JsonReader): DocumentRequestFulfillResponseRaw {
        var documentRequest: DocumentRequestRaw? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Both an explicit null and a missing key are errors here, unlike the status
                    // response, where the same field may be null.
                    documentRequest = documentRequestAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("documentRequest", "document_request", reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DocumentRequestFulfillResponseRaw(
            documentRequest = documentRequest ?: throw Util.missingProperty("documentRequest",
                "document_request", reader)
        )
    }

    @Throws(IOException::class)
    public override fun toJson(writer: JsonWriter, `value_`: DocumentRequestFulfillResponseRaw?) {
        if (`value_` == null) {
            // Null is refused outright. A caller that wants null output must use the nullSafe
            // wrapper named in the message.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("document_request")
        documentRequestAdapter.toJson(writer, `value_`.documentRequest)
        writer.endObject()
    }
}
