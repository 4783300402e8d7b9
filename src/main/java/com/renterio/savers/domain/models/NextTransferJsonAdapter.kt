/*
 * Maps NextTransfer to and from a JSON object with the keys text, amount and date. Adapters for
 * String, Amount and LocalDate are looked up once from the supplied Moshi instance at
 * construction, so that instance must be able to supply all three. Only text is required, and
 * amount and date may be null or absent.
 */
package com.renterio.savers.domain.models

import com.renterio.utilities.Amount
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.LocalDate

class NextTransferJsonAdapter(moshi: Moshi) : JsonAdapter<NextTransfer>() {
    private val options: JsonReader.Options =
            JsonReader.Options.of("text", "amount", "date")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "text")

    private val nullableAmountAdapter: JsonAdapter<Amount?> =
            moshi.adapter(Amount::class.java, emptySet(), "amount")

    private val nullableLocalDateAdapter: JsonAdapter<LocalDate?> =
            moshi.adapter(LocalDate::class.java, emptySet(), "date")

    override fun toString(): String = "GeneratedJsonAdapter(NextTransfer)"

    override fun fromJson(reader: JsonReader): NextTransfer {
        var text: String? = null
        var amount: Amount? = null
        var date: LocalDate? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for text throws at once, while an absent text key throws after
                // endObject.
                0 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text",
                        "text", reader)

                // Both stay null when their key is missing, and an explicit null is kept as null.
                1 -> amount = nullableAmountAdapter.fromJson(reader)
                2 -> date = nullableLocalDateAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NextTransfer(
                text = text ?: throw Util.missingProperty("text", "text", reader),
                amount = amount, date = date,
        )
    }

    override fun toJson(writer: JsonWriter, value: NextTransfer?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("amount")
        // A null amount or date is passed on to its nullable adapter instead of being left out
        // here.
        nullableAmountAdapter.toJson(writer, value.amount)
        writer.name("date")
        nullableLocalDateAdapter.toJson(writer, value.date)
        writer.endObject()
    }

}
