/*
 * Reads and writes BillsOverviewRaw as a JSON object with four amount keys, all handled by one
 * AmountRaw adapter from Moshi. fromJson tracks the keys it has seen in a bit mask. If all four
 * appear, it uses the ordinary constructor. Otherwise it calls the default-argument constructor,
 * found once through reflection and cached, so each absent key becomes AmountRaw.empty() as
 * BillsOverviewRaw declares. toJson emits all four keys in a fixed order.
 */
package com.renterio.spend.data.remote.raw.alneNia

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class BillsOverviewRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BillsOverviewRaw>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("upcoming", "totals", "potential_savings", "paid")

    private val amountAdapter: JsonAdapter<AmountRaw> = moshi.adapter(AmountRaw::class.java, emptySet(),
        "upcoming")

    @Volatile
    private var constructorRef: Constructor<BillsOverviewRaw>? = null

    override fun fromJson(reader: JsonReader): BillsOverviewRaw {
        var upcoming: AmountRaw? = null
        var totals: AmountRaw? = null
        var potentialSavings: AmountRaw? = null
        var paid: AmountRaw? = null
        // Bit i is cleared when key i is read. Unknown keys leave the mask untouched, and a
        // repeated key overwrites the earlier value.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    upcoming = amountAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    totals = amountAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    potentialSavings = amountAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    paid = amountAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 means bits 0–3 are all cleared. Example: an object holding only totals and
        // paid clears bits 1 and 3, giving 0xfffffff5, so it falls to the reflective path.
        return if (mask == 0xfffffff0.toInt()) {
            BillsOverviewRaw(
                upcoming = upcoming,
                totals = totals,
                potential_savings = potentialSavings,
                paid = paid,
            )
        } else {
            // Fields missing from the JSON are filled by the defaults constructor, driven by the mask.
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // The parameter types must be four AmountRaw, then the int mask and the marker,
                // matching the data class constructor; changing that class's parameters makes this
                // lookup throw NoSuchMethodException.
                localConstructor = BillsOverviewRaw::class.java
                        .getDeclaredConstructor(
                                AmountRaw::class.java,
                                AmountRaw::class.java, AmountRaw::class.java, AmountRaw::class.java,
                                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // With mask 0xfffffff5, bits 0 and 2 are set, so upcoming and potential_savings take
            // AmountRaw.empty() while totals and paid keep the parsed values; the final null fills
            // the marker.
            localConstructor.newInstance(
                upcoming,
                totals,
                potentialSavings,
                paid,
                mask,
                null,
            )
        }
    }

    /**
     * Null input throws instead of being written; otherwise the four keys are written in the same
     * order as options.
     */
    override fun toJson(writer: JsonWriter, value_: BillsOverviewRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("upcoming")
        amountAdapter.toJson(writer, value_.upcoming)
        writer.name("totals")
        amountAdapter.toJson(writer, value_.totals)
        writer.name("potential_savings")
        amountAdapter.toJson(writer, value_.potential_savings)
        writer.name("paid")
        amountAdapter.toJson(writer, value_.paid)
        writer.endObject()
    }

    /**
     * 38 is the returned text's exact length: 21 characters of prefix, 16 for BillsOverviewRaw and
     * 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("BillsOverviewRaw").append(')')
    }
}
