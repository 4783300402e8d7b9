package com.renterio.user_overview_impl.data.remote.raw

import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi
import com.squareup.moshi.internal.Util

class AmountChangeRawJsonAdapter(moshi: Moshi) : JsonAdapter<AmountChangeRaw>() {
    /**
     * Names map to indexes 0 and 1 of the when branches in fromJson, so reordering them changes
     * which field is read.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("direction", "text")

    private val directionRawAdapter: JsonAdapter<DirectionRaw> = moshi.adapter(
        DirectionRaw::class.java, emptySet(), "direction"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "text"
    )

    override fun fromJson(reader: JsonReader): AmountChangeRaw {
        var direction: DirectionRaw? = null
        var text: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here. An absent key fails later as a missing
                // property.
                0 -> direction = directionRawAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("direction", "direction", reader)

                1 -> text = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("text", "text", reader)

                -1 -> {
                    // Unknown keys are skipped, so extra fields in the JSON do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        if (direction == null) {
            throw Util.missingProperty("direction", "direction", reader)
        }
        if (text == null) {
            throw Util.missingProperty("text", "text", reader)
        }

        return AmountChangeRaw(
            direction = direction,
            text = text
        )
    }

    /**
     * A null value is never written. Nullable slots need nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: AmountChangeRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("direction")
        directionRawAdapter.toJson(writer, value.direction)
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.endObject()
    }

    /**
     * Capacity 37 is the exact length of "GeneratedJsonAdapter(AmountChangeRaw)": 20 + 1 + 15 + 1.
     */
    override fun toString(): String = buildString(capacity = 37) {
        append("GeneratedJsonAdapter")
        append('(')
        append("AmountChangeRaw")
        append(')')
    }
}
