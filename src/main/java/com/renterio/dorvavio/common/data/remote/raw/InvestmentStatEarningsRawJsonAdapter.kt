/*
 * Converts InvestmentStatEarningsRaw to and from a JSON object keyed change, amount and currency.
 * fromJson reads the keys in any order and notes in a bitmask which ones arrived. It then builds
 * the object directly, or through Kotlin's defaults constructor found by reflection and cached in
 * constructorRef. toJson writes all three keys back in a fixed order.
 */
package com.renterio.dorvavio.common.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

// ============================================================================
// InvestmentStatEarningsRaw Moshi Adapter
// ============================================================================
class InvestmentStatEarningsRawJsonAdapter(moshi: Moshi) :
    JsonAdapter<InvestmentStatEarningsRaw>() {

    /**
     * Position here is the selectName result in fromJson and the mask bit it clears: change 0,
     * amount 1, currency 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "change",
        "amount",
        "currency"
    )

    private val changeAdapter: JsonAdapter<InvestmentStatEarningsChangeRaw> =
        moshi.adapter(
            InvestmentStatEarningsChangeRaw::class.java,
            emptySet(),
            "change"
        )

    private val amountAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "amount")

    private val currencyAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "currency")

    @Volatile
    private var constructorRef: Constructor<InvestmentStatEarningsRaw>? = null

    override fun fromJson(reader: JsonReader): InvestmentStatEarningsRaw {
        var change: InvestmentStatEarningsChangeRaw? = null
        // Starts at 0.0, not null, because the reflective constructor takes a primitive double and
        // cannot receive null even when bit 1 selects the default.
        var amount: Double? = 0.0
        var currency: String? = null
        // All bits start set; each key read clears its bit, and a bit still set tells the
        // constructor to use that parameter's default.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for any of the three keys fails here instead of being stored,
                    // and a repeated key overwrites the earlier value.
                    change = changeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("change", "change", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    amount = amountAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("amount", "amount", reader)
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    currency = currencyAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("currency", "currency", reader)
                    mask = mask and (1 shl 2).inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -8 is binary ...11111000, meaning all three bits are cleared. Example: a body lacking
        // currency leaves mask at -1 & ~1 & ~2 = -4, so the reflective branch runs with bit 2 set.
        return if (mask == -8) {
            // All params present
            InvestmentStatEarningsRaw(
                change = change as InvestmentStatEarningsChangeRaw,
                amount = amount!!,
                currency = currency as String
            )
        } else {
            // Some params have defaults - use mask-based reflection
            val constructor = constructorRef ?: InvestmentStatEarningsRaw::class.java.getDeclaredConstructor(
                InvestmentStatEarningsChangeRaw::class.java,
                Double::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

            constructor.newInstance(change, amount, currency, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: InvestmentStatEarningsRaw?) {
        // A null value is refused here; wrapping with nullSafe() is the route for writing JSON
        // null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("change")
        changeAdapter.toJson(writer, value.change)
        writer.name("amount")
        amountAdapter.toJson(writer, value.amount)
        writer.name("currency")
        currencyAdapter.toJson(writer, value.currency)
        writer.endObject()
    }

    /**
     * Capacity 47 equals the result's length: 21 + 25 + 1 characters.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("InvestmentStatEarningsRaw").append(')')
    }
}
