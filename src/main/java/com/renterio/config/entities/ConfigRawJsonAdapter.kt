/*
 * Converts between JSON objects and ConfigRaw with Moshi, handling seven optional keys. fromJson
 * walks the object once, sends each recognised key through a delegate adapter for its type, and
 * clears one bit of a presence mask for it. The mask then decides how ConfigRaw is built: through
 * its plain constructor, or through a cached reflective constructor that gives every absent key
 * the class's default value. toJson writes the same seven keys back in a fixed order.
 */
package com.renterio.config.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ConfigRawJsonAdapter(moshi: Moshi) : JsonAdapter<ConfigRaw>() {

    @Volatile
    private var constructorRef: Constructor<ConfigRaw>? = null
    /**
     * Position in this list is the index selectName returns, so the when branches in fromJson must
     * keep this exact order; inserting or reordering a name shifts every later branch.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "locale",
            "currency",
            "country",
            "timezone",
            "feature_flags",
            "meta",
            "vulnerable"
        )
    /**
     * One String adapter serves all four string keys.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "locale")
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "feature_flags"
        )
    private val nullableConfigMetaRawAdapter: JsonAdapter<ConfigMetaRaw?> =
        moshi.adapter(ConfigMetaRaw::class.java, emptySet(), "meta")
    /**
     * javaObjectType requests the boxed Boolean so that a JSON null can be decoded into
     * vulnerable.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "vulnerable")

    override fun toString(): String = "GeneratedJsonAdapter(ConfigRaw)"

    override fun fromJson(reader: JsonReader): ConfigRaw {
        var locale: String? = null
        var currency: String? = null
        var country: String? = null
        var timezone: String? = null
        var featureFlags: List<String>? = null
        var meta: ConfigMetaRaw? = null
        var vulnerable: Boolean? = null
        // Bit i stays set until the key at options index i is read; starting from -1 means every
        // bit begins set, so reading only locale and meta clears bits 0 and 5 and leaves
        // 0xffffffde.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 without consuming an unmatched name, so both the name
                    // and its value must be skipped before the loop asks hasNext again.
                    reader.skipName()
                    reader.skipValue()
                }
                // 0 = locale
                0 -> {
                    locale = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null
                    // reaches the constructor as null instead of falling back to the default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                // 1 = currency
                1 -> {
                    currency = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                // 2 = country
                2 -> {
                    country = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                // 3 = timezone
                3 -> {
                    timezone = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                // 4 = feature_flags
                4 -> {
                    featureFlags = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                // 5 = meta
                5 -> {
                    meta = nullableConfigMetaRawAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                // 6 = vulnerable
                6 -> {
                    vulnerable = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()
        // True only when bits 0 to 6 are all cleared, meaning each of the seven keys appeared; the
        // higher bits are never touched and stay set.
        if (mask0 == 0xffffff80.toInt()) {
            // All parameters with defaults are set
            return ConfigRaw(
                    locale = locale,
                    currency = currency,
                    country = country,
                    timezone = timezone,
                    feature_flags = featureFlags,
                    meta = meta,
                    vulnerable = vulnerable
                            )
        } else {
            // Reflection call
            val localConstructor: Constructor<ConfigRaw> = this.constructorRef
                    ?: ConfigRaw::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, List::class.java, ConfigMetaRaw::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }
            // Kotlin's default-arguments constructor takes the mask after the seven values and
            // uses the default for each parameter whose bit is still set; with 0xffffffde,
            // currency, country, timezone, feature_flags and vulnerable get their defaults. The
            // trailing null fills the marker parameter.
            return localConstructor.newInstance(locale, currency, country, timezone, featureFlags, meta, vulnerable, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ConfigRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All seven keys are written on every call, including null fields, which go through the
        // nullable adapters; the writer's null-serialization setting then decides whether those
        // keys appear in the output.
        writer.beginObject()
        writer.name("locale")
        this.nullableStringAdapter.toJson(writer, value_.locale)
        writer.name("currency")
        this.nullableStringAdapter.toJson(writer, value_.currency)
        writer.name("country")
        this.nullableStringAdapter.toJson(writer, value_.country)
        writer.name("timezone")
        this.nullableStringAdapter.toJson(writer, value_.timezone)
        writer.name("feature_flags")
        this.nullableListOfStringAdapter.toJson(writer, value_.feature_flags)
        writer.name("meta")
        this.nullableConfigMetaRawAdapter.toJson(writer, value_.meta)
        writer.name("vulnerable")
        this.nullableBooleanAdapter.toJson(writer, value_.vulnerable)
        writer.endObject()
    }
}
