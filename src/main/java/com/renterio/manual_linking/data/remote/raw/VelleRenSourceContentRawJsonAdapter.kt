/*
 * Reads and writes VelleRenSourceContentRaw as a JSON object, handing each of its four keys to a
 * nested adapter that is fetched from the Moshi instance at construction. fromJson walks the
 * object once, storing each recognised value and clearing one mask bit for each optional key it
 * meets. After the object closes, the mask chooses between the plain constructor and a reflective
 * call to the Kotlin default-argument constructor, which is looked up once and cached in
 * constructorRef. toJson writes all four keys in a fixed order.
 */
package com.renterio.manual_linking.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for VelleRenSourceContentRaw.
 * Adapter Moshi de VelleRenSourceContentRaw.
 */
class VelleRenSourceContentRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VelleRenSourceContentRaw>() {

    /**
     * Filled on first use. Concurrent first calls may each look the constructor up, but every one
     * of them stores the same constructor.
     */
    @Volatile
    var constructorRef: Constructor<VelleRenSourceContentRaw>? = null

    /**
     * selectName returns a name's index in this list, so the order here must match the when
     * branches in fromJson.
     */
    val options: JsonReader.Options = JsonReader.Options.of("header", "info_message", "footer", "meta")

    val headerAdapter: JsonAdapter<VelleRenSourceContentRaw.HeaderRaw?> =
        moshi.adapter(VelleRenSourceContentRaw.HeaderRaw::class.java, emptySet(), "header")

    val infoMessageAdapter: JsonAdapter<VelleRenSourceContentRaw.InfoMessageRaw?> =
        moshi.adapter(VelleRenSourceContentRaw.InfoMessageRaw::class.java, emptySet(), "info_message")

    val footerAdapter: JsonAdapter<VelleRenSourceContentRaw.FooterRaw?> =
        moshi.adapter(VelleRenSourceContentRaw.FooterRaw::class.java, emptySet(), "footer")

    val metaAdapter: JsonAdapter<VelleRenSourceContentRaw.MetaRaw> =
        moshi.adapter(VelleRenSourceContentRaw.MetaRaw::class.java, emptySet(), "meta")

    /**
     * Parses JSON object.
     * Faz parse do objeto JSON.
     */
    override fun fromJson(reader: JsonReader): VelleRenSourceContentRaw {
        var header: VelleRenSourceContentRaw.HeaderRaw? = null
        var infoMessage: VelleRenSourceContentRaw.InfoMessageRaw? = null
        var footer: VelleRenSourceContentRaw.FooterRaw? = null
        var meta: VelleRenSourceContentRaw.MetaRaw? = null
        // Bits 0-2 are cleared when the optional properties are read; -8 means all of them were present.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    header = headerAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    infoMessage = infoMessageAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    footer = footerAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                // meta has no default and no mask bit. An explicit JSON null fails here at once,
                // while an absent key fails only after the whole object has been read.
                3 -> meta = metaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("meta", "meta", reader)
                -1 -> {
                    // selectName leaves an unrecognised name unconsumed, so the name and then its
                    // value are skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        if (mask == -8) {
            return VelleRenSourceContentRaw(
                header = header,
                info_message = infoMessage,
                footer = footer,
                meta = meta ?: throw Util.missingProperty("meta", "meta", reader),
            )
        }
        // Reached when any optional key was absent. For example, a body with only meta and footer
        // gives mask -1 and not 4, which is -5. Its set bits 0 and 1 tell the default constructor
        // to use the defaults for header and info_message.
        val localConstructor = constructorRef
            ?: VelleRenSourceContentRaw::class.java.getDeclaredConstructor(
                VelleRenSourceContentRaw.HeaderRaw::class.java,
                VelleRenSourceContentRaw.InfoMessageRaw::class.java,
                VelleRenSourceContentRaw.FooterRaw::class.java,
                VelleRenSourceContentRaw.MetaRaw::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
        // The mask is passed as an Int, and the trailing null fills the marker parameter of the
        // default-argument constructor.
        return localConstructor.newInstance(
            header,
            infoMessage,
            footer,
            meta ?: throw Util.missingProperty("meta", "meta", reader),
            mask,
            null,
        )
    }

    /**
     * Writes JSON object.
     * Serializa objeto JSON.
     */
    override fun toJson(w: JsonWriter, value: VelleRenSourceContentRaw?) {
        val item = value
            ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        w.beginObject()
        w.name("header")
        headerAdapter.toJson(w, item.header)
        w.name("info_message")
        infoMessageAdapter.toJson(w, item.info_message)
        w.name("footer")
        footerAdapter.toJson(w, item.footer)
        w.name("meta")
        metaAdapter.toJson(w, item.meta)
        w.endObject()
    }

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(VelleRenSourceContentRaw)")
    }
}
