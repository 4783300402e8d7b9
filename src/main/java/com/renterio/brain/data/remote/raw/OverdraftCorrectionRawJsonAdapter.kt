/*
 * Converts OverdraftCorrectionRaw to and from a JSON object with the keys amount and currency.
 * fromJson reads the keys in any order and skips unknown ones, recording each key it sees by
 * clearing a bit in a mask. If both keys were seen, it calls the primary constructor. Otherwise it
 * looks up the Kotlin default-arguments constructor once, keeps it in a volatile field, and passes
 * the mask so that absent fields take their defaults. toJson writes both keys every time through
 * the same string adapter.
 */
package com.renterio.brain.data.remote.raw

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OverdraftCorrectionRawJsonAdapter(moshi: Moshi) : JsonAdapter<OverdraftCorrectionRaw>() {
    /**
     * selectName returns 0 for amount, 1 for currency and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "currency")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "amount")

    /**
     * Caches the reflective lookup. Two threads racing past the null check would each store an
     * equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<OverdraftCorrectionRaw>? = null
    override fun toString(): String = "GeneratedJsonAdapter(OverdraftCorrectionRaw)"

    override fun fromJson(reader: JsonReader): OverdraftCorrectionRaw {
        var amount: String? = null
        var currency: String? = null

        // Each property read clears its bit; set bits tell the synthetic constructor to use defaults.
        var constructorMask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    constructorMask = constructorMask and 0x1.inv()
                    amount = stringAdapter.fromJson(reader)
                }
                1 -> {
                    constructorMask = constructorMask and 0x2.inv()
                    currency = stringAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }

        }
        reader.endObject()
        // Example: for {"amount":"5"}, the mask becomes -1 and not 1, which is -2; its inverse is
        // 1, not MASK (3). The reflective path then runs, and the still-set bit 1 makes currency
        // take its default.
        return when (constructorMask.inv()) {
            MASK -> OverdraftCorrectionRaw(
                amount = amount,
                currency = currency
            )
            else -> {
                var local = constructorRef
                if (local == null) {
                    local = OverdraftCorrectionRaw::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                    constructorRef = local
                }
                local.newInstance(amount, currency, constructorMask, null)
            }
        }

    }

    override fun toJson(writer: JsonWriter, value_: OverdraftCorrectionRaw?) {
        // There is no null output here; callers that need one must use nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        stringAdapter.toJson(writer, value_.amount)

        writer.name("currency")
        stringAdapter.toJson(writer, value_.currency)

        writer.endObject()
    }

    companion object {
        /**
         * 0x3 means bits 0 and 1 are both cleared, so every property came from the JSON.
         */
        private const val MASK: Int = 0 or 0 or 0x3
    }
}
