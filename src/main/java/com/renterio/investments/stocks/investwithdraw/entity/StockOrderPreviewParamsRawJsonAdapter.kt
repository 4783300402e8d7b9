/*
 * Parses and writes the JSON form of StockOrderPreviewParamsRaw, mapping six snake_case names to
 * the data class's properties through per-type adapters from Moshi. While reading, symbol,
 * order_type, account_id and periodicity must be present and non-null, and a bitmask records
 * whether the optional value and units keys appeared. That mask sends construction either to the
 * primary constructor or to a cached reflective defaults constructor, so absent optional keys take
 * the class defaults. All adapters are fetched when this adapter is built, so a type Moshi cannot
 * handle fails at construction, not on first parse.
 */
package com.renterio.investments.stocks.investwithdraw.entity

import com.renterio.investments.order.common.data.entity.OrderTypeRaw
import com.renterio.investments.order.frequencypicker.data.entity.PeriodicityTypeRaw
import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StockOrderPreviewParamsRawJsonAdapter(moshi: Moshi) :
    JsonAdapter<StockOrderPreviewParamsRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "symbol",
        "order_type",
        "account_id",
        "value",
        "units",
        "periodicity"
    )

    /**
     * Shared by both string properties, symbol and account_id.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "symbol")

    private val orderTypeAdapter: JsonAdapter<OrderTypeRaw> =
        moshi.adapter(OrderTypeRaw::class.java, emptySet(), "order_type")

    private val amountAdapter: JsonAdapter<AmountRaw> =
        moshi.adapter(AmountRaw::class.java, emptySet(), "value")

    /**
     * Declared nullable because units may be null. Moshi must be able to supply an adapter for
     * BigDecimal or building this adapter fails.
     */
    private val decimalAdapter: JsonAdapter<java.math.BigDecimal?> =
        moshi.adapter(
            java.math.BigDecimal::class.java, emptySet(),
            "units"
        )

    private val periodicityAdapter: JsonAdapter<PeriodicityTypeRaw> =
        moshi.adapter(PeriodicityTypeRaw::class.java, emptySet(), "periodicity")

    /**
     * Resolved on first use of the defaults path and then reused. Volatile makes the cached value
     * visible across threads, and a race only repeats the lookup.
     */
    @Volatile
    private var cachedConstructor: Constructor<StockOrderPreviewParamsRaw>? = null

    override fun fromJson(reader: JsonReader): StockOrderPreviewParamsRaw {
        var symbol: String? = null
        var orderType: OrderTypeRaw? = null
        var accountId: String? = null
        var value: AmountRaw? = null
        var units: java.math.BigDecimal? = null
        var periodicity: PeriodicityTypeRaw? = null
        // Bit 3 stands for value and bit 4 for units, and a bit stays set while its key is unseen.
        // Example: with only value present the mask ends as -1 and ~8 = -9.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    symbol = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "symbol",
                        "symbol",
                        reader
                    )
                }

                1 -> {
                    orderType = orderTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "order_type",
                        "order_type",
                        reader
                    )
                }

                2 -> {
                    accountId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "account_id",
                        "account_id", reader
                    )
                }

                3 -> {
                    // Unlike the required fields, an explicit JSON null is accepted here, and the
                    // bit is still cleared, so the null is passed on rather than the default.
                    value = amountAdapter.fromJson(reader)
// $mask = $mask and (1 shl 3).inv() = $mask and 8.inv()
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    units = decimalAdapter.fromJson(reader)
// $mask = $mask and (1 shl 4).inv() = $mask and 0x10.inv()
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    periodicity = periodicityAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "periodicity", "periodicity", reader
                    )
                }

                -1 -> {
// Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -25 is -1 with bits 3 and 8 cleared (-1 - 8 - 16), meaning both optional keys were
        // present. Required fields are still checked in both branches, because a required key may
        // simply be absent.
        when (mask0) {
            -25 -> {
                val symbol_ = symbol ?: throw Util.missingProperty("symbol", "symbol", reader)
                val orderType_ =
                    orderType ?: throw Util.missingProperty("order_type", "order_type", reader)
                val accountId_ =
                    accountId ?: throw Util.missingProperty("account_id", "account_id", reader)
                val periodicity_ =
                    periodicity ?: throw Util.missingProperty("periodicity", "periodicity", reader)
                return StockOrderPreviewParamsRaw(
                    symbol = symbol_,
                    order_type = orderType_,
                    account_id = accountId_,
                    value = value,
                    units = units,
                    periodicity = periodicity_
                )
            }

            else -> {
// Reflectively invoke the synthetic defaults constructor.
                @Suppress("UNCHECKED_CAST")
                var localConstructor = this.cachedConstructor
                if (localConstructor == null) {
                    // Parameter types must match the constructor's order: the six properties, then
                    // one int mask, then the marker. A mismatch makes getDeclaredConstructor
                    // throw.
                    localConstructor = StockOrderPreviewParamsRaw::class.java.getDeclaredConstructor(
                        String::class.java,
                        OrderTypeRaw::class.java,
                        String::class.java,
                        AmountRaw::class.java,
                        java.math.BigDecimal::class.java,

                        PeriodicityTypeRaw::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also {
                        this.cachedConstructor = it
                    }

                }

                // Passing mask0 tells the constructor which of value and units to replace with
                // defaults. Their nulls here are placeholders for those bits.
                return localConstructor.newInstance(
                    symbol ?: throw Util.missingProperty("symbol", "symbol", reader),
                    orderType ?: throw Util.missingProperty("order_type", "order_type", reader),
                    accountId ?: throw Util.missingProperty("account_id", "account_id", reader),
                    value, units,
                    periodicity ?: throw Util.missingProperty(
                        "periodicity",
                        "periodicity",
                        reader
                    ),
                    mask0,
                    null /*DefaultConstructorMarker*/
                )

            }
        }

    }

    /**
     * Every property name is written even when value or units is null. How those nulls appear
     * depends on their adapters and on the writer's null settings.
     */
    override fun toJson(writer: JsonWriter, value: StockOrderPreviewParamsRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("symbol")
        stringAdapter.toJson(writer, value.symbol)
        writer.name("order_type")
        orderTypeAdapter.toJson(writer, value.order_type)
        writer.name("account_id")
        stringAdapter.toJson(writer, value.account_id)
        writer.name("value")
        amountAdapter.toJson(writer, value.value)
        writer.name("units")
        decimalAdapter.toJson(writer, value.units)
        writer.name("periodicity")
        periodicityAdapter.toJson(writer, value.periodicity)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(48) {
            append("GeneratedJsonAdapter(").append("StockOrderPreviewParamsRaw")
            append(')')
        }
    }
}
