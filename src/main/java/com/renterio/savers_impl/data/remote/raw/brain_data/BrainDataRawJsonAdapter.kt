/*
 * Converts BrainDataRaw to and from a JSON object, passing each nested value to the adapter Moshi
 * supplies for its type. fromJson gathers the five values in nullable locals, skips unknown keys,
 * and builds the data class after endObject. promo and summary are accepted when absent or null.
 * show_promo, savers and recurring throw when they are null or missing. toJson writes all five
 * keys in a fixed order.
 */
package com.renterio.savers_impl.data.remote.raw.brain_data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

internal class BrainDataRawJsonAdapter(moshi: Moshi) : JsonAdapter<BrainDataRaw>() {
    /**
     * The indices from selectName follow this order and must stay aligned with the when branches
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "promo",
        "show_promo",
        "summary",
        "savers",
        "recurring"
    )

    /**
     * Nullable because promo may be null in the data class; its result is not checked for null in
     * fromJson.
     */
    private val promoAdapter: JsonAdapter<BrainPromoRaw?> =
        moshi.adapter(BrainPromoRaw::class.java, emptySet(), "promo")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "shouldShowPromo"
    )

    private val summaryAdapter: JsonAdapter<BrainSummaryRaw?> =
        moshi.adapter(BrainSummaryRaw::class.java, emptySet(), "summary")

    private val saversAdapter: JsonAdapter<SaversRaw> = moshi.adapter(
        SaversRaw::class.java,
        emptySet(),
        "savers"
    )

    private val recurringAdapter: JsonAdapter<BrainSolsaTiaFeaturesRaw> = moshi.adapter(
        BrainSolsaTiaFeaturesRaw::class.java,
        emptySet(),
        "recurring"
    )

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(BrainDataRaw)")
    }

    override fun fromJson(reader: JsonReader): BrainDataRaw {
        var promo: BrainPromoRaw? = null
        var shouldShowPromo: Boolean? = null
        var summary: BrainSummaryRaw? = null
        var savers: SaversRaw? = null
        var recurring: BrainSolsaTiaFeaturesRaw? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, so a later null promo replaces an
                // earlier object.
                0 -> promo = promoAdapter.fromJson(reader)
                // Errors name both the Kotlin property shouldShowPromo and the JSON key
                // show_promo.
                1 -> shouldShowPromo = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "shouldShowPromo",
                        "show_promo",
                        reader
                    )
                2 -> summary = summaryAdapter.fromJson(reader)
                3 -> savers = saversAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "savers",
                        "savers",
                        reader
                    )
                4 -> recurring = recurringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "recurring",
                        "recurring",
                        reader
                    )
                -1 -> run {
                    // selectName leaves an unknown key unread, so its name is skipped before its
                    // value, whatever shape that value has.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // promo and summary stay null when their keys never appeared; the three required values
        // throw a missing-property error instead.
        return BrainDataRaw(
            promo = promo,
            shouldShowPromo = shouldShowPromo
                ?: throw Util.missingProperty("shouldShowPromo", "show_promo", reader),
            summary = summary,
            savers = savers ?: throw Util.missingProperty("savers", "savers", reader),
            recurring = recurring ?: throw Util.missingProperty("recurring", "recurring", reader)
        )
    }

    /**
     * Only a non-null value can be written; the message points callers to nullSafe for nullable
     * values.
     */
    override fun toJson(writer: JsonWriter, value: BrainDataRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("promo")
        promoAdapter.toJson(writer, value.promo)
        writer.name("show_promo")
        booleanAdapter.toJson(writer, value.shouldShowPromo)
        writer.name("summary")
        summaryAdapter.toJson(writer, value.summary)
        writer.name("savers")
        saversAdapter.toJson(writer, value.savers)
        writer.name("recurring")
        recurringAdapter.toJson(writer, value.recurring)
        writer.endObject()
    }
}
