/*
 * Reads and writes StockOrderConditionsDataRaw as a JSON object with the keys price_per_unit,
 * conversion_rate, order_limits, product and accounts. Each value goes through an adapter that
 * Moshi supplies for its type. fromJson records the keys it sees in a bit mask. When all five are
 * present it calls the normal constructor. Otherwise it calls, by reflection, the Kotlin
 * default-arguments constructor, so absent keys take their declared defaults. toJson writes all
 * five keys in a fixed order.
 */
package com.renterio.investments.stocks.investwithdraw.entity

import com.renterio.investments_api.data.raw.OrderLimitsDataRaw
import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class StockOrderConditionsDataRawJsonAdapter(moshi: Moshi) :
    JsonAdapter<StockOrderConditionsDataRaw>() {

    /**
     * A key's position in this list is the index selectName returns, so the when branches below
     * depend on this order; a name not in the list gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "price_per_unit",
        "conversion_rate",
        "order_limits",
        "product",
        "accounts",
    )

    private val pricePerUnitAdapter: JsonAdapter<AmountRaw> =
        moshi.adapter(AmountRaw::class.java, emptySet(), "price_per_unit")

    private val conversionRateAdapter: JsonAdapter<CurrencyConversionRateRaw> =
        moshi.adapter(CurrencyConversionRateRaw::class.java, emptySet(), "conversion_rate")

    private val orderLimitsAdapter: JsonAdapter<OrderLimitsDataRaw> =
        moshi.adapter(OrderLimitsDataRaw::class.java, emptySet(), "order_limits")

    private val productAdapter: JsonAdapter<ProductBalanceRaw> =
        moshi.adapter(ProductBalanceRaw::class.java, emptySet(), "product")

    /**
     * Types.newParameterizedType keeps the element type MoneySourceRaw, which a bare List class
     * would not carry.
     */
    private val accountsAdapter: JsonAdapter<List<MoneySourceRaw>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, MoneySourceRaw::class.java),
        emptySet(),
        "accounts",
    )

    @Volatile
    private var constructorCache: Constructor<StockOrderConditionsDataRaw>? = null

    override fun fromJson(reader: JsonReader): StockOrderConditionsDataRaw? {
        reader.beginObject()
        var pricePerUnit: AmountRaw? = null
        var conversionRate: CurrencyConversionRateRaw? = null
        var orderLimits: OrderLimitsDataRaw? = null
        var product: ProductBalanceRaw? = null
        var accounts: List<MoneySourceRaw>? = null
        // Bit i (0..4) stays set until key i is read, and a set bit tells the default-arguments
        // constructor to use that parameter's default. A repeated key overwrites the earlier value
        // and leaves the mask unchanged.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are consumed, name and value, so reading continues at the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws an unexpected-null error instead of falling
                    // back to the default; the other four keys behave the same way.
                    pricePerUnit =
                        pricePerUnitAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "price_per_unit",
                            "price_per_unit",
                            reader
                        )
                    mask = mask and (1.inv())
                }
                1 -> {
                    conversionRate =
                        conversionRateAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "conversion_rate",
                            "conversion_rate",
                            reader
                        )
                    mask = mask and (2.inv())
                }
                2 -> {
                    orderLimits =
                        orderLimitsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "order_limits",
                            "order_limits",
                            reader
                        )
                    mask = mask and (4.inv())
                }
                3 -> {
                    product = productAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "product",
                        "product",
                        reader
                    )
                    mask = mask and (8.inv())
                }
                4 -> {
                    accounts = accountsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "accounts",
                        "accounts",
                        reader
                    )
                    mask = mask and (16.inv())
                }
            }
        }
        reader.endObject()
        // -32 is -1 with bits 0-4 cleared, so every key was read and the !! casts hold. Example:
        // only price_per_unit and accounts gives -1 & ~1 & ~16 = -18, so the else branch gives
        // defaults to conversion_rate, order_limits and product.
        return if (mask == -32) {
            StockOrderConditionsDataRaw(
                pricePerUnit!!,
                conversionRate!!,
                orderLimits!!,
                product!!,
                accounts!!
            )
        } else {
            // The parameter list is the five property types followed by the Int mask and Moshi's
            // marker type; it must match the default-arguments constructor for
            // getDeclaredConstructor to find it.
            val declaredConstructor =
                this.constructorCache ?: StockOrderConditionsDataRaw::class.java.getDeclaredConstructor(
                    AmountRaw::class.java,
                    CurrencyConversionRateRaw::class.java,
                    OrderLimitsDataRaw::class.java,
                    ProductBalanceRaw::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorCache = it }
            // Absent properties are passed as null, and their set mask bits make the constructor
            // use defaults in their place.
            declaredConstructor.newInstance(
                pricePerUnit,
                conversionRate,
                orderLimits,
                product,
                accounts,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: StockOrderConditionsDataRaw?) {
        // A null object is refused rather than written as JSON null; wrapping with nullSafe()
        // handles that case.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("price_per_unit")
        pricePerUnitAdapter.toJson(writer, value.price_per_unit)
        writer.name("conversion_rate")
        conversionRateAdapter.toJson(writer, value.conversion_rate)
        writer.name("order_limits")
        orderLimitsAdapter.toJson(writer, value.order_limits)
        writer.name("product")
        productAdapter.toJson(writer, value.product)
        writer.name("accounts")
        accountsAdapter.toJson(writer, value.accounts)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(StockOrderConditionsDataRaw)"
    }
}
