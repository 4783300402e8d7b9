/*
 * Reads and writes TotalSavedRaw as a JSON object with a money value, decoded by the AmountRaw
 * adapter, and a subtitle string. fromJson fails as soon as either key holds null. Once the object
 * closes it also fails if either key never appeared, so both constructor arguments are non-null.
 * Unknown keys are skipped, and toJson writes money then subtitle.
 */
package com.renterio.savers_impl.data.remote.raw

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ### JsonAdapter for TotalSavedRaw
 *
 * All fields are non-nullable; parsing enforces presence.
 */
class TotalSavedRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TotalSavedRaw>() {

    val options: JsonReader.Options =
        JsonReader.Options.of(
            "money",
            "subtitle"
        )

    val moneyAdapter: JsonAdapter<AmountRaw> =
        moshi.adapter<AmountRaw>(AmountRaw::class.java, emptySet(), "money")

    val subtitleAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "subtitle")

    override fun toString(): String = "GeneratedJsonAdapter(TotalSavedRaw)"

    // fromJson section

    override fun fromJson(reader: JsonReader): TotalSavedRaw? {
        reader.beginObject()

        var money: AmountRaw? = null
        var subtitle: String? = null

        while (reader.hasNext()) {
            // selectName maps money to 0 and subtitle to 1, following the options order; any other
            // key yields -1.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown key — skip
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    money = moneyAdapter.fromJson(reader)
                    // unexpectedNull reports a key that was present with a null value, naming both
                    // the property and the JSON key.
                    if (money == null) {
                        throw Util.unexpectedNull("money", "money", reader)
                    }
                }

                1 -> {
                    subtitle = subtitleAdapter.fromJson(reader)
                    if (subtitle == null) {
                        throw Util.unexpectedNull("subtitle", "subtitle", reader)
                    }
                }

                else -> {
                    // Defensive default
                }
            }
        }

        reader.endObject()

        // These checks fire only for keys never seen, because a present null has already thrown
        // inside the loop. For example, an object holding only money fails here on subtitle.
        if (money == null) {
            throw Util.missingProperty("money", "money", reader)
        }
        if (subtitle == null) {
            throw Util.missingProperty("subtitle", "subtitle", reader)
        }

        return TotalSavedRaw(
            money = money,
            subtitle = subtitle
        )
    }

    // toJson section

    override fun toJson(writer: JsonWriter, value_: TotalSavedRaw?) {
        // A null value throws instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()

        writer.name("money")
        moneyAdapter.toJson(writer, value_.money)

        writer.name("subtitle")
        subtitleAdapter.toJson(writer, value_.subtitle)

        writer.endObject()
    }
}
