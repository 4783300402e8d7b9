/*
 * Converts CryptoChangeRaw to and from a JSON object with a required string "percentage" and a
 * nullable string "amount". fromJson records whether "amount" appeared at all. If it did, the
 * primary constructor gets the value read, including an explicit null. If it did not, a reflective
 * constructor that applies Kotlin defaults is looked up once, cached in constructorRef and reused
 * on later reads.
 */
package com.renterio.crypto_impl.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.Volatile

/** Generated (Moshi). */
internal class CryptoChangeRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CryptoChangeRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of("percentage", "amount")
    
    private val percentageAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "percentage")
    
    /**
     * This adapter is typed String? and its result is used without a null check, so an explicit
     * null for "amount" is stored as it is.
     */
    private val amountAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "amount")
    
    /**
     * The field is volatile so a constructor cached by one thread is seen by the others, and a
     * race between threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CryptoChangeRaw>? = null
    
    override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(CryptoChangeRaw)") }
    
    override fun fromJson(reader: JsonReader): CryptoChangeRaw {
        var percentage: String? = null
        var amount: String? = null
        // Both a missing "amount" key and one given as null leave amount null, so this flag is
        // what tells them apart.
        var amountSeen = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A null or missing percentage throws in either branch, because percentage has no
                // default.
                0 -> percentage = percentageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("percentage", "percentage", reader)
                1 -> {
                    amount = amountAdapter.fromJson(reader)
                    amountSeen = true
                }
            }
        }
        reader.endObject()
        if (amountSeen) {
            return CryptoChangeRaw(
                percentage = percentage ?: throw Util.missingProperty("percentage", "percentage", reader),
                amount = amount
            )
        }
        // Reached only when the "amount" key was absent from the object.
        val localConstructorRef = this.constructorRef
        val finalConstructorRef = localConstructorRef ?:
                CryptoChangeRaw::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        // Mask -1: every defaulted parameter takes its default value
        return finalConstructorRef.newInstance(
            percentage ?: throw Util.missingProperty("percentage", "percentage", reader),
            amount,
            -1,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: CryptoChangeRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("percentage")
        percentageAdapter.toJson(writer, value.percentage)
        writer.name("amount")
        amountAdapter.toJson(writer, value.amount)
        writer.endObject()
    }
}
