/*
 * Converts FooterRaw to and from a JSON object with title and logo keys, reading and writing both
 * through one shared String adapter. fromJson records in a bit mask which keys appeared. When both
 * appeared it calls the constructor directly. Otherwise it calls the cached default-argument
 * constructor with the mask, so each missing field takes its declared default.
 */
package com.renterio.manual_linking.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for FooterRaw.
 * Adapter Moshi de FooterRaw.
 */
class VelleRenSourceContentRaw_FooterRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VelleRenSourceContentRaw.FooterRaw>() {

    @Volatile
    var constructorRef: Constructor<VelleRenSourceContentRaw.FooterRaw>? = null

    val options: JsonReader.Options = JsonReader.Options.of("title", "logo")

    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * Parses JSON object.
     * Faz parse do objeto JSON.
     */
    override fun fromJson(reader: JsonReader): VelleRenSourceContentRaw.FooterRaw {
        var title: String? = null
        var logo: String? = null
        // Bits 0-1 are cleared when the properties are read; -4 means both were present.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // An unrecognised key makes selectName return -1, which is handled by the skip branch
            // below.
            when (reader.selectName(options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    logo = stringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        if (mask == -4) {
            return VelleRenSourceContentRaw.FooterRaw(title = title, logo = logo)
        }
        // Example: {"logo":"x"} clears only bit 1, giving mask -3, so title takes its declared
        // default of null through this constructor.
        val localConstructor = constructorRef
            ?: VelleRenSourceContentRaw.FooterRaw::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
        // Arguments are positional: title, logo, the mask as an Int, and a null for the
        // constructor's marker parameter.
        return localConstructor.newInstance(title, logo, mask, null)
    }

    /**
     * Writes JSON object.
     * Serializa objeto JSON.
     */
    override fun toJson(w: JsonWriter, value: VelleRenSourceContentRaw.FooterRaw?) {
        val item = value
            ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        w.beginObject()
        w.name("title")
        stringAdapter.toJson(w, item.title)
        w.name("logo")
        stringAdapter.toJson(w, item.logo)
        w.endObject()
    }

    override fun toString(): String = buildString(61) {
        append("GeneratedJsonAdapter(VelleRenSourceContentRaw.FooterRaw)")
    }
}
