/*
 * Reads and writes NextTransferRaw as a JSON object with text, money and date keys, each through
 * its own Moshi adapter. fromJson gathers values in one pass and builds the object once at the
 * end, so text must have been seen by then.
 */
package com.renterio.savers_impl.data.remote.raw

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class NextTransferRawJsonAdapter(moshi: Moshi) : JsonAdapter<NextTransferRaw>() {
    /**
     * The index order text, money, date matches the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "money", "date")

    private val textAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "text")

    private val moneyAdapter: JsonAdapter<AmountRaw?> =
        moshi.adapter(AmountRaw::class.java, emptySet(), "money")

    private val dateAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "date")

    override fun fromJson(reader: JsonReader): NextTransferRaw {
        var text: String? = null
        var money: AmountRaw? = null
        var date: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value. Unknown keys are skipped together with
            // their values.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A text key that is present but null fails immediately, and the error names
                    // the field.
                    text = textAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "text", "text", reader
                    )
                }

                1 -> {
                    money = moneyAdapter.fromJson(reader)
                }

                2 -> {
                    date = dateAdapter.fromJson(reader)
                }
            }
        }

        reader.endObject()
        // money and date pass through as null when absent; only a missing text throws. For
        // example, {"date":"x"} fails here.
        return NextTransferRaw(
            text = text ?: throw missingProperty("text", "text", reader),
            money = money,
            date = date,
        )
    }

    /**
     * Writes the three keys in the order text, money, date, leaving null handling to the delegate
     * adapters and the writer.
     */
    override fun toJson(writer: JsonWriter, value_: NextTransferRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("text")
        textAdapter.toJson(writer, value_.text)
        writer.name("money")
        moneyAdapter.toJson(writer, value_.money)
        writer.name("date")
        dateAdapter.toJson(writer, value_.date)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("NextTransferRaw")
            .append(')')
    }
}
