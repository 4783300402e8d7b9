/*
 * Converts AmountSavedRaw to and from a JSON object. The money value goes to an AmountRaw adapter
 * and the text value to a String adapter, both taken from the Moshi instance. fromJson keeps both
 * values in locals and builds the object only after endObject. toJson writes money, then text.
 */
package com.renterio.savers_impl.data.remote.raw.brain_data

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

internal class AmountSavedRawJsonAdapter(moshi: Moshi) : JsonAdapter<AmountSavedRaw>() {

    /**
     * selectName returns a key's position in this list, so this order must match the when branches
     * in fromJson: 0 is money and 1 is text.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "money",
        "text"
    )

    private val moneyAdapter: JsonAdapter<AmountRaw> = moshi.adapter(
        AmountRaw::class.java,
        emptySet(),
        "money"
    )

    private val textAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "text"
    )

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(AmountSavedRaw)")
    }

    override fun fromJson(reader: JsonReader): AmountSavedRaw {
        var money: AmountRaw? = null
        var text: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for either key throws at once, and a repeated key overwrites the
                // earlier value.
                0 -> money = moneyAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "money",
                        "money",
                        reader
                    )
                1 -> text = textAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "text",
                        "text",
                        reader
                    )
                -1 -> run {
                    // selectName does not consume an unknown key, so the name is skipped before
                    // its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key that never appeared leaves its local null, and that throws a missing-property
        // error here.
        return AmountSavedRaw(
            money = money ?: throw Util.missingProperty("money", "money", reader),
            text = text ?: throw Util.missingProperty("text", "text", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AmountSavedRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("money")
        moneyAdapter.toJson(writer, value_.money)
        writer.name("text")
        textAdapter.toJson(writer, value_.text)
        writer.endObject()
    }
}
