/*
 * Converts CardPlan to and from a JSON object through Moshi. fromJson walks the object's names
 * once, matches each against a fixed option list, keeps the values in nullable locals and then
 * builds the CardPlan. toJson writes all six fields in a fixed order. Value conversion goes to two
 * string adapters taken from the Moshi instance given to the constructor: one for required fields
 * and one for optional fields.
 */
package com.renterio.subscription.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CardPlanJsonAdapter(moshi: Moshi) : JsonAdapter<CardPlan>() {
    /**
     * The index order here must match the when branches in fromJson: position 0 is title and
     * position 5 is tooltip.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("title", "subtitle", "priceSubtitle", "startColor",
            "endColor", "tooltip")

    private val stringAdapter: JsonAdapter<kotlin.String> = moshi.adapter(String::class.java,
        emptySet(), "title")

    /**
     * Used for the three optional fields, so a JSON null becomes a Kotlin null instead of an
     * error.
     */
    private val nullableStringAdapter: JsonAdapter<kotlin.String?> =
        moshi.adapter(String::class.java, emptySet(), "startColor")

    override fun fromJson(reader: JsonReader): CardPlan {
        reader.beginObject()
        var title: String? = null
        var subtitle: String? = null
        var priceSubtitle: String? = null
        var startColor: String? = null
        var endColor: String? = null
        var tooltip: String? = null
        while (reader.hasNext()) {
            // selectName returns -1 for any name not in options, and that entry is skipped with
            // its value, so extra keys never fail the parse.
            when (reader.selectName(options)) {
                // An explicit null for a required field fails here, while an absent field fails
                // only after the loop; a repeated key keeps its last value.
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                    "title", reader)
                1 -> subtitle = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("subtitle", "subtitle", reader)
                2 -> priceSubtitle = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("priceSubtitle", "priceSubtitle", reader)
                3 -> startColor = nullableStringAdapter.fromJson(reader)
                4 -> endColor = nullableStringAdapter.fromJson(reader)
                5 -> tooltip = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Optional fields never read stay null, so
        // {"title":"a","subtitle":"b","priceSubtitle":"c"} gives a plan with null colors and
        // tooltip.
        return CardPlan(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle",
                reader),
            priceSubtitle = priceSubtitle ?: throw
            Util.missingProperty("priceSubtitle", "priceSubtitle", reader),
            startColor = startColor,
            endColor = endColor,
            tooltip = tooltip
        )
    }

    override fun toJson(writer: JsonWriter, value_: CardPlan?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value_.subtitle)
        writer.name("priceSubtitle")
        stringAdapter.toJson(writer, value_.priceSubtitle)
        writer.name("startColor")
        nullableStringAdapter.toJson(writer, value_.startColor)
        writer.name("endColor")
        nullableStringAdapter.toJson(writer, value_.endColor)
        writer.name("tooltip")
        nullableStringAdapter.toJson(writer, value_.tooltip)
        writer.endObject()
    }

    /**
     * The initial capacity of 30 equals the length of the label built below.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(")
        append("CardPlan")
        append(')')
    }
}
