/*
 * Converts Goal to and from a JSON object with one "amount" field, and hands the Amount value
 * itself to the adapter that Moshi supplies for Amount. Reading skips unknown fields and fails
 * when amount is null or absent; writing rejects a null Goal.
 */
package com.renterio.account.domain.models

import com.renterio.utilities.Amount
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GoalJsonAdapter(moshi: Moshi) : JsonAdapter<Goal>() {
    private val options: JsonReader.Options = JsonReader.Options.of("amount")

    private val amountAdapter: JsonAdapter<Amount> =
        moshi.adapter(Amount::class.java, emptySet(), "amount")

    override fun toString(): String = "GeneratedJsonAdapter(Goal)"

    override fun fromJson(reader: JsonReader): Goal {
        var amount: Amount? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index into options, which is 0 for "amount", or -1 for any
            // other name.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If "amount" appears more than once, the last value wins.
                    amount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
                }
            }
        }
        reader.endObject()
        return Goal(
            amount ?: throw Util.missingProperty("amount", "amount", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Goal?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        amountAdapter.toJson(writer, value_.amount)
        writer.endObject()
    }

}
