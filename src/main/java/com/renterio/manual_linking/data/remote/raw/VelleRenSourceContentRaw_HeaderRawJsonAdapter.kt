/*
 * Converts HeaderRaw to and from a JSON object with consent, subtitle and title keys, all handled
 * by one shared String adapter. fromJson clears one mask bit for each key it meets. If all three
 * keys appeared it builds HeaderRaw directly. Otherwise it reflectively calls the default-argument
 * constructor, cached in constructorRef, so each absent field gets the default declared on
 * HeaderRaw. toJson emits the three keys in declaration order.
 */
package com.renterio.manual_linking.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for HeaderRaw.
 * Adapter Moshi de HeaderRaw.
 */
class VelleRenSourceContentRaw_HeaderRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VelleRenSourceContentRaw.HeaderRaw>() {

    @Volatile
    var constructorRef: Constructor<VelleRenSourceContentRaw.HeaderRaw>? = null

    val options: JsonReader.Options = JsonReader.Options.of("consent", "subtitle", "title")

    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "consent")

    /**
     * Parses JSON object.
     * Faz parse do objeto JSON.
     */
    override fun fromJson(reader: JsonReader): VelleRenSourceContentRaw.HeaderRaw {
        // The locals are declared in reverse order, but both construction paths pass them in the
        // constructor's consent, subtitle, title order, which the positional reflective call
        // depends on.
        var title: String? = null
        var subtitle: String? = null
        var consent: String? = null
        // Bits 0-2 are cleared when the properties are read; -8 means all of them were present.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    consent = stringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    subtitle = stringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    title = stringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    // selectName does not consume an unrecognised name, so the name and then its
                    // value are both skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        if (mask == -8) {
            return VelleRenSourceContentRaw.HeaderRaw(
                consent = consent,
                subtitle = subtitle,
                title = title,
            )
        }
        // Example: {"title":"Hi"} gives mask -1 and not 4, which is -5. The constructor then keeps
        // title and fills consent and subtitle with their declared defaults, whereas a key sent as
        // explicit JSON null would stay null.
        val localConstructor = constructorRef
            ?: VelleRenSourceContentRaw.HeaderRaw::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
        // The trailing null fills the marker parameter that the default-argument constructor
        // requires.
        return localConstructor.newInstance(consent, subtitle, title, mask, null)
    }

    /**
     * Writes JSON object.
     * Serializa objeto JSON.
     */
    override fun toJson(w: JsonWriter, value: VelleRenSourceContentRaw.HeaderRaw?) {
        val item = value
            ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        w.beginObject()
        w.name("consent")
        stringAdapter.toJson(w, item.consent)
        w.name("subtitle")
        stringAdapter.toJson(w, item.subtitle)
        w.name("title")
        stringAdapter.toJson(w, item.title)
        w.endObject()
    }

    override fun toString(): String = buildString(61) {
        append("GeneratedJsonAdapter(VelleRenSourceContentRaw.HeaderRaw)")
    }
}
