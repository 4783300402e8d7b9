/*
 * Reads and writes StockInstrumentPriceRaw as a JSON object with the keys amount, currency and
 * change, each delegated to an adapter obtained from Moshi. fromJson reads the object once into
 * locals and clears one mask bit per key read. The mask then chooses between the primary
 * constructor and a reflective defaults constructor, which is looked up once and cached. toJson
 * writes all three keys in a fixed order.
 */
package com.renterio.dorvavio.stocks.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class StockInstrumentPriceRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StockInstrumentPriceRaw>() {
    /**
     * The order of the names sets the indices that selectName returns: amount is 0, currency is 1
     * and change is 2, while unknown keys give -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("amount", "currency", "change")

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "amount")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "currency")

    private val changeAdapter: JsonAdapter<StockInstrumentPriceChangeRaw> =
        moshi.adapter(StockInstrumentPriceChangeRaw::class.java, emptySet(), "change")

    @Volatile
    private var cachedConstructor: Constructor<StockInstrumentPriceRaw>? = null

    override fun fromJson(reader: JsonReader): StockInstrumentPriceRaw {
        // Starts at 0.0 rather than null because the defaults constructor takes a primitive
        // double, so it needs a value even when amount was absent and its bit says to use the
        // default.
        var amount: Double? = 0.0
        var currency: String? = null
        var change: StockInstrumentPriceChangeRaw? = null
        // Bits 0, 1 and 2 are cleared as amount, currency and change are read, so a set bit marks
        // an absent key. A repeated key overwrites the local and clears the same bit again.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }


                0 -> {
                    amount = doubleAdapter.fromJson(reader)
                    if (amount == null) {
                        throw Util.unexpectedNull(
                            "amount",
                            "amount",
                            reader
                        )
                    }
                    mask = mask and 0x1.inv()
                }


                1 -> {
                    currency = stringAdapter.fromJson(reader)
                    if (currency == null) {
                        throw Util.unexpectedNull(
                            "currency",
                            "currency",
                            reader
                        )
                    }
                    mask = mask and 0x2.inv()
                }


                2 -> {
                    change = changeAdapter.fromJson(reader)
                    if (change == null) {
                        throw Util.unexpectedNull(
                            "change",
                            "change",
                            reader
                        )
                    }
                    mask = mask and 0x4.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 is -1 with its low three bits cleared, meaning all three keys were read, so
        // the casts below cannot fail.
        return if (mask == 0xfffffff8.toInt()) {
            // Every defaulted parameter was read, invoke the primary constructor directly.
            StockInstrumentPriceRaw(
                amount = amount!!,
                currency = currency as String,
                change = change as StockInstrumentPriceChangeRaw,
            )
        } else {
            // Example: with only amount and currency present the mask is 0xfffffffc, with bit 2
            // still set, so this constructor is given that mask and uses the default for change.
            // The marker argument is passed as null.
            val localConstructor: Constructor<StockInstrumentPriceRaw> =
                this.cachedConstructor ?: StockInstrumentPriceRaw::class.java.getDeclaredConstructor(
                    Double::class.javaPrimitiveType,
                    String::class.java,
                    StockInstrumentPriceChangeRaw::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also {
                    this.cachedConstructor = it
                }
            localConstructor.newInstance(
                amount,
                currency,
                change,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: StockInstrumentPriceRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        doubleAdapter.toJson(writer, value.amount)
        writer.name("currency")
        stringAdapter.toJson(writer, value.currency)
        writer.name("change")
        changeAdapter.toJson(writer, value.change)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(StockInstrumentPriceRaw)"
}
