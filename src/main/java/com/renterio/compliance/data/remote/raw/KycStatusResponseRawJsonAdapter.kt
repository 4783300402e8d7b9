/*
 * Moshi adapter for KycStatusResponseRaw, whose status and checks are both optional. fromJson
 * reads the two keys through delegated adapters and tracks which were present in a bit mask. A
 * complete object goes to the primary constructor; anything less goes to a reflected
 * default-arguments constructor cached in constructorRef. toJson always writes both names, status
 * first.
 */
package com.renterio.compliance.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class KycStatusResponseRawJsonAdapter(moshi: Moshi) : JsonAdapter<KycStatusResponseRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status", "checks")

    private val statusAdapter: JsonAdapter<KycFeatureStatusRaw> = moshi.adapter(KycFeatureStatusRaw::class.java,
      emptySet(), "status")

    private val checksAdapter: JsonAdapter<List<KycCheckRaw>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, KycCheckRaw::class.java),
      emptySet(), "checks")

    @Volatile
    private var constructorRef: Constructor<KycStatusResponseRaw>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" + "KycStatusResponseRaw" + ")"

    override fun fromJson(reader: JsonReader): KycStatusResponseRaw {
        var status: KycFeatureStatusRaw? = null
        var checks: List<KycCheckRaw>? = null
        // Reading status clears bit 1 and reading checks clears bit 2. Both present gives -4,
        // checks only gives -3, and an empty object leaves -1, so the missing fields take their
        // null defaults.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still clears the bit and is passed on as null; because
                    // the default is also null, the result is the same.
                    status = statusAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    checks = checksAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
            }
        }
        reader.endObject()
        // Any property missing from the JSON leaves its bit set, so the default-arguments constructor is used.
        return if (mask == -4) {
            KycStatusResponseRaw(status, checks)
        } else {
            // The parameter types must follow the class's properties, then the mask int and the
            // marker; if the properties change, getDeclaredConstructor throws
            // NoSuchMethodException.
            val localConstructor: Constructor<KycStatusResponseRaw> = this.constructorRef ?:
                KycStatusResponseRaw::class.java.getDeclaredConstructor(KycFeatureStatusRaw::class.java,
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            localConstructor.newInstance(status, checks, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: KycStatusResponseRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        statusAdapter.toJson(writer, value.status)
        writer.name("checks")
        checksAdapter.toJson(writer, value.checks)
        writer.endObject()
    }
}
