/*
 * Converts the legal step's details to and from JSON by reading the object as a generic map and
 * converting only its legal_agreement entry to the agreement type.
 */
package com.renterio.sipp.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/** Reads and writes SippLegalStuffDetailsRaw: its legal agreement, which may be absent. */
class SippLegalStuffDetailsRawJsonAdapter(moshi: Moshi) : JsonAdapter<SippLegalStuffDetailsRaw>() {
    /**
     * Reading into Any values turns the agreement into plain maps and lists, which
     * agreementAdapter then turns into the agreement type.
     */
    private val fieldsAdapter: JsonAdapter<Map<String, Any?>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java))

    private val agreementAdapter: JsonAdapter<SippLegalAgreementDetailsRaw> = moshi.adapter(SippLegalAgreementDetailsRaw::class.java)

    /**
     * A missing or null legal_agreement gives a null agreement, and every other key is dropped.
     */
    override fun fromJson(reader: JsonReader): SippLegalStuffDetailsRaw =
        SippLegalStuffDetailsRaw(fieldsAdapter.fromJson(reader)?.get("legal_agreement")?.let(agreementAdapter::fromJsonValue))

    override fun toJson(writer: JsonWriter, value: SippLegalStuffDetailsRaw?) {
        requireNotNull(value) { "value was null! Wrap in .nullSafe() to write nullable values." }
        // The agreement becomes a plain value first so the map adapter can write it like any other
        // entry.
        fieldsAdapter.toJson(writer, mapOf("legal_agreement" to value.legal_agreement?.let(agreementAdapter::toJsonValue)))
    }
}
