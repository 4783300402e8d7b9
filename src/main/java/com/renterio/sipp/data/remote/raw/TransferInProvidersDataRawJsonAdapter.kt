/*
 * Converts TransferInProvidersDataRaw to and from a JSON object with a providers string array and
 * a nested document_links object. The nested object is handed to the Moshi adapter for
 * TransferInDocumentLinksRaw. Its own key checks therefore run inside this read, and any failure
 * there stops this read too. Both keys are required and must be non-null, while unknown keys are
 * skipped.
 */
package com.renterio.sipp.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class TransferInProvidersDataRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TransferInProvidersDataRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of("providers",
            "document_links")

    /**
     * Built from a parameterized List<String> type so that Moshi reads a JSON array of strings.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "providers")

    private val documentLinksAdapter: JsonAdapter<TransferInDocumentLinksRaw> =
            moshi.adapter(TransferInDocumentLinksRaw::class.java, emptySet(), "document_links")

    public override fun fromJson(reader: JsonReader): TransferInProvidersDataRaw {
        var providers: List<String>? = null
        var documentLinks: TransferInDocumentLinksRaw? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is providers and index 1 is document_links, following the order in options.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // An empty array is accepted and gives an empty list; only null throws.
                0 -> providers = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("providers",
                        "providers", reader)
                1 -> documentLinks = documentLinksAdapter.fromJson(reader) ?: throw Util.unexpectedNull("document_links",
                "document_links", reader)
            }
        }
        reader.endObject()
        // For example, {"providers":["X"]} with no document_links throws here for document_links.
        return TransferInProvidersDataRaw(
            providers = providers ?: throw Util.missingProperty("providers", "providers", reader),
            document_links = documentLinks ?: throw Util.missingProperty("document_links",
                    "document_links", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: TransferInProvidersDataRaw?): Unit {
        // Throws for a null value unless the adapter is wrapped with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("providers")
        listOfStringAdapter.toJson(writer, value_.providers)
        writer.name("document_links")
        documentLinksAdapter.toJson(writer, value_.document_links)
        writer.endObject()
    }

    public override fun toString(): String =
            "GeneratedJsonAdapter(TransferInProvidersDataRaw)"
}
