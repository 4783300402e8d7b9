/*
 * Reads and writes the wrapper object whose only field is a card, handing the card itself to the
 * CardRaw adapter obtained from Moshi. Because card has no default, fromJson needs no bitmask or
 * reflective constructor. It fails if the card is null or absent and otherwise builds the wrapper
 * directly. Unknown keys are skipped.
 */
package com.renterio.card.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Adapter for Moshi that serializes or deserializes instances of [CardResponseRaw] models.
 */
public class CardResponseRawJsonAdapter(moshi: Moshi) : JsonAdapter<CardResponseRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of("card")

    private val cardAdapter: JsonAdapter<CardRaw> = moshi.adapter<CardRaw>(CardRaw::class.java,
        emptySet(), "card")

    public override fun fromJson(reader: JsonReader): CardResponseRaw {
        var card: CardRaw? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null card fails immediately, and a duplicate card key replaces the
                // earlier one.
                0 -> card = cardAdapter.fromJson(reader) ?: throw Util.unexpectedNull("card",
                        "card", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // card is null here only when no card key appeared.
        if (card == null) {
            throw Util.missingProperty("card", "card", reader)
        } else {
            return CardResponseRaw(
                card = card
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value: CardResponseRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("card")
        cardAdapter.toJson(writer, value.card)
        writer.endObject()
    }

    public override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("CardResponseRaw").append(')')
    }
}
