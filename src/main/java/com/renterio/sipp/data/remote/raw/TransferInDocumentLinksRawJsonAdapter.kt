/*
 * Reads and writes TransferInDocumentLinksRaw as a JSON object with three string keys. fromJson
 * stores each key in a nullable local as it appears, in whatever order the JSON lists them, and
 * builds the object after endObject. A key given as null throws at once, while a key that never
 * appears throws when the object is built. toJson writes the keys in declaration order through the
 * same shared String adapter.
 */
package com.renterio.sipp.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TransferInDocumentLinksRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TransferInDocumentLinksRaw>() {
    /**
     * selectName yields 0 for sipp_key_features_document, 1 for terms_and_conditions and 2 for
     * sipp_transfer_declaration, matching the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sipp_key_features_document",
            "terms_and_conditions", "sipp_transfer_declaration")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "sipp_key_features_document")

    public override fun fromJson(reader: JsonReader): TransferInDocumentLinksRaw {
        var sippKeyFeaturesDocument: String? = null
        var termsAndConditions: String? = null
        var sippTransferDeclaration: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Extra keys, such as a link this class does not model, are skipped so that they do
            // not fail parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null here throws immediately rather than waiting for the
                // missing-property check.
                0 -> sippKeyFeaturesDocument = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sipp_key_features_document",
                "sipp_key_features_document", reader)
                1 -> termsAndConditions = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("terms_and_conditions",
                "terms_and_conditions", reader)
                2 -> sippTransferDeclaration = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sipp_transfer_declaration",
                "sipp_transfer_declaration", reader)
            }
        }
        reader.endObject()
        return TransferInDocumentLinksRaw(
            sipp_key_features_document = sippKeyFeaturesDocument ?: throw Util.missingProperty("sipp_key_features_document",
                    "sipp_key_features_document", reader),
            terms_and_conditions = termsAndConditions ?: throw Util.missingProperty("terms_and_conditions",
                    "terms_and_conditions", reader),
            sipp_transfer_declaration = sippTransferDeclaration ?: throw Util.missingProperty("sipp_transfer_declaration",
                    "sipp_transfer_declaration", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: TransferInDocumentLinksRaw?): Unit {
        // Writing null requires the caller to wrap this adapter with nullSafe(); otherwise this
        // call throws.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sipp_key_features_document")
        stringAdapter.toJson(writer, value_.sipp_key_features_document)
        writer.name("terms_and_conditions")
        stringAdapter.toJson(writer, value_.terms_and_conditions)
        writer.name("sipp_transfer_declaration")
        stringAdapter.toJson(writer, value_.sipp_transfer_declaration)
        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(TransferInDocumentLinksRaw)"
}
