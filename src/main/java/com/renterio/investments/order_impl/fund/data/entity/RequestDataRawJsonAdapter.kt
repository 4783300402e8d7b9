package com.renterio.investments.order_impl.fund.data.entity

import com.renterio.investments.order.common.data.entity.OrderTaxWrapperRaw
import com.renterio.investments.order.common.data.entity.OrderTypeRaw
import com.renterio.utilities.AmountRaw
import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Five keys are required and must be non-null. is_sellout may be absent or null, and unknown keys
 * are skipped.
 */
public class RequestDataRawJsonAdapter(
        moshi: Moshi
) : JsonAdapter<RequestDataRaw>() {
    /**
     * This order sets the selectName indices handled by cases 0 to 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "order_type",
            "account_id", "product_id", "tax_wrapper", "is_sellout")

    private val amountAdapter: JsonAdapter<AmountRaw> = moshi.adapter<AmountRaw>(AmountRaw::class.java,
            emptySet(), "amount")

    public val orderTypeAdapter: JsonAdapter<OrderTypeRaw> =
            moshi.adapter<OrderTypeRaw>(OrderTypeRaw::class.java, emptySet(), "order_type")

    /**
     * account_id and product_id both use this adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "account_id")

    private val taxWrapperAdapter: JsonAdapter<OrderTaxWrapperRaw> =
            moshi.adapter<OrderTaxWrapperRaw>(OrderTaxWrapperRaw::class.java, emptySet(),
                    "tax_wrapper")

    /**
     * The boxed Boolean type lets this adapter return and accept null for is_sellout.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class
            .javaObjectType, emptySet(), "is_sellout")


    override fun fromJson(reader: JsonReader): RequestDataRaw {
        var localAmount: AmountRaw? = null
        var localOrderType: OrderTypeRaw? = null
        var localAccountId: String? = null
        var localProductId: String? = null
        var localTaxWrapper: OrderTaxWrapperRaw? = null
        var localIsSellout: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    localAmount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
                            reader)
                }
                1 -> {
                    localOrderType = orderTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order_type",
                            "order_type", reader)
                }
                2 -> {
                    localAccountId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("account_id",
                            "account_id", reader)
                }
                3 -> {
                    localProductId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("product_id",
                            "product_id", reader)
                }
                4 -> {
                    localTaxWrapper = taxWrapperAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tax_wrapper",
                            "tax_wrapper", reader)
                }
                5 -> {
                    // There is no null check, so an explicit null leaves localIsSellout null,
                    // exactly like an absent key.
                    localIsSellout = booleanAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // A required field that is still null here was never seen and throws missingProperty. The
        // first absent one in argument order is reported.
        return RequestDataRaw(amount = localAmount ?: throw Util.missingProperty("amount", "amount", reader)
                , order_type = localOrderType ?: throw Util.missingProperty("order_type", "order_type",
                reader), account_id = localAccountId ?: throw Util.missingProperty("account_id", "account_id",
                reader), product_id = localProductId ?: throw Util.missingProperty("product_id",
                "product_id", reader), tax_wrapper = localTaxWrapper ?: throw Util
            .missingProperty("tax_wrapper", "tax_wrapper", reader), is_sellout = localIsSellout)
    }

    override fun toJson(writer: JsonWriter, value: RequestDataRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("amount")
            amountAdapter.toJson(writer, value.amount)
            writer.name("order_type")
            orderTypeAdapter.toJson(writer, value.order_type)
            writer.name("account_id")
            stringAdapter.toJson(writer, value.account_id)
            writer.name("product_id")
            stringAdapter.toJson(writer, value.product_id)
            writer.name("tax_wrapper")
            taxWrapperAdapter.toJson(writer, value.tax_wrapper)
            // is_sellout is passed even when null, so handling of the null is left to the boolean
            // adapter and the writer.
            writer.name("is_sellout")
            booleanAdapter.toJson(writer, value.is_sellout)
            writer.endObject()
        }
    }

    public override fun toString(): String {
        // Capacity 36 is 21 for "GeneratedJsonAdapter(", 14 for "RequestDataRaw" and 1 for ")".
        return buildString(36) { append("GeneratedJsonAdapter(").append("RequestDataRaw").append(')') }
    }
}
