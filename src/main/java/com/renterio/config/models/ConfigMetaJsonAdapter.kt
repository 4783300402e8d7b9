/*
 * Reads and writes ConfigMeta as a JSON object with the single key ltvOnboarding, and passes the
 * number to Moshi's nullable Double adapter. While reading, a bit mask records which parameters
 * appeared. If the field was present, the primary constructor is called. Otherwise the synthetic
 * defaults constructor is found by reflection and cached.
 */
package com.renterio.config.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ConfigMetaJsonAdapter(
    moshi: Moshi
):JsonAdapter<ConfigMeta>() {
    /**
     * selectName returns 0 for ltvOnboarding and -1 for any other key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("ltvOnboarding")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType,
        emptySet(),
        "ltvOnboarding"
    )

    /**
     * Volatile makes the cached constructor visible across threads; a race only repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ConfigMeta>? = null

    override fun fromJson(reader: JsonReader): ConfigMeta {
        var constructorRef: Constructor<ConfigMeta>? = this.constructorRef
        // All bits set means every parameter takes its default. Reading the field gives -1 and -2
        // = -2, which is the direct-constructor case.
        var mask0 = -1
        reader.beginObject()
        var ltvOnboarding: Double? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    ltvOnboarding = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and -2
                }
            }
        }
        reader.endObject()
        if (mask0 == -2) {
            return ConfigMeta(
                ltvOnboarding = ltvOnboarding
            )
        }
        // For {} the mask stays -1, so the defaults constructor receives null, mask -1 and the
        // marker, and applies the declared default.
        if (constructorRef == null) {
            constructorRef = ConfigMeta::class.java.getDeclaredConstructor(
                Double::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = constructorRef
        }
        return constructorRef.newInstance(
            ltvOnboarding, mask0, null
        )
    }

    override fun toJson(writer: JsonWriter, value_: ConfigMeta?) {
        if (value_ == null) {
            // Null values must be handled by a nullSafe wrapper, not by this adapter.
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("ltvOnboarding")
        nullableDoubleAdapter.toJson(writer, value_.ltvOnboarding)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("ConfigMeta").append(')')
    }
}
