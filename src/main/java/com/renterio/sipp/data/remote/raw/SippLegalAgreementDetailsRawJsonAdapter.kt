/*
 * Reads and writes SippLegalAgreementDetailsRaw, whose three properties are all nullable. fromJson
 * has no null checks and no missing-key checks, so an absent key and an explicit JSON null both
 * leave the property null. The nested document links and the fund list go to adapters resolved
 * once from Moshi.
 */
package com.renterio.sipp.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@OptIn(ExperimentalStdlibApi::class)
@Suppress("DEPRECATION", "ktlint:standard:max-line-length")
class SippLegalAgreementDetailsRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SippLegalAgreementDetailsRaw>() {
    /**
     * The order of these keys fixes the indices 0 to 2 used in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("signature_file_id", "document_links", "selected_funds")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "signature_file_id")

    private val nullableSippLegalDocumentLinksRawAdapter: JsonAdapter<SippLegalDocumentLinksRaw?> =
        moshi.adapter(SippLegalDocumentLinksRaw::class.java, emptySet(), "document_links")

    private val nullableListOfSippSelectedFundRawAdapter: JsonAdapter<List<SippSelectedFundRaw>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, SippSelectedFundRaw::class.java),
            emptySet(),
            "selected_funds",
        )

    override fun fromJson(reader: JsonReader): SippLegalAgreementDetailsRaw? {
        var _reader_signature_file_id: String? = null
        var _reader_document_links: SippLegalDocumentLinksRaw? = null
        var _reader_selected_funds: List<SippSelectedFundRaw>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys get -1 and are skipped, and a repeated key overwrites the earlier
            // value, so the last one wins.
            when (reader.selectName(options)) {
                0 -> {
                    // There is no elvis check here, so "signature_file_id": null simply stores
                    // null.
                    _reader_signature_file_id = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    _reader_document_links = nullableSippLegalDocumentLinksRawAdapter.fromJson(reader)
                }
                2 -> {
                    _reader_selected_funds = nullableListOfSippSelectedFundRawAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An input of just {} gives an object with all three fields null.
        return SippLegalAgreementDetailsRaw(
            signature_file_id = _reader_signature_file_id,
            document_links = _reader_document_links,
            selected_funds = _reader_selected_funds,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: SippLegalAgreementDetailsRaw?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each key name is written even when its value is null, and the value adapter then
        // receives that null.
        writer.beginObject()
        writer.name("signature_file_id")
        nullableStringAdapter.toJson(writer, value_.signature_file_id)
        writer.name("document_links")
        nullableSippLegalDocumentLinksRawAdapter.toJson(writer, value_.document_links)
        writer.name("selected_funds")
        nullableListOfSippSelectedFundRawAdapter.toJson(writer, value_.selected_funds)
        writer.endObject()
    }

    /**
     * 50 is the exact length of the built text: 21 for GeneratedJsonAdapter(, 28 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(50) { append("GeneratedJsonAdapter(").append("SippLegalAgreementDetailsRaw").append(')') }
}
