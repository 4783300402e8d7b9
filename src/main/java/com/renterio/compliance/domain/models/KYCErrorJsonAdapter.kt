/*
 * Converts KYCError to and from JSON objects with the keys "check" and "reason". fromJson scans
 * the object's keys and hands each value to a Moshi adapter for KYCChecks or String. It skips
 * unknown keys, then builds the instance. toJson writes both keys in a fixed order. A bit mask
 * records whether "check" was seen: if it was, the public constructor is called directly;
 * otherwise a cached reflective constructor fills in the Kotlin default.
 */
package com.renterio.compliance.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class KYCErrorJsonAdapter(moshi: Moshi) : JsonAdapter<KYCError>() {

    /**
     * Key order fixes the indices that selectName returns: 0 for check, 1 for reason and -1 for
     * anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("check", "reason")

    private val kYCChecksAdapter: JsonAdapter<KYCChecks> = moshi.adapter<KYCChecks>(KYCChecks::class.java,
        emptySet(), "check")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
        "reason")

    /**
     * Looked up by reflection the first time it is needed, then cached; volatile so other threads
     * see the cached value.
     */
    @Volatile
    private var constructorRef: Constructor<KYCError>? = null

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("KYCError").append(')')
    }

    override fun fromJson(reader: JsonReader): KYCError {
        var check: KYCChecks? = null
        var reason: String? = null
        // Bit 0 set means check's default must be applied; -1 sets every bit.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    check = kYCChecksAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("check", "check", reader)
                    // "check" was present, so its default is not needed
                    mask = -2
                }
                1 -> reason = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("reason", "reason", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"check":"FACIAL","reason":"blurry"} leaves mask at -2 and takes this branch;
        // {"reason":"blurry"} keeps mask at -1 and gets DOCUMENT.
        if (mask == -2) {
            return KYCError(
                check = check as KYCChecks,
                reason = reason ?: throw Util.missingProperty("reason", "reason", reader)
            )
        }
        // Fall back to the synthetic constructor that fills in the default for "check"
        val localConstructor: Constructor<KYCError> = this.constructorRef
            ?: KYCError::class.java.getDeclaredConstructor(
                KYCChecks::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // With mask -1 the constructor replaces the null check with DOCUMENT; a missing reason
        // still throws while the arguments are evaluated, before the call.
        return localConstructor.newInstance(
            check,
            reason ?: throw Util.missingProperty("reason", "reason", reader),
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: KYCError?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("check")
        kYCChecksAdapter.toJson(writer, value_.check)
        writer.name("reason")
        stringAdapter.toJson(writer, value_.reason)
        writer.endObject()
    }
}
