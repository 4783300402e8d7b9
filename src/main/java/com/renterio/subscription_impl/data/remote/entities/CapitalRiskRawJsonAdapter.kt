/*
 * Reads and writes the url and message keys of a capital-risk JSON object as CapitalRiskRaw, using
 * the same mask-and-constructor scheme as the plan adapter. One string delegate parses both
 * values, and unknown keys are skipped. When a key is missing, a cached reflective constructor
 * supplies that property's default.
 */
package com.renterio.subscription_impl.data.remote.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CapitalRiskRawJsonAdapter(moshi: Moshi) : JsonAdapter<CapitalRiskRaw>() {
    /**
     * Holds the default-arguments constructor after the first read that has a missing key. The
     * reflective lookup repeats only until one result has been stored here.
     */
    @Volatile
    private var constructorRef: Constructor<CapitalRiskRaw>? = null
    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf<String?>("url", "message"))
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "url")

    override fun toString(): String = "GeneratedJsonAdapter(CapitalRiskRaw)"

    override fun fromJson(reader: JsonReader): CapitalRiskRaw {
        reader.beginObject()
        var url: String? = null
        var message: String? = null
        // Each bit marks a field that was not present in the JSON and takes its default value
        var mask = -1
        while (reader.hasNext()) {
            val indexOf = reader.selectName(this.options)
            if (indexOf != -1) {
                if (indexOf == 0) {
                    url = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                } else if (indexOf == 1) {
                    message = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
            } else {
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()
        // -4 has bits 0 and 1 cleared, so both keys were read. Example: {"message":"x"} leaves bit
        // 0 set, giving -3, so the reflective constructor gives url its default empty string. An
        // explicit "url": null, by contrast, keeps null.
        if (mask == -4) {
            return CapitalRiskRaw(url, message)
        }
        // Some fields were missing: use the synthetic constructor that applies the defaults
        val localConstructor: Constructor<CapitalRiskRaw> = this.constructorRef
            ?: CapitalRiskRaw::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(url, message, mask, null)
    }

    /**
     * Both keys are written even when a value is null. A null CapitalRiskRaw throws, so nullable
     * output needs the adapter wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, capitalRiskRaw: CapitalRiskRaw?) {
        if (capitalRiskRaw != null) {
            writer.beginObject()
            writer.name("url")
            this.nullableStringAdapter.toJson(writer, capitalRiskRaw.url)
            writer.name("message")
            this.nullableStringAdapter.toJson(writer, capitalRiskRaw.message)
            writer.endObject()
            return
        }
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
}
