/*
 * Reads and writes StockInfoRaw JSON with Moshi, delegating each field to its own nested adapter.
 * fromJson walks the object's keys and records in a bitmask which of the three fields appeared. It
 * then builds the object through the primary constructor when all three appeared, or else through
 * Kotlin's default-arguments constructor, found by reflection and cached, so absent fields take
 * their defaults. toJson always writes all three fields in a fixed order.
 */
package com.renterio.dorvavio.stocks.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StockInfoRawJsonAdapter(moshi: Moshi) : JsonAdapter<StockInfoRaw>() {
    /**
     * Indexes match selectName results: 0 symbol, 1 price, 2 company; any other key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("symbol", "price", "company")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "symbol")
    private val priceAdapter: JsonAdapter<StockInstrumentPriceRaw> =
        moshi.adapter(StockInstrumentPriceRaw::class.java, emptySet(), "price")

    private val companyAdapter: JsonAdapter<StockInstrumentCompanyRaw> =
        moshi.adapter(StockInstrumentCompanyRaw::class.java, emptySet(), "company")

    /**
     * Looked up only when some field is absent; volatile so other threads see the stored
     * reference, and two threads looking it up at once get equivalent constructors.
     */
    @Volatile
    private var constructorRef: Constructor<StockInfoRaw>? = null

    override fun fromJson(reader: JsonReader): StockInfoRaw {
        // Starts with every bit set; each field read clears its bit (1, 2 or 4), and a bit still
        // set tells the defaults constructor to use that field's default. Reading all three leaves
        // 0xFFFFFFF8.
        var mask = -1

        var symbol: String? = null
        var price: StockInstrumentPriceRaw? = null
        var company: StockInstrumentCompanyRaw? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    mask = mask and 1.inv()
                    // An explicit JSON null throws rather than defaulting; only an absent key
                    // falls back to the default.
                    symbol = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("symbol", "symbol", reader)
                }
                1 -> {
                    mask = mask and 2.inv()
                    price = priceAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("price", "price", reader)
                }
                2 -> {
                    mask = mask and 4.inv()
                    company = companyAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("company", "company", reader)
                }
                -1 -> {
                    // Unknown keys are consumed together with their values and ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All fields present: use the primary constructor, otherwise the synthetic defaults one
        if (mask == 0xFFFFFFF8.toInt()) {
            return StockInfoRaw(
                symbol = symbol as String,
                price = price as StockInstrumentPriceRaw,
                company = company as StockInstrumentCompanyRaw
            )
        } else {
            // Example: if only symbol and company appear, mask is 0xFFFFFFFA with bit 2 still set,
            // so price takes its default and the null passed for it is ignored.
            val ctor = constructorRef ?: run {
                StockInfoRaw::class.java
                    .getDeclaredConstructor(
                        String::class.java ,                 // symbol
                        StockInstrumentPriceRaw::class.java,        // price
                        StockInstrumentCompanyRaw::class.java,      // company
                        Int::class.javaPrimitiveType,               // mask
                        Util.DEFAULT_CONSTRUCTOR_MARKER            // marker
                    )
                    .also { constructorRef = it }
            }
            // The trailing null fills the marker parameter that sets this constructor's signature
            // apart.
            val result = ctor.newInstance(
                symbol,
                price,
                company,
                mask,
                null
            )
            return result
        }
    }

    /**
     * Nulls are rejected here; writing a nullable value needs the nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value: StockInfoRaw?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("symbol")
        stringAdapter.toJson(writer, value.symbol)
        writer.name("price")
        priceAdapter.toJson(writer, value.price)
        writer.name("company")
        companyAdapter.toJson(writer, value.company)
        writer.endObject()
    }

    /**
     * Capacity 34 is the exact length: 21 for the prefix with its parenthesis, 12 for the name and
     * 1 for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(34) {
            append("GeneratedJsonAdapter(").append("StockInfoRaw").append(')')
        }
}
