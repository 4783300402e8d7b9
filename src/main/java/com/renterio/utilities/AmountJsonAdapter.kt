/*
 * Converts Amount to and from a JSON object with the keys amount, currency and expandedCurrency,
 * and hands each value to the adapter Moshi supplies for its type. Reading walks the object once
 * and records in a bit mask which keys appeared. When all three are present the primary
 * constructor is called directly; otherwise a reflective constructor that takes the mask fills the
 * gaps from Amount's defaults. Writing always emits all three keys, so toJson output reads back
 * through the direct path.
 */
package com.renterio.utilities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Currency

/**
 * A Json adapter for [Amount] that reads and writes the amount, the [Currencies] and the expanded [Currency].
 */
internal class AmountJsonAdapter(moshi: Moshi) : JsonAdapter<Amount>() {
    /**
     * The position here is what selectName returns: 0 amount, 1 currency, 2 expandedCurrency. The
     * when branches below depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "currency", "expandedCurrency")
    private val amountAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
        emptySet(), "amount")
    private val currencyAdapter: JsonAdapter<Currencies> = moshi.adapter(Currencies::class.java,
        emptySet(), "currency")
    /**
     * Resolved at construction, so moshi must already be able to supply an adapter for
     * java.util.Currency when this adapter is created.
     */
    private val expandedCurrencyAdapter: JsonAdapter<Currency> = moshi.adapter(Currency::class.java,
        emptySet(), "expandedCurrency")

    @Volatile
    private var constructorRef: Constructor<Amount>? = null

    override fun fromJson(reader: JsonReader): Amount {
        // Stays 0.0 when the key is absent; its bit then stays set, so the default applies.
        var amount = 0.0
        reader.beginObject()
        var currency: Currencies? = null
        var expandedCurrency: Currency? = null
        // A cleared bit marks a property that was read; set bits take the constructor's default value
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null throws instead of falling back to the default.
                    amount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "amount",
                        "amount", reader
                    )
                    // Each read clears its own bit. For example, after amount and currency the
                    // mask is -1 & ~1 & ~2 = -4.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    currency = currencyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "currency", "currency", reader
                    )
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    expandedCurrency = expandedCurrencyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "expandedCurrency",
                        "expandedCurrency", reader
                    )
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with the three low bits cleared, meaning every key was seen. A repeated key
        // clears the same bit again, and its later value wins.
        if (mask0 == -8) {
            // All properties were read, so no defaults are needed
            return Amount(amount, currency as Currencies, expandedCurrency as Currency)
        } else {
            // Kotlin's defaults constructor takes the three properties, then the Int mask and a
            // marker parameter.
            val localConstructor: Constructor<Amount> = this.constructorRef
                ?: Amount::class.java.getDeclaredConstructor(
                    Double::class.javaPrimitiveType, Currencies::class.java, Currency::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // If only amount was read, the mask is -2: currency then comes from CurrencyConfig,
            // and expandedCurrency from that currency's name.
            return localConstructor.newInstance(amount, currency, expandedCurrency, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Amount?) {
        value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("amount")
        amountAdapter.toJson(writer, value_.amount)
        writer.name("currency")
        // The enum adapter writes the constant name, GBP for example.
        currencyAdapter.toJson(writer, value_.currency)
        writer.name("expandedCurrency")
        expandedCurrencyAdapter.toJson(writer, value_.expandedCurrency)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "Amount" + ")"
}
