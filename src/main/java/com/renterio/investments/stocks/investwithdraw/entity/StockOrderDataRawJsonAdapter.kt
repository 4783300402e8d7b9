/*
 * Reads and writes StockOrderDataRaw as a JSON object with the keys id, order and
 * instant_deposit_data, and hands each value to a Moshi adapter for its type. fromJson records
 * which keys were seen in a bit mask. When all three keys appeared it calls the primary
 * constructor. Otherwise it uses reflection to call Kotlin's default-arguments constructor, so
 * absent fields take their declared defaults. That constructor is looked up once and cached in a
 * volatile field shared across calls.
 */
package com.renterio.investments.stocks.investwithdraw.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.io.IOException
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
internal class StockOrderDataRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StockOrderDataRaw>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "order", "instant_deposit_data")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val stockOrderRawAdapter: JsonAdapter<StockOrderRaw> =
        moshi.adapter(StockOrderRaw::class.java, emptySet(), "order")

    private val instantDepositDataRawAdapter: JsonAdapter<InstantDepositDataRaw?> =
        moshi.adapter(InstantDepositDataRaw::class.java, emptySet(), "instant_deposit_data")

    @Volatile
    private var constructor: Constructor<StockOrderDataRaw>? = null

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): StockOrderDataRaw {
        var id: String? = null

        var order: StockOrderRaw? = null

        var instantDepositData: InstantDepositDataRaw? = null
        // Each bit starts set, which means "use the default": bit 0 is id, bit 1 is order and bit
        // 2 is instant_deposit_data. Reading a key clears its bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {

                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // Explicit null is refused for id and order because their types are non-null;
                    // only instant_deposit_data accepts null.
                    if (id == null) {
                        throw unexpectedNull(
                            "id",
                            "id",
                            reader
                        )
                    }

                    mask0 = mask0 and (1.inv())
                }

                1 -> {
                    order = stockOrderRawAdapter.fromJson(reader)
                    if (order == null) {
                        throw unexpectedNull(
                            "order",
                            "order",
                            reader
                        )
                    }

                    mask0 = mask0 and (2.inv())
                }

                2 -> {
                    // A JSON null here is kept and still clears bit 2, which gives the same null
                    // the default would have given.
                    instantDepositData = instantDepositDataRawAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bits 0 to 2 of -1 leaves -8, so this branch runs only when all three keys
        // appeared. For example, an object with only order gives mask0 = -1 and ~2 = -3, which
        // takes the reflective path.
        return if (mask0 == -8) {
            StockOrderDataRaw(
                id = id as String,
                order = order as StockOrderRaw,
                instant_deposit_data = instantDepositData
            )
        } else {
            // The trailing Int and marker parameters belong to Kotlin's default-arguments
            // constructor. Set mask bits make it substitute the declared defaults, so the nulls
            // passed for missing fields are not used.
            val localConstructor: Constructor<StockOrderDataRaw> =
                this.constructor
                    ?: StockOrderDataRaw::class.java.getDeclaredConstructor(
                        String::class.java,
                        StockOrderRaw::class.java,
                        InstantDepositDataRaw::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructor = it }

            localConstructor.newInstance(
                id,
                order,
                instantDepositData,
                mask0,
                null
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: StockOrderDataRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("order")
        stockOrderRawAdapter.toJson(writer, value_.order)
        writer.name("instant_deposit_data")
        instantDepositDataRawAdapter.toJson(writer, value_.instant_deposit_data)
        writer.endObject()
    }

    override fun toString(): String =
        StringBuilder(39)
            .append("GeneratedJsonAdapter(")
            .append("StockOrderDataRaw")
            .append(')')
            .toString()
}
