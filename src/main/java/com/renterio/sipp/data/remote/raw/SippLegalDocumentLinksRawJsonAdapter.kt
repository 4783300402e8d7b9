/*
 * Converts the pension's legal document links to and from JSON through a map of string to nullable
 * string, keeping only the three document keys and ignoring any others.
 */
package com.renterio.sipp.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/** Reads and writes SippLegalDocumentLinksRaw, the pension's documents by their wire names; each may be absent. */
class SippLegalDocumentLinksRawJsonAdapter(moshi: Moshi) : JsonAdapter<SippLegalDocumentLinksRaw>() {
    /**
     * Every value in the object must be a JSON string or null; a number or object under any key,
     * used or not, fails the read.
     */
    private val linksAdapter: JsonAdapter<Map<String, String?>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java))

    override fun fromJson(reader: JsonReader): SippLegalDocumentLinksRaw {
        // A key that is absent gives a null link; if the map adapter yields null, orEmpty makes
        // all three links null instead of failing.
        val links = linksAdapter.fromJson(reader).orEmpty()
        return SippLegalDocumentLinksRaw(links["sipp_key_features_document"], links["terms_and_conditions"], links["sipp_transfer_declaration"])
    }

    override fun toJson(writer: JsonWriter, value: SippLegalDocumentLinksRaw?) {
        requireNotNull(value) { "value was null! Wrap in .nullSafe() to write nullable values." }
        // All three keys are passed even when null; whether null entries reach the output depends
        // on the writer's serializeNulls setting.
        linksAdapter.toJson(
            writer,
            mapOf(
                "sipp_key_features_document" to value.sipp_key_features_document,
                "terms_and_conditions" to value.terms_and_conditions,
                "sipp_transfer_declaration" to value.sipp_transfer_declaration,
            ),
        )
    }
}
