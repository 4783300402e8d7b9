/*
 * Maps SpendCategoryTransactionRaw to and from a JSON object with six keys. Construction fetches
 * one Moshi adapter per value type, and date and id share the string adapter. fromJson routes each
 * key by its options index into nullable locals, then requires all six after endObject. toJson
 * writes the six keys in fixed order.
 */
package com.renterio.spend.data.remote.raw.spendTracker

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SpendCategoryTransactionRawJsonAdapter(moshi: Moshi) :
    JsonAdapter<SpendCategoryTransactionRaw>() {
    /**
     * selectName returns the position in this list, so these six names must stay in the same order
     * as branches 0 to 5 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "date", "id", "status", "amount", "merchant",
        "institution")

    /**
     * Serves both date and id, even though the label argument names only date.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "date")

    /**
     * Status, merchant and institution are parsed by whatever adapters Moshi resolves for those
     * types, so their JSON shape is defined there, not here.
     */
    private val statusAdapter: JsonAdapter<SpendTransactionStatusRaw> =
        moshi.adapter(SpendTransactionStatusRaw::class.java, emptySet(), "status")

    private val amountAdapter: JsonAdapter<AmountRaw> =
        moshi.adapter(AmountRaw::class.java, emptySet(), "amount")

    private val merchantAdapter: JsonAdapter<SpendTransactionMerchantRaw> =
        moshi.adapter(SpendTransactionMerchantRaw::class.java, emptySet(), "merchant")

    private val institutionAdapter: JsonAdapter<SpendTransactionInstitutionRaw> =
        moshi.adapter(SpendTransactionInstitutionRaw::class.java, emptySet(), "institution")

    override fun fromJson(reader: JsonReader): SpendCategoryTransactionRaw {
        var date: String? = null
        var id: String? = null
        var status: SpendTransactionStatusRaw? = null
        var amount: AmountRaw? = null
        var merchant: SpendTransactionMerchantRaw? = null
        var institution: SpendTransactionInstitutionRaw? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Each branch rejects an explicit JSON null with the unexpectedNull exception; if a
            // key repeats, the later value replaces the earlier one.
            when (reader.selectName(options)) {
                0 -> date = (stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("date", "date", reader))
                1 -> id = (stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader))
                2 -> status = (statusAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("status", "status", reader))
                3 -> amount = (amountAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("amount", "amount", reader))
                4 -> merchant = (merchantAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("merchant", "merchant", reader))
                5 -> institution = (institutionAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("institution", "institution", reader))
                -1 -> {
                    // Unknown keys such as "note" are dropped: selectName leaves an unmatched name
                    // unread, so skipName consumes it before skipValue discards the value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in constructor order, so an object lacking both id and amount
        // fails naming id. A failure inside a nested adapter surfaces earlier, during the loop.
        return SpendCategoryTransactionRaw(
            date = date ?: throw Util.missingProperty("date", "date", reader),
            id = id
                ?: throw Util.missingProperty("id", "id", reader),
            status = status
                ?: throw Util.missingProperty("status", "status", reader),
            amount = amount
                ?: throw Util.missingProperty("amount", "amount", reader),
            merchant = merchant
                ?: throw Util.missingProperty("merchant", "merchant", reader),
            institution = institution
                ?: throw Util.missingProperty("institution", "institution", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SpendCategoryTransactionRaw?) {
        // Null input throws a NullPointerException; wrap the adapter with nullSafe() to accept
        // null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in the same order as options, though fromJson accepts them in any
        // order.
        writer.beginObject()
        writer.name("date")
        stringAdapter.toJson(writer,
            value
                .date)
        writer.name("id")
        stringAdapter.toJson(writer,
            value
                .id)
        writer.name("status")
        statusAdapter.toJson(writer,
            value
                .status)
        writer.name("amount")
        amountAdapter.toJson(writer,
            value
                .amount)
        writer.name("merchant")
        merchantAdapter.toJson(writer,
            value
                .merchant)
        writer.name("institution")
        institutionAdapter.toJson(writer,
            value
                .institution)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "SpendCategoryTransactionRaw" + ")"
    }
}
