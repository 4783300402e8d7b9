/*
 * Converts a RegularExpenseTransaction to and from a JSON object with the keys id, amount and
 * date. When reading, each key is matched against a fixed option list. Its value goes to the
 * String or Amount adapter, and unknown keys are skipped. The object is built only after the loop,
 * once all three fields have been seen. Writing emits the same three keys in the same fixed order.
 */
package com.renterio.regulars.domain.models

import com.squareup.moshi.internal.Util

import com.renterio.utilities.Amount

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RegularExpenseTransactionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RegularExpenseTransaction>() {

    /**
     * The index of each name here is the number matched in fromJson's when branches, so reordering
     * these names would assign values to the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "amount", "date")

    /**
     * This one String adapter serves both id and date.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val amountAdapter: JsonAdapter<Amount> = moshi.adapter(Amount::class.java, emptySet(), "amount")

    override fun toString(): String = "GeneratedJsonAdapter(RegularExpenseTransaction)"

    override fun fromJson(reader: JsonReader): RegularExpenseTransaction {
        var id: String? = null
        var amount: Amount? = null
        var date: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws at once, rather than leaving id unset for the
                    // missing check below.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    amount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "amount",
                        "amount",
                        reader
                    )
                }
                2 -> {
                    date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "date",
                        "date",
                        reader
                    )
                }
                -1 -> {
                    // selectName returns -1 for a name not in options. Both the name and its value
                    // must be consumed, so a key like "note": {...} is dropped without failing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A field absent from the object throws here. If a key appears twice, the last value read
        // wins.
        return RegularExpenseTransaction(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            date = date ?: throw Util.missingProperty("date", "date", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RegularExpenseTransaction?) {
        // A null value is refused here and is not written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("id")
            stringAdapter.toJson(writer, value_.id)
            name("amount")
            amountAdapter.toJson(writer, value_.amount)
            name("date")
            stringAdapter.toJson(writer, value_.date)
            endObject()
        }
    }
}
