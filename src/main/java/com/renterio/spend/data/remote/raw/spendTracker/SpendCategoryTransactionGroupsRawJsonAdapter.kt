/*
 * Reads and writes SpendCategoryTransactionGroupsRaw as a JSON object with date, total and
 * transactions keys. Each value is delegated to an adapter obtained from Moshi at construction.
 * fromJson collects values in nullable locals and checks for absent keys only after endObject.
 * toJson writes the three keys in fixed order.
 */
package com.renterio.spend.data.remote.raw.spendTracker

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SpendCategoryTransactionGroupsRawJsonAdapter(moshi: Moshi) :
    JsonAdapter<SpendCategoryTransactionGroupsRaw>() {
    /**
     * Indices 0 to 2 here must line up with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "date",
        "total",
        "transactions"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "date")

    private val amountAdapter: JsonAdapter<AmountRaw> =
        moshi.adapter(AmountRaw::class.java, emptySet(), "total")

    /**
     * The parameterized List type lets Moshi supply a list adapter that decodes each element with
     * the SpendCategoryTransactionRaw adapter.
     */
    private val transactionsAdapter: JsonAdapter<List<SpendCategoryTransactionRaw>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            SpendCategoryTransactionRaw::class.java), emptySet(), "transactions")

    override fun fromJson(reader: JsonReader): SpendCategoryTransactionGroupsRaw {
        var date: String? = null
        var total: AmountRaw? = null
        var transactions: List<SpendCategoryTransactionRaw>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for any key throws the unexpectedNull exception immediately,
                // and a repeated key overwrites the earlier value.
                0 -> date = (stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("date", "date", reader))
                1 -> total = (amountAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("total", "total", reader))
                2 -> transactions = (transactionsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("transactions",
                        "transactions",
                        reader))
                -1 -> {
                    // selectName does not consume unmatched names, so the name and its whole
                    // value, nested or not, are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is checked in declaration order, so an object missing both total and
        // transactions reports total.
        return SpendCategoryTransactionGroupsRaw(
            date = date ?: throw Util.missingProperty("date", "date", reader),
            total = total
                ?: throw Util.missingProperty("total", "total", reader),
            transactions = transactions
                ?: throw Util.missingProperty("transactions", "transactions", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: SpendCategoryTransactionGroupsRaw?) {
        // A null value throws here; wrap the adapter with nullSafe() to write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date")
        stringAdapter.toJson(writer, value.date)
        writer.name("total")
        amountAdapter.toJson(writer, value.total)
        writer.name("transactions")
        transactionsAdapter.toJson(writer, value.transactions)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "SpendCategoryTransactionGroupsRaw" + ")"
    }
}
