/*
 * Reads and writes PriceAlertRaw as a JSON object keyed id, asset, alert_price and
 * relative_percentage. Each value goes through an adapter obtained from Moshi, so the nested asset
 * object is parsed by whatever adapter Moshi supplies for AssetRaw. fromJson clears one mask bit
 * per key it reads; with all four read it uses the plain constructor, otherwise it hands the mask
 * to the default-argument constructor so missing keys fall back to their defaults. That
 * constructor is found by reflection on first need and cached in constructorRef. toJson emits
 * every key, in the same order as the options.
 */
package com.renterio.investments.pricealerts.data.entity

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PriceAlertRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PriceAlertRaw>() {
    /**
     * The position of each name here is the branch number selectName yields in fromJson, 0 for id
     * up to 3 for relative_percentage.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "asset", "alert_price", "relative_percentage")

    /**
     * One String adapter serves both id and relative_percentage.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet<Annotation>(),
        "id"
    )

    private val assetRawAdapter: JsonAdapter<AssetRaw> = moshi.adapter(
        AssetRaw::class.java, emptySet<Annotation>(),
        "asset"
    )

    private val amountRawAdapter: JsonAdapter<AmountRaw> = moshi.adapter(
        AmountRaw::class.java, emptySet<Annotation>(),
        "alert_price"
    )

    /**
     * Stays null until a read misses at least one key; volatile so other threads see the stored
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<PriceAlertRaw>? = null

    override fun fromJson(reader: JsonReader): PriceAlertRaw {
        var id: String? = null
        var asset: AssetRaw? = null
        var alertPrice: AmountRaw? = null
        var relativePercentage: String? = null
        // Bit 0 stands for id, bit 1 for asset, bit 2 for alert_price and bit 3 for
        // relative_percentage; a set bit means that parameter takes its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id", "id", reader
                    )
                    mask0 = mask0 and -2
                }
                1 -> {
                    // A JSON null here throws instead of falling back to the AssetRaw() default,
                    // since only an absent key leaves the bit set.
                    asset = assetRawAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "asset", "asset", reader
                    )
                    mask0 = mask0 and -3
                }
                2 -> {
                    alertPrice = amountRawAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "alert_price",
                            "alert_price",
                            reader
                        )
                    mask0 = mask0 and -5
                }
                3 -> {
                    relativePercentage = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "relative_percentage",
                            "relative_percentage", reader
                        )
                    mask0 = mask0 and -9
                }
                -1 -> {
                    // An unknown name is not consumed by selectName, so it is skipped first and
                    // its value after it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -16 means bits 0 to 3 are all clear. Example: a body holding only id and asset gives -1
        // and -2 and -3 = -4, bits 2 and 3 set, so alert_price becomes AmountRaw.empty() and
        // relative_percentage an empty string.
        if (mask0 == -16) {
            return PriceAlertRaw(
                id as String,
                asset as AssetRaw,
                alertPrice as AmountRaw,
                relativePercentage as String
            )
        } else {
            val localConstructor = constructorRef ?: PriceAlertRaw::class.java
                .getDeclaredConstructor(
                    String::class.java, AssetRaw::class.java,
                    AmountRaw::class.java, String::class.java, Int::class.javaPrimitiveType!!,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // The null goes to the constructor's marker parameter, which carries no value.
            return localConstructor.newInstance(id, asset, alertPrice, relativePercentage, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: PriceAlertRaw?) {
        // Null input is refused; writing a nullable value needs this adapter wrapped with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("asset")
        assetRawAdapter.toJson(writer, value.asset)
        writer.name("alert_price")
        amountRawAdapter.toJson(writer, value.alert_price)
        writer.name("relative_percentage")
        stringAdapter.toJson(writer, value.relative_percentage)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(PriceAlertRaw)"
    }
}
