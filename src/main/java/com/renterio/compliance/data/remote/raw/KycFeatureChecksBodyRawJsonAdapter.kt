/*
 * Reads and writes the single-key checks wrapper. The array goes to a List<KycFeatureChecksRaw>
 * adapter built with Types.newParameterizedType, so the element type survives erasure. Unknown
 * keys are skipped, and a null or missing checks throws.
 */
package com.renterio.compliance.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class KycFeatureChecksBodyRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<KycFeatureChecksBodyRaw>() {
    /**
     * Only index 0 is known; any other key yields -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "checks",
        )

    private val checksAdapter: JsonAdapter<List<KycFeatureChecksRaw>> =
        moshi.adapter<List<KycFeatureChecksRaw>>(
            Types.newParameterizedType(List::class.java, KycFeatureChecksRaw::class.java),
            emptySet(),
            "checks",
        )

    /**
     * The capacity 45 is the length of GeneratedJsonAdapter(KycFeatureChecksBodyRaw): 21 + 23 + 1.
     */
    override fun toString(): String = buildString(45) { append("GeneratedJsonAdapter(").append("KycFeatureChecksBodyRaw").append(')') }

    override fun fromJson(reader: JsonReader): KycFeatureChecksBodyRaw {
        // An empty array is accepted and gives an empty list; only null or absence fail.
        var checks: List<KycFeatureChecksRaw>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    checks =
                        checksAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "checks",
                            "checks",
                            reader,
                        )
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {} leaves checks null and throws Util.missingProperty for checks; a repeated
        // checks key keeps the last list.
        return KycFeatureChecksBodyRaw(
            checks = checks ?: throw Util.missingProperty("checks", "checks", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: KycFeatureChecksBodyRaw?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("checks")
        checksAdapter.toJson(
            writer,
            value_.checks,
        )
        writer.endObject()
    }
}
