/*
 * Reads and writes the options object of a legal-terms onboarding step, whose single required key,
 * links, is passed to a nested adapter for CryptoLegalStuffLinksRaw. fromJson scans the keys and
 * skips any it doesn't know. It builds the result only after the object closes, so an absent links
 * key fails there, while an explicit null fails at once.
 */
package com.renterio.crypto_impl.data.remote.raw.onboarding

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class CryptoLegalStuffStepOptionsRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CryptoLegalStuffStepOptionsRaw>() {
    /**
     * Index 0 of these names is the only numbered branch in fromJson, so a new key needs a
     * matching new branch.
     */
    private val options: Options = Options.of("links")

    private val linksAdapter: JsonAdapter<CryptoLegalStuffLinksRaw> =
        moshi.adapter<CryptoLegalStuffLinksRaw>(
            CryptoLegalStuffLinksRaw::class.java,
            emptySet(), "links"
        )

    override fun fromJson(reader: JsonReader): CryptoLegalStuffStepOptionsRaw? {
        var links: CryptoLegalStuffLinksRaw? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 when it matches none. If links
            // appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> links = linksAdapter.fromJson(reader)
                    ?: throw unexpectedNull("links", "links", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return CryptoLegalStuffStepOptionsRaw(
            links = links ?: throw missingProperty("links", "links", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CryptoLegalStuffStepOptionsRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("links")
        linksAdapter.toJson(writer, value_.links)
        writer.endObject()
    }

    /**
     * The capacity of 52 is the exact length: 21 characters of prefix, 30 of class name and 1
     * closing parenthesis.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("CryptoLegalStuffStepOptionsRaw").append(')')
    }
}
