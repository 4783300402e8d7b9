/*
 * Reads and writes StockOrderConfirmParamsRaw as a JSON object of seven keys, each handled by a
 * Moshi adapter for its type; symbol and account_id share one String adapter. symbol, order_type,
 * account_id and periodicity are required. fromJson throws a missing-property error if any of them
 * is absent, and an unexpected-null error if any is JSON null. value and units have defaults and
 * are tracked in a bit mask that picks either the normal constructor or the reflective
 * default-arguments one. is_sellout is nullable with no default and is passed on as read. toJson
 * writes the seven keys in a fixed order.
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
import java.math.BigDecimal

internal class StockOrderConfirmParamsRawJsonAdapter(moshi: Moshi) :
    JsonAdapter<StockOrderConfirmParamsRaw>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "symbol",
        "order_type",
        "account_id",
        "value",
        "units",
        "periodicity",
        "is_sellout",
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "symbol")

    private val orderTypeAdapter: JsonAdapter<OrderTypeRaw> =
        moshi.adapter(OrderTypeRaw::class.java, emptySet(), "order_type")

    private val valueAdapter: JsonAdapter<AmountRaw> =
        moshi.adapter(AmountRaw::class.java, emptySet(), "value")

    private val unitsAdapter: JsonAdapter<BigDecimal> =
        moshi.adapter(BigDecimal::class.java, emptySet(), "units")

    private val periodicityAdapter: JsonAdapter<PeriodicityTypeRaw> =
        moshi.adapter(PeriodicityTypeRaw::class.java, emptySet(), "periodicity")

    /**
     * javaObjectType asks for the boxed Boolean adapter, matching the nullable is_sellout.
     */
    private val isSelloutAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "is_sellout")

    @Volatile
    private var constructorCache: Constructor<StockOrderConfirmParamsRaw>? = null

    override fun fromJson(reader: JsonReader): StockOrderConfirmParamsRaw? {
        reader.beginObject()
        var symbol: String? = null
        var orderType: OrderTypeRaw? = null
        var accountId: String? = null
        var value: AmountRaw? = null
        var units: BigDecimal? = null
        var periodicity: PeriodicityTypeRaw? = null
        var isSellout: Boolean? = null
        // Only bits 3 (value) and 4 (units) are ever cleared, since only those parameters have
        // defaults; required keys are checked separately and is_sellout needs no tracking.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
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
                    accountId =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "account_id",
                            "account_id",
                            reader
                        )
                }
                3 -> {
                    // JSON null is accepted here and still clears bit 3. An explicit null is
                    // assigned directly, and an absent key gets the declared default, which is
                    // also null.
                    value = valueAdapter.fromJson(reader)
                    // 0xFFFFFFF7 is ~8 and clears bit 3; the units branch uses 0xFFFFFFEF, which
                    // is ~16, to clear bit 4.
                    mask = mask and (0xFFFFFFF7.toInt())
                }
                4 -> {
                    units = unitsAdapter.fromJson(reader)
                    mask = mask and (0xFFFFFFEF.toInt())
                }
                5 -> {
                    periodicity =
                        periodicityAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("periodicity", "periodicity", reader)
                }
                6 -> {
                    // No null check and no mask bit: a missing or null is_sellout reaches the
                    // constructor as null.
                    isSellout = isSelloutAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // -25 is -1 with bits 3 and 4 cleared, so both value and units were seen. Example: the
        // four required keys plus value only leaves mask = ~8 = -9, so the else branch runs and
        // units takes its default of null.
        return if (mask == -25) {
            StockOrderConfirmParamsRaw(
                symbol = symbol ?: throw Util.missingProperty("symbol", "symbol", reader),
                order_type = orderType ?: throw Util.missingProperty(
                    "order_type",
                    "order_type",
                    reader
                ),
                account_id = accountId ?: throw Util.missingProperty(
                    "account_id",
                    "account_id",
                    reader
                ),
                value = value,
                units = units,
                periodicity = periodicity ?: throw Util.missingProperty(
                    "periodicity",
                    "periodicity",
                    reader
                ),
                is_sellout = isSellout,
            )
        } else {
            // The reflective lookup runs once and is cached. The parameter list must match the
            // seven property types, followed by the Int mask and Moshi's marker type.
            val declaredConstructor =
                this.constructorCache ?: StockOrderConfirmParamsRaw::class.java.getDeclaredConstructor(
                    String::class.java,
                    OrderTypeRaw::class.java,
                    String::class.java,
                    AmountRaw::class.java,
                    BigDecimal::class.java,
                    PeriodicityTypeRaw::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorCache = it }

            // Required keys are checked in this branch too, so a missing symbol, order_type,
            // account_id or periodicity fails the same way whichever constructor is chosen.
            if (symbol == null) throw Util.missingProperty("symbol", "symbol", reader)
            if (orderType == null) throw Util.missingProperty("order_type", "order_type", reader)
            if (accountId == null) throw Util.missingProperty("account_id", "account_id", reader)
            if (periodicity == null) throw Util.missingProperty("periodicity", "periodicity", reader)

            // The trailing null fills the marker parameter.
            declaredConstructor.newInstance(
                symbol,
                orderType,
                accountId,
                value,
                units,
                periodicity,
                isSellout,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: StockOrderConfirmParamsRaw?) {
        // A null object throws instead of being written as JSON null.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("symbol")
        stringAdapter.toJson(writer, value.symbol)
        writer.name("order_type")
        orderTypeAdapter.toJson(writer, value.order_type)
        writer.name("account_id")
        stringAdapter.toJson(writer, value.account_id)
        writer.name("value")
        // value, units and is_sellout are passed to their adapters even when they are null.
        valueAdapter.toJson(writer, value.value)
        writer.name("units")
        unitsAdapter.toJson(writer, value.units)
        writer.name("periodicity")
        periodicityAdapter.toJson(writer, value.periodicity)
        writer.name("is_sellout")
        isSelloutAdapter.toJson(writer, value.is_sellout)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(StockOrderConfirmParamsRaw)"
    }
}
