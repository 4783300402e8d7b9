package com.renterio.cash_isa_impl.data.remote.response

import com.squareup.moshi.internal.Util
import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi

internal class BriteRenUserOverviewDataRawJsonAdapter(moshi: Moshi) :
    JsonAdapter<BriteRenUserOverviewDataRaw>() {
    /**
     * The indexes are balance=0, details=1 and subscription_id=2. The when branches depend on this
     * order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("balance", "details", "subscription_id")

    private val balanceAdapter: JsonAdapter<BalanceRaw> =
        moshi.adapter(BalanceRaw::class.java, emptySet(), "balance")

    private val detailsAdapter: JsonAdapter<BriteRenProductDetailsDataRaw> =
        moshi.adapter(BriteRenProductDetailsDataRaw::class.java, emptySet(), "details")

    private val subscriptionIdAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "subscriptionId")

    override fun fromJson(reader: JsonReader): BriteRenUserOverviewDataRaw {
        reader.beginObject()
        var balance: BalanceRaw? = null
        var details: BriteRenProductDetailsDataRaw? = null
        var subscriptionId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> balance = balanceAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("balance", "balance", reader)

                // Because this is the BriteRenProductDetailsDataRaw adapter, icon, interest,
                // subtitle and title must all appear inside "details".
                1 -> details = detailsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("details", "details", reader)

                2 -> subscriptionId = subscriptionIdAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("subscriptionId", "subscription_id", reader)

                -1 -> {
                    // Unmatched keys are skipped along with their whole value, so extra fields in
                    // the payload do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BriteRenUserOverviewDataRaw(
            balance = balance ?: throw Util.missingProperty("balance", "balance", reader),
            details = details ?: throw Util.missingProperty("details", "details", reader),
            subscriptionId = subscriptionId ?: throw Util.missingProperty(
                "subscriptionId", "subscription_id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BriteRenUserOverviewDataRaw?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // All three keys are always written, in this order, because none of them can be null.
        writer.beginObject()
        writer.name("balance")
        balanceAdapter.toJson(writer, value_.balance)
        writer.name("details")
        detailsAdapter.toJson(writer, value_.details)
        writer.name("subscription_id")
        subscriptionIdAdapter.toJson(writer, value_.subscriptionId)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(48) { append("GeneratedJsonAdapter").append('(').append("BriteRenUserOverviewDataRaw").append(')') }
}
