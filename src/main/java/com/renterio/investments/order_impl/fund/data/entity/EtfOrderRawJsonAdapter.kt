/*
 * Converts EtfOrderRaw to and from a JSON object. fromJson reads the three known keys into
 * nullable locals and records in a bit mask whether completion_estimate was present. If it was,
 * the plain constructor is called. Otherwise a cached reflective handle on Kotlin's
 * default-argument constructor lets the class supply its own default for settlementEstimate. A
 * missing id or total_amount, or an explicit null for any key, throws, and toJson always writes
 * all three keys.
 */
package com.renterio.investments.order_impl.fund.data.entity

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class EtfOrderRawJsonAdapter(moshi: Moshi) : JsonAdapter<EtfOrderRaw>() {
    val options: JsonReader.Options = JsonReader.Options.of("id", "completion_estimate",
        "total_amount")

    /**
     * One String adapter serves both id and completion_estimate.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
        "id")

    val amountRawAdapter: JsonAdapter<AmountRaw> = moshi.adapter<AmountRaw>(AmountRaw::class.java, emptySet(),
        "amount")

    @Volatile
    private var constructorRef: Constructor<EtfOrderRaw>? = null

    override fun fromJson(reader: JsonReader): EtfOrderRaw {
        var id: String? = null
        var settlementEstimate: String? = null
        var amount: AmountRaw? = null
        // Starts with every bit set, so every defaulted parameter would take its default. Only bit
        // 1, value 2, which belongs to the second parameter, is ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", ("id"), reader)

                1 -> {
                    settlementEstimate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("settlementEstimate",
                        ("completion_estimate"), reader)
                    // Clear the default-value bit of settlementEstimate
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> amount = amountRawAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
                    "total_amount", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result: EtfOrderRaw
        // For example, when completion_estimate is present, -1 and 0xfffffffd gives 0xfffffffd, so
        // this branch runs with settlementEstimate non-null. When it is absent, the mask stays -1
        // and the else branch runs.
        if (mask0 == 0xfffffffd.toInt()) {
            @Suppress("UNCHECKED_CAST")
            result = EtfOrderRaw(id ?: throw Util.missingProperty("id", "id", reader),
                settlementEstimate as String, amount ?: throw Util.missingProperty("amount", "total_amount",
                    reader))
        } else {
            var localConstructor: Constructor<EtfOrderRaw>? = this.constructorRef
            if (localConstructor == null) {
                localConstructor = EtfOrderRaw::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, AmountRaw::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // With the mask still -1, the constructor ignores the null settlementEstimate and uses
            // its default; the trailing null fills the marker parameter.
            @Suppress("UNCHECKED_CAST")
            result = localConstructor.newInstance(id ?: throw Util.missingProperty("id", "id", reader),
                settlementEstimate, amount ?: throw Util.missingProperty("amount", "total_amount",
                    reader), mask0, null)
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: EtfOrderRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("completion_estimate")
        stringAdapter.toJson(writer, value.settlementEstimate)
        writer.name("total_amount")
        amountRawAdapter.toJson(writer, value.amount)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(EtfOrderRaw)"
    }
}
