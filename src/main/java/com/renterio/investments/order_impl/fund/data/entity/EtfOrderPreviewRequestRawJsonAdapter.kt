/*
 * Converts EtfOrderPreviewRequestRaw to and from a JSON object with seven snake_case keys, each
 * handled by an adapter from the given Moshi. Reading keeps every field in a nullable local, skips
 * unknown keys and builds the object after the object ends. accountId, orderType, productId and
 * pricePerUnit must be present and non-null, while totalAmount, units and isSellout may be absent
 * or null. Writing emits all seven keys in declaration order.
 */
package com.renterio.investments.order_impl.fund.data.entity

import com.renterio.investments.order.common.data.entity.OrderTypeRaw
import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EtfOrderPreviewRequestRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EtfOrderPreviewRequestRaw>() {
    /**
     * The position of each name is the index selectName returns, matching branches 0 to 6 in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("account_id",
        "total_amount", "order_units", "order_type", "product_id", "is_sellout", "unit_price")

    /**
     * This String adapter serves both account_id and product_id.
     */
    private val accountIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "accountId")

    private val totalAmountAdapter: JsonAdapter<AmountRaw?> = moshi.adapter(AmountRaw::class.java,
        emptySet(), "totalAmount")

    /**
     * javaObjectType requests the boxed Double adapter, so a JSON null reads as null rather than
     * being rejected.
     */
    private val unitsAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "units")

    private val orderTypeAdapter: JsonAdapter<OrderTypeRaw> = moshi.adapter(OrderTypeRaw::class.java,
        emptySet(), "orderType")

    /**
     * Boxed for the same reason, so isSellout can read a JSON null.
     */
    private val isSelloutAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
        "isSellout")

    private val pricePerUnitAdapter: JsonAdapter<AmountRaw> = moshi.adapter(AmountRaw::class.java,
        emptySet(), "pricePerUnit")

    override fun fromJson(reader: JsonReader): EtfOrderPreviewRequestRaw {
        var accountId: String? = null
        var totalAmount: AmountRaw? = null
        var units: Double? = null
        var orderType: OrderTypeRaw? = null
        var productId: String? = null
        var isSellout: Boolean? = null
        var pricePerUnit: AmountRaw? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Required fields throw unexpectedNull on an explicit JSON null, naming both the
                // property and its JSON key.
                0 -> accountId = accountIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountId",
                        "account_id", reader)
                // Optional fields take whatever the adapter returns, null included; a repeated key
                // simply overwrites the earlier value.
                1 -> totalAmount = totalAmountAdapter.fromJson(reader)
                2 -> units = unitsAdapter.fromJson(reader)
                3 -> orderType = orderTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderType",
                        "order_type", reader)
                4 -> productId = accountIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId",
                        "product_id", reader)
                5 -> isSellout = isSelloutAdapter.fromJson(reader)
                6 -> pricePerUnit = pricePerUnitAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pricePerUnit",
                        "unit_price", reader)
            }
        }
        reader.endObject()
        // Required fields are checked in argument order, so when several are absent the error
        // names the first one. For example, a body lacking both account_id and unit_price reports
        // account_id.
        return EtfOrderPreviewRequestRaw(
            accountId = accountId ?: throw Util.missingProperty("accountId", "account_id", reader),
            totalAmount = totalAmount,
            units = units,
            orderType = orderType ?: throw Util.missingProperty("orderType", "order_type", reader),
            productId = productId ?: throw Util.missingProperty("productId", "product_id", reader),
            isSellout = isSellout,
            pricePerUnit = pricePerUnit ?: throw Util.missingProperty("pricePerUnit", "unit_price", reader)
        )
    }

    /**
     * Null optional fields are still passed to their adapters after their names, so the output
     * depends on those adapters and on how the writer handles nulls.
     */
    override fun toJson(writer: JsonWriter, value: EtfOrderPreviewRequestRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("account_id")
        accountIdAdapter.toJson(writer, value.accountId)
        writer.name("total_amount")
        totalAmountAdapter.toJson(writer, value.totalAmount)
        writer.name("order_units")
        unitsAdapter.toJson(writer, value.units)
        writer.name("order_type")
        orderTypeAdapter.toJson(writer, value.orderType)
        writer.name("product_id")
        accountIdAdapter.toJson(writer, value.productId)
        writer.name("is_sellout")
        isSelloutAdapter.toJson(writer, value.isSellout)
        writer.name("unit_price")
        pricePerUnitAdapter.toJson(writer, value.pricePerUnit)
        writer.endObject()
    }

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("EtfOrderPreviewRequestRaw").append(')')
    }
}
