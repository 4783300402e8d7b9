package com.renterio.card.data.remote.raw

import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi
import moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Has no mask or synthetic constructor, because the single property has no default.
 */
class CardsResponseRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CardsResponseRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of("cards")

    private val cardsAdapter: JsonAdapter<List<CardRaw>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, CardRaw::class.java),
        emptySet(),
        "cards",
    )

    /**
     * 38 is the length of "GeneratedJsonAdapter(CardsResponseRaw)".
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("CardsResponseRaw").append(')')
    }

    override fun fromJson(reader: JsonReader): CardsResponseRaw {
        var cards: List<CardRaw>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null fails here with unexpectedNull.
                0 -> cards = cardsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cards", "cards", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing "cards" key is reported only after the whole object is consumed.
        return CardsResponseRaw(
            cards = cards ?: throw Util.missingProperty("cards", "cards", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: CardsResponseRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cards")
        cardsAdapter.toJson(writer, value_.cards)
        writer.endObject()
    }
}
