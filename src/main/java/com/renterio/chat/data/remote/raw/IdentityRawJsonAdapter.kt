/*
 * Converts IdentityRaw to and from a JSON object with a single provider entry, using Moshi's
 * String adapter. fromJson records in a mask whether provider appeared and then uses either the
 * plain constructor or a cached reflective one.
 */
package com.renterio.chat.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class IdentityRawJsonAdapter(moshi: Moshi) : JsonAdapter<IdentityRaw>() {

    private val options: JsonReader.Options = JsonReader.Options.of("provider")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "provider")

    override fun fromJson(reader: JsonReader): IdentityRaw {
        reader.beginObject()
        var provider: String? = null
        var mask: Int = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // Setting the mask to -2 directly is the same as clearing bit 0 of -1, because
                // provider is the only property.
                0  -> { provider = stringAdapter.fromJson(reader); mask = 0xfffffffe.toInt() }
            }
        }
        reader.endObject()

        // Without a "provider" entry the synthetic constructor applies the default.
        return if (mask == 0xfffffffe.toInt()) {
            IdentityRaw(provider)
        } else {
            // Reached only when provider was absent and the mask is still -1; the constructor then
            // applies provider's default, null.
            val localConstructor = constructor ?: IdentityRaw::class.java.getDeclaredConstructor(
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructor = it }
            localConstructor.newInstance(provider, mask, null) as IdentityRaw
        }
    }

    @Volatile private var constructor: Constructor<IdentityRaw>? = null

    override fun toJson(writer: JsonWriter, value_: IdentityRaw?) {
        // A null value throws; wrap the adapter with nullSafe() to allow null.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("provider"); stringAdapter.toJson(writer, value_.provider)
        writer.endObject()
    }

    /**
     * The capacity of 33 equals the length of the appended text.
     */
    override fun toString() = buildString(33) { append("GeneratedJsonAdapter(IdentityRaw)") }
}
