/*
 * Reads and writes FeatureSplashRaw as a JSON object with one details key, and the nested object
 * goes to the adapter Moshi supplies for FeatureSplashDetailsRaw. fromJson records in a mask
 * whether the key appeared. It then picks the ordinary constructor or the cached synthetic
 * default-arguments constructor to match. toJson always writes the details key.
 */
package com.renterio.featureSplash.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeatureSplashRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FeatureSplashRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of("details")

    private val detailsAdapter: JsonAdapter<FeatureSplashDetailsRaw?> =
        moshi.adapter(FeatureSplashDetailsRaw::class.java, emptySet(), "details")

    // Cached synthetic constructor used when the field falls back to its default
    @Volatile
    private var cachedConstructor: Constructor<FeatureSplashRaw>? = null

    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override fun fromJson(reader: JsonReader): FeatureSplashRaw {
        reader.beginObject()
        var detailsValue: FeatureSplashDetailsRaw? = null
        var mask: Int = -1
        while (reader.hasNext()) {
            // Unknown keys are skipped along with their values, so a payload without details
            // leaves both locals at their initial values.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    detailsValue = detailsAdapter.fromJson(reader) 
                    // Assigns the mask instead of clearing a bit; with a single field both give
                    // -2, and a repeated key keeps the last value read.
                    mask = 0xfffffffe.toInt()
                }
            }
        }

        reader.endObject()
        val result: FeatureSplashRaw
        // When the key was present, the value read goes straight to the ordinary constructor.
        if (mask == 0xfffffffe.toInt()) {
            result = FeatureSplashRaw(
                details = detailsValue,
            )
        } else {
            val localConstructor = this.cachedConstructor
            val localConstructorFinal = localConstructor ?:(FeatureSplashRaw::class.java.getDeclaredConstructor(
                FeatureSplashDetailsRaw::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { cachedConstructor = it })
            // Reached only when the key was absent: mask -1 keeps bit 0 set, so details takes its
            // default null, and the trailing null fills the marker slot.
            result = localConstructorFinal.newInstance(
                detailsValue,
                mask,
                null
            )
        }

        return result
    }

    override fun toJson(writer: JsonWriter, value_: FeatureSplashRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("details")
        // The key is written even when details is null, and detailsAdapter decides how that null
        // value is written.
        detailsAdapter.toJson(writer, value_.details)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "FeatureSplashRaw" + ")"
}
