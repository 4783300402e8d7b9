/*
 * Converts ConfirmEtfOrderRequestRaw to and from JSON, mapping Kotlin property names to snake_case
 * keys such as funding_instrument_id for accountId. Delegate adapters are resolved once from the
 * given Moshi; fromJson gathers each key into a nullable local and checks productId, orderType,
 * accountId and pricePerUnit only after the object ends, leaving total_amount, order_units and
 * is_sellout null when absent. toJson writes all seven keys in the order of options.
 */
package com.renterio.investments.order_impl.fund.data.entity

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.renterio.investments.order.common.data.entity.OrderTypeRaw
import com.renterio.utilities.AmountRaw

internal class ConfirmEtfOrderRequestRawJsonAdapter(moshi: Moshi) : JsonAdapter<ConfirmEtfOrderRequestRaw>() {
    /**
     * Indexes here must match the 0–6 cases in fromJson; reordering one without the other reads
     * values into the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "product_id",
        "order_type",
        "funding_instrument_id",
        "total_amount",
        "order_units",
        "unit_price",
        "is_sellout"
    )

    /**
     * Reused for both product_id and funding_instrument_id.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "productId")

    private val orderTypeAdapter: JsonAdapter<OrderTypeRaw> =
        moshi.adapter(OrderTypeRaw::class.java, emptySet(), "orderType")

    private val totalAmountAdapter: JsonAdapter<AmountRaw?> =
        moshi.adapter(AmountRaw::class.java, emptySet(), "amount")

    /**
     * javaObjectType asks for the boxed Double, so a JSON null yields null instead of a primitive.
     */
    private val units: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "units")

    private val pricePerUnitAdapter: JsonAdapter<AmountRaw> =
        moshi.adapter(AmountRaw::class.java, emptySet(), "pricePerUnit")

    private val isSellout: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isSellout")

    override fun fromJson(reader: JsonReader): ConfirmEtfOrderRequestRaw {
        var productId: String? = null
        var orderType: OrderTypeRaw? = null
        var accountId: String? = null
        var amount: AmountRaw? = null
        var units: Double? = null
        var pricePerUnit: AmountRaw? = null
        var isSellout: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null in a required key throws via unexpectedNull naming both the property
                // and the JSON key, e.g. productId and product_id; an absent key is caught later
                // by missingProperty.
                0 -> productId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("productId", "product_id", reader)

                1 -> orderType = orderTypeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("orderType", "order_type", reader)

                2 -> accountId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("accountId", "funding_instrument_id", reader)

                3 -> amount = totalAmountAdapter.fromJson(reader)

                // The local units shadows the adapter property of the same name, so this. is
                // needed to reach the adapter; the same holds for isSellout.
                4 -> units = this.units.fromJson(reader)

                5 -> pricePerUnit = pricePerUnitAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("pricePerUnit", "unit_price", reader)

                6 -> isSellout = this.isSellout.fromJson(reader)
            }
        }
        reader.endObject()

        // Example: an object with only product_id, order_type, funding_instrument_id and
        // unit_price builds a request whose amount, units and isSellout are null; dropping
        // unit_price throws missingProperty instead.
        return ConfirmEtfOrderRequestRaw(
            productId = productId ?: throw Util.missingProperty("productId", "product_id", reader),
            orderType = orderType ?: throw Util.missingProperty("orderType", "order_type", reader),
            accountId = accountId ?: throw Util.missingProperty("accountId", "funding_instrument_id", reader),
            amount = amount,
            units = units,
            pricePerUnit = pricePerUnit ?: throw Util.missingProperty("pricePerUnit", "unit_price", reader),
            isSellout = isSellout,
        )
    }

    override fun toJson(writer: JsonWriter, value: ConfirmEtfOrderRequestRaw?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("product_id")
        stringAdapter.toJson(writer, value.productId)
        writer.name("order_type")
        orderTypeAdapter.toJson(writer, value.orderType)
        writer.name("funding_instrument_id")
        stringAdapter.toJson(writer, value.accountId)
        writer.name("total_amount")
        // A null amount, units or isSellout goes to writer.nullValue(), which drops the key unless
        // the writer serializes nulls.
        totalAmountAdapter.toJson(writer, value.amount)
        writer.name("order_units")
        units.toJson(writer, value.units)
        writer.name("unit_price")
        pricePerUnitAdapter.toJson(writer, value.pricePerUnit)
        writer.name("is_sellout")
        isSellout.toJson(writer, value.isSellout)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ConfirmEtfOrderRequestRaw)"
}
