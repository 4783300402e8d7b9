/*
 * Reads and writes AssetRaw as a JSON object with the keys symbol, latest_price, type and logo.
 * fromJson walks the object key by key, passes each value to a nested adapter taken from the Moshi
 * instance, and tracks in a bit mask which of the four keys it saw. When all four were present it
 * calls the plain constructor. Otherwise it passes the mask to AssetRaw's default-argument
 * constructor, looked up by reflection once and kept in constructorRef, so absent keys take their
 * declared defaults. toJson writes all four keys in a fixed order.
 */
package com.renterio.investments.pricealerts.data.entity

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AssetRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AssetRaw>() {
    /**
     * selectName returns indexes in this order, 0 for symbol through 3 for logo, and the when
     * branches in fromJson rely on that.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("symbol", "latest_price", "type", "logo")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet<Annotation>(),
        "symbol"
    )

    private val amountRawAdapter: JsonAdapter<AmountRaw> = moshi.adapter(
        AmountRaw::class.java, emptySet<Annotation>(),
        "latest_price"
    )

    private val assetTypeRawAdapter: JsonAdapter<AssetTypeRaw?> = moshi.adapter(
        AssetTypeRaw::class.java, emptySet<Annotation>(),
        "type"
    )

    /**
     * Filled on the first read that lacks a key and reused afterwards; volatile so a reference
     * stored by one thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<AssetRaw>? = null

    override fun fromJson(reader: JsonReader): AssetRaw {
        var symbol: String? = null
        var latestPrice: AmountRaw? = null
        var typeRaw: AssetTypeRaw? = null
        var logo: String? = null
        // Starts with every bit set; bits 0 to 3 are cleared as symbol, latest_price, type and
        // logo are read, and a bit still set tells the default constructor to use that parameter's
        // default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    symbol = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "symbol", "symbol", reader
                    )
                    mask0 = mask0 and -2
                }
                1 -> {
                    latestPrice = amountRawAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "latest_price",
                            "latest_price",
                            reader
                        )
                    mask0 = mask0 and -3
                }
                2 -> {
                    // No null check here: an explicit JSON null for type is accepted and kept as
                    // null.
                    typeRaw = assetTypeRawAdapter.fromJson(reader)
                    mask0 = mask0 and -5
                }
                3 -> {
                    logo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "logo", "logo", reader
                    )
                    mask0 = mask0 and -9
                }
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so both the name
                    // and its value must be skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -16 is -1 with bits 0 to 3 cleared, so all four keys were read. Example: a body with
        // only symbol and logo gives -1 and -2 and -9 = -10, bits 1 and 2 set, so latest_price
        // becomes AmountRaw.empty() and type null.
        if (mask0 == -16) {
            return AssetRaw(symbol as String, latestPrice as AmountRaw, typeRaw, logo as String)
        } else {
            val localConstructor = constructorRef ?: AssetRaw::class.java
                .getDeclaredConstructor(
                    String::class.java, AmountRaw::class.java,
                    AssetTypeRaw::class.java, String::class.java, Int::class.javaPrimitiveType!!,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // The trailing null fills the marker parameter that only tells this constructor apart
            // from the plain one.
            return localConstructor.newInstance(symbol, latestPrice, typeRaw, logo, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: AssetRaw?) {
        // Null is rejected here rather than written, so callers needing null output must wrap this
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("symbol")
        stringAdapter.toJson(writer, value.symbol)
        writer.name("latest_price")
        amountRawAdapter.toJson(writer, value.latest_price)
        writer.name("type")
        assetTypeRawAdapter.toJson(writer, value.type)
        writer.name("logo")
        stringAdapter.toJson(writer, value.logo)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(AssetRaw)"
    }
}
