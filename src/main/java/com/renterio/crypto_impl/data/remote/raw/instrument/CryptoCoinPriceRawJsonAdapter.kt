/*
 * Reads and writes CryptoCoinPriceRaw as a JSON object with amount, currency and change keys. Both
 * string fields share one adapter, and change goes to the CryptoChangeRaw adapter. fromJson
 * records which keys were present in a bit mask. It picks the direct constructor when all three
 * keys were present, and otherwise the Kotlin defaults constructor through a cached reflective
 * lookup.
 */
package com.renterio.crypto_impl.data.remote.raw.instrument

import com.renterio.crypto_impl.data.remote.raw.CryptoChangeRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CryptoCoinPriceRawJsonAdapter(moshi: Moshi) : JsonAdapter<CryptoCoinPriceRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "currency", "change")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "amount")

    private val nullableCryptoChangeRawAdapter: JsonAdapter<CryptoChangeRaw?> =
            moshi.adapter<CryptoChangeRaw?>(CryptoChangeRaw::class.java, emptySet(), "change")

    @Volatile
    private var constructorRef: Constructor<CryptoCoinPriceRaw>? = null

    override fun fromJson(reader: JsonReader): CryptoCoinPriceRaw {
        var amount: String? = null
        var currency: String? = null
        var change: CryptoChangeRaw? = null
        // Bit 0 stands for amount, bit 1 for currency and bit 2 for change; a set bit means that
        // argument takes its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    amount = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    currency = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    change = nullableCryptoChangeRawAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 has the low three bits clear, so it matches only when all three keys were
        // seen. With amount and currency but no change, the mask ends at 0xfffffffc, and the
        // reflective path runs with bit 2 set.
        if (mask0 == 0xfffffff8.toInt()) {
            return CryptoCoinPriceRaw(
                amount = amount,
                currency = currency,
                change = change,
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: CryptoCoinPriceRaw::class.java.getDeclaredConstructor(String::class.java, String::class.java, CryptoChangeRaw::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                amount,
                currency,
                change,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: CryptoCoinPriceRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        // Keys are written in a fixed order, with null values passed through to the adapters.
        nullableStringAdapter.toJson(writer, value.amount)
        writer.name("currency")
        nullableStringAdapter.toJson(writer, value.currency)
        writer.name("change")
        nullableCryptoChangeRawAdapter.toJson(writer, value.change)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CryptoCoinPriceRaw)"
}
