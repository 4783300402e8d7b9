/*
 * Converts UpdatingRegularRaw to and from a JSON object with the keys periodicity, category,
 * amount, next_date, label and transaction_id. Reading scans the object once and collects each key
 * into a local nullable variable. The result is built only after the closing brace, so the order
 * of keys in the input does not matter. Five fields must be present and non-null, while
 * transaction_id may be null or absent. Writing emits all six keys in a fixed order through the
 * same delegate adapters used for reading.
 */
package com.renterio.regulars_impl.data.remote.raw

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdatingRegularRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdatingRegularRaw>() {

    /**
     * The order of this list fixes the indexes that selectName returns, so the branches in
     * fromJson must use the same positions; a name not in the list yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "periodicity",
        "category",
        "amount",
        "next_date",
        "label",
        "transaction_id",
    )

    /**
     * The last argument names the property in the error Moshi reports if no adapter can be found
     * for the type.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.java,
        emptySet(),
        "periodicity",
    )

    /**
     * This one non-null String delegate serves category, next_date and label alike.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "category",
    )

    private val amountRawAdapter: JsonAdapter<AmountRaw> = moshi.adapter(
        AmountRaw::class.java,
        emptySet(),
        "amount",
    )

    /**
     * It is typed as nullable so that a JSON null for transaction_id is stored rather than
     * rejected.
     */
    private val optionalStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "transaction_id",
    )

    override fun fromJson(reader: JsonReader): UpdatingRegularRaw {
        // A null here means the key has not been seen yet; if a key is repeated in the input, the
        // later value overwrites the earlier one.
        var periodicity: Double? = null
        var category: String? = null
        var amount: AmountRaw? = null
        var nextDate: String? = null
        var label: String? = null
        var transactionId: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required key fails at once with an error naming the
                // key, rather than being treated as absent.
                0 -> periodicity = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "periodicity",
                    "periodicity",
                    reader,
                )

                1 -> category = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "category",
                    "category",
                    reader,
                )

                2 -> amount = amountRawAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "amount",
                    "amount",
                    reader,
                )

                3 -> nextDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "next_date",
                    "next_date",
                    reader,
                )

                4 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "label",
                    "label",
                    reader,
                )

                5 -> transactionId = optionalStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Missing required keys are detected only here, after the whole object has been read; for
        // example, an object holding only label fails on periodicity, the first check.
        return UpdatingRegularRaw(
            periodicity = periodicity ?: throw Util.missingProperty(
                "periodicity",
                "periodicity",
                reader,
            ),
            category = category ?: throw Util.missingProperty(
                "category",
                "category",
                reader,
            ),
            amount = amount ?: throw Util.missingProperty(
                "amount",
                "amount",
                reader,
            ),
            next_date = nextDate ?: throw Util.missingProperty(
                "next_date",
                "next_date",
                reader,
            ),
            label = label ?: throw Util.missingProperty(
                "label",
                "label",
                reader,
            ),
            transaction_id = transactionId,
        )
    }

    override fun toJson(writer: JsonWriter, value: UpdatingRegularRaw?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()

        writer.name("periodicity")
        doubleAdapter.toJson(writer, value.periodicity)

        writer.name("category")
        stringAdapter.toJson(writer, value.category)

        writer.name("amount")
        amountRawAdapter.toJson(writer, value.amount)

        writer.name("next_date")
        stringAdapter.toJson(writer, value.next_date)

        writer.name("label")
        stringAdapter.toJson(writer, value.label)

        // The key is written even when transaction_id is null; what appears for that null is left
        // to the delegate and the writer.
        writer.name("transaction_id")
        optionalStringAdapter.toJson(writer, value.transaction_id)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UpdatingRegularRaw)"
}
