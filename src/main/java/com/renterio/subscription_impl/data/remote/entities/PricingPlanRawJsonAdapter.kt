/*
 * Converts PricingPlanRaw to and from a JSON object with the keys duration and amount. fromJson
 * clears one mask bit for each key it sees. If both keys are present it uses the primary
 * constructor; otherwise it uses a reflectively found constructor that applies the defaults for
 * the unmarked parameters. That constructor is cached in a volatile field across calls. toJson
 * always writes both keys.
 */
package com.renterio.subscription_impl.data.remote.entities

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PricingPlanRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PricingPlanRaw>() {
    /**
     * Index 0 is duration and index 1 is amount, matching the when branches and the bits 1 and 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("duration", "amount")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "duration")

    private val nullableAmountRawAdapter: JsonAdapter<AmountRaw?> =
        moshi.adapter(AmountRaw::class.java, emptySet(), "amount")

    @Volatile
    private var constructorRef: Constructor<PricingPlanRaw>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"PricingPlanRaw"})"

    override fun fromJson(reader: JsonReader): PricingPlanRaw {
        var duration: String? = null
        var amount: AmountRaw? = null
        // The mask starts as all ones (-1). Reading duration clears bit 1 and reading amount
        // clears bit 2.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    duration = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    amount = nullableAmountRawAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                -1 -> {
                    // Unrecognised keys and their values are consumed, so parsing continues past
                    // them.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both bits cleared means every property was read, so no defaults are needed
        return if (mask == -4) {
            PricingPlanRaw(
                duration = duration,
                amount = amount
            )
        } else {
            // Example: with only duration present, mask is -2 (0xfffffffe). Bit 2 is still set, so
            // amount takes its default of null.
            val localConstructor: Constructor<PricingPlanRaw> = this.constructorRef ?:
            PricingPlanRaw::class.java.getDeclaredConstructor(String::class.java,
                AmountRaw::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // The final null fills the marker parameter of the defaults constructor.
            localConstructor.newInstance(duration,
                amount,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PricingPlanRaw?) {
        // Passing null throws; wrap the adapter with nullSafe() to allow null values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("duration")
        this.nullableStringAdapter.toJson(writer, value_.duration)
        writer.name("amount")
        this.nullableAmountRawAdapter.toJson(writer, value_.amount)
        writer.endObject()
    }
}
