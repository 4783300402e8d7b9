/*
 * Converts a JSON object with status, checks, info and errors keys to and from KYCRaw, handing
 * each value to an adapter obtained from the Moshi instance passed to the constructor. fromJson
 * records in a bit mask which keys appeared. It then calls the KYCRaw constructor directly, or,
 * when a key was absent, calls the Kotlin defaults constructor, found by reflection and cached.
 * toJson writes all four keys in a fixed order.
 */
package com.renterio.compliance.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class KYCRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<KYCRaw>() {
    /**
     * selectName returns the index of a matched key in this list, so this order must match the
     * branch numbers in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "status",
            "checks",
            "info",
            "errors",
        )

    private val statusAdapter: JsonAdapter<KYCStatusRaw> = moshi.adapter<KYCStatusRaw>(KYCStatusRaw::class.java, emptySet(), "status")

    private val checksAdapter: JsonAdapter<List<KYCChecksRaw>> =
        moshi.adapter<List<KYCChecksRaw>>(
            Types.newParameterizedType(List::class.java, KYCChecksRaw::class.java),
            emptySet(),
            "checks",
        )

    private val infoAdapter: JsonAdapter<KYCInfoRaw?> = moshi.adapter<KYCInfoRaw?>(KYCInfoRaw::class.java, emptySet(), "info")

    private val errorsAdapter: JsonAdapter<List<KYCErrorRaw>> =
        moshi.adapter<List<KYCErrorRaw>>(
            Types.newParameterizedType(List::class.java, KYCErrorRaw::class.java),
            emptySet(),
            "errors",
        )

    /**
     * Holds the defaults constructor, looked up on the first object that lacks a key; volatile so
     * other threads see the stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<KYCRaw>? = null

    /**
     * The capacity 28 is the exact length of GeneratedJsonAdapter(KYCRaw): 21 + 6 + 1.
     */
    override fun toString(): String = buildString(28) { append("GeneratedJsonAdapter(").append("KYCRaw").append(')') }

    override fun fromJson(reader: JsonReader): KYCRaw {
        var status: KYCStatusRaw? = null
        var checks: List<KYCChecksRaw>? = null
        var info: KYCInfoRaw? = null
        var errors: List<KYCErrorRaw>? = null
        // Starts with all 32 bits set, and each key read clears its own bit (1, 2, 4, 8); the bits
        // still set tell the defaults constructor which parameters take their default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for status, checks or errors throws at once; info
                    // alone accepts null.
                    status =
                        statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "status",
                            "status",
                            reader,
                        )
                    mask0 = mask0 and 0x00000001.inv()
                }

                1 -> {
                    checks =
                        checksAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "checks",
                            "checks",
                            reader,
                        )
                    mask0 = mask0 and 0x00000002.inv()
                }

                2 -> {
                    info = infoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }

                3 -> {
                    errors =
                        errorsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "errors",
                            "errors",
                            reader,
                        )
                    mask0 = mask0 and 0x00000008.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All four low bits are cleared, so every key was present and no defaults are needed; the
        // casts hold because status, checks and errors can only be set to non-null values.
        if (mask0 == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return KYCRaw(
                status = status as KYCStatusRaw,
                checks = checks as List<KYCChecksRaw>,
                info = info,
                errors = errors as List<KYCErrorRaw>,
            )
        }
        // Reflectively invoke the synthetic defaults constructor
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<KYCRaw> =
            this.constructorRef ?:
                KYCRaw::class.java.getDeclaredConstructor(
                    KYCStatusRaw::class.java,
                    List::class.java,
                    KYCInfoRaw::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
        // Example: if only status and checks are present, mask0 is 0xfffffffc, so bits 4 and 8
        // remain set and info and errors get KYCRaw's defaults; the trailing null fills the marker
        // parameter.
        return localConstructor.newInstance(
            status,
            checks,
            info,
            errors,
            mask0,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: KYCRaw?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written on each call, in the same order as options, whatever values the
        // KYCRaw holds.
        writer.beginObject()
        writer.name("status")
        statusAdapter.toJson(
            writer,
            value_.status,
        )
        writer.name("checks")
        checksAdapter.toJson(
            writer,
            value_.checks,
        )
        writer.name("info")
        infoAdapter.toJson(
            writer,
            value_.info,
        )
        writer.name("errors")
        errorsAdapter.toJson(
            writer,
            value_.errors,
        )
        writer.endObject()
    }
}
