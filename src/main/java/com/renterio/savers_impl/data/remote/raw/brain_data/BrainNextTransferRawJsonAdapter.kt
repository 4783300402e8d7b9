/*
 * Parses and writes BrainNextTransferRaw. It maps the keys "text", "money" and "date" onto a
 * required String, a nullable AmountRaw and a nullable String. Each key has its own Moshi adapter,
 * which is resolved once in the constructor and reused on every call. fromJson gathers the values
 * in locals and builds the data class only after endObject.
 */
package com.renterio.savers_impl.data.remote.raw.brain_data

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class BrainNextTransferRawJsonAdapter(moshi: Moshi) : JsonAdapter<BrainNextTransferRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of("text", "money", "date")
    private val textAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")
    private val amountRawAdapter: JsonAdapter<AmountRaw?> = moshi.adapter(AmountRaw::class.java, emptySet(), "money")
    private val dateAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "date")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): BrainNextTransferRaw {
        reader.beginObject()
        var text: String? = null
        var money: AmountRaw? = null
        var date: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> text = textAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("text", "text", reader)
                // No null check here, so an explicit null and an absent "money" key both leave
                // money as null. The two cases cannot be told apart afterwards.
                1 -> money = amountRawAdapter.fromJson(reader)
                2 -> date = dateAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Only text is enforced. A missing "text" throws after the whole object has been read, and
        // the message carries the reader's path.
        return BrainNextTransferRaw(
            text = text ?: throw Util.missingProperty("text", "text", reader),
            money = money,
            date = date
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: BrainNextTransferRaw?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        textAdapter.toJson(writer, value_.text)
        writer.name("money")
        amountRawAdapter.toJson(writer, value_.money)
        writer.name("date")
        dateAdapter.toJson(writer, value_.date)
        writer.endObject()
    }

    /**
     * Capacity 42 is 21 for "GeneratedJsonAdapter(", 20 for the type name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("BrainNextTransferRaw").append(')')
    }
}
