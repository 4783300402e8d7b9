/*
 * Reads and writes SavingSummaryRaw as a JSON object with the keys header, saver_types and cta,
 * each handled by its own delegate adapter. fromJson collects the three values in locals and
 * rejects any that is present but null. After the object closes it also rejects any that never
 * appeared, so a result is built only when all three are set. toJson requires a non-null value and
 * writes the keys in the same order.
 */
package com.renterio.savers_impl.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * ### JsonAdapter for SavingSummaryRaw
 *
 * All fields are non-nullable; parsing enforces presence.
 */
class SavingSummaryRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SavingSummaryRaw>() {

    val options: JsonReader.Options =
        JsonReader.Options.of(
            "header",
            "saver_types",
            "cta"
        )

    val headerAdapter: JsonAdapter<HeaderRaw> =
        moshi.adapter<HeaderRaw>(HeaderRaw::class.java, emptySet(), "header")

    /**
     * The adapter is built from a parameterized List<SaverDescriptionRaw> type, so each element is
     * decoded as a SaverDescriptionRaw.
     */
    val saverTypesAdapter: JsonAdapter<List<SaverDescriptionRaw>> =
        moshi.adapter<List<SaverDescriptionRaw>>(
            Types.newParameterizedType(List::class.java, SaverDescriptionRaw::class.java),
            emptySet(),
            "saverTypes"
        )

    val ctaAdapter: JsonAdapter<CtaRaw> =
        moshi.adapter<CtaRaw>(CtaRaw::class.java, emptySet(), "cta")

    override fun toString(): String = "GeneratedJsonAdapter(SavingSummaryRaw)"

    // fromJson section

    override fun fromJson(reader: JsonReader): SavingSummaryRaw? {
        reader.beginObject()

        var header: HeaderRaw? = null
        var saverTypes: List<SaverDescriptionRaw>? = null
        var cta: CtaRaw? = null

        while (reader.hasNext()) {
            // Branch indices follow the options order: 0 is header, 1 is saver_types and 2 is cta.
            // -1 means an unknown key, which is skipped together with its value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    header = headerAdapter.fromJson(reader)
                    // An explicit JSON null fails here at once with unexpectedNull. This is
                    // distinct from the missingProperty failure below, which covers an absent key.
                    if (header == null) {
                        throw Util.unexpectedNull("header_", "header", reader)
                    }
                }

                1 -> {
                    saverTypes = saverTypesAdapter.fromJson(reader)
                    if (saverTypes == null) {
                        throw Util.unexpectedNull("saverTypes", "saver_types", reader)
                    }
                }

                2 -> {
                    cta = ctaAdapter.fromJson(reader)
                    if (cta == null) {
                        throw Util.unexpectedNull("cta", "cta", reader)
                    }
                }

                else -> {
                    // Ignored
                }
            }
        }

        reader.endObject()

        // These checks run only after the loop, so they catch keys that never appeared. A
        // duplicate key earlier in the object simply replaced the previous value.
        if (header == null) {
            throw Util.missingProperty("header_", "header", reader)
        }
        if (saverTypes == null) {
            throw Util.missingProperty("saverTypes", "saver_types", reader)
        }
        if (cta == null) {
            throw Util.missingProperty("cta", "cta", reader)
        }

        return SavingSummaryRaw(
            header = header,
            saverTypes = saverTypes,
            cta = cta
        )
    }

    // toJson section

    override fun toJson(writer: JsonWriter, value_: SavingSummaryRaw?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()

        writer.name("header")
        headerAdapter.toJson(writer, value_.header)

        writer.name("saver_types")
        saverTypesAdapter.toJson(writer, value_.saverTypes)

        writer.name("cta")
        ctaAdapter.toJson(writer, value_.cta)

        writer.endObject()
    }
}
