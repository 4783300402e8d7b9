/*
 * Moshi adapter that reads and writes KycFeatureChecksDataRaw as a JSON object with id, type and
 * pages keys. Each value goes through its own adapter, taken from Moshi once when the adapter is
 * built. fromJson records in a bit mask which keys it saw. If all three were present it calls the
 * plain constructor; otherwise it calls a reflected default-arguments constructor, cached in
 * constructorRef. toJson always writes all three names in a fixed order.
 */
package com.renterio.compliance.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class KycFeatureChecksDataRawJsonAdapter(moshi: Moshi) : JsonAdapter<KycFeatureChecksDataRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "pages")

    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val typeAdapter: JsonAdapter<KycCheckTypeRaw> = moshi.adapter(KycCheckTypeRaw::class.java,
      emptySet(), "type")

    private val pagesAdapter: JsonAdapter<List<ComplianceDocumentPageRaw>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ComplianceDocumentPageRaw::class.java),
      emptySet(), "pages")

    /**
     * Set on the first call that finds a key missing, then reused by later calls; concurrent first
     * calls may each look it up and store it.
     */
    @Volatile
    private var constructorRef: Constructor<KycFeatureChecksDataRaw>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" + "KycFeatureChecksDataRaw" + ")"

    override fun fromJson(reader: JsonReader): KycFeatureChecksDataRaw {
        var id: String? = null
        var type: KycCheckTypeRaw? = null
        var pages: List<ComplianceDocumentPageRaw>? = null
        // All bits start set, and each key read clears its own bit (id 1, type 2, pages 4). With
        // all three read the mask is -8, while id and type alone leave -4, so pages takes its
        // default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unmatched name unread, so the name must be skipped
                    // before its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null is stored as it is, since no null check is made here, and a
                    // repeated key overwrites the earlier value.
                    id = idAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    type = typeAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    pages = pagesAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()
        // Any property missing from the JSON leaves its bit set, so the default-arguments constructor is used.
        return if (mask == -8) {
            KycFeatureChecksDataRaw(id, type, pages)
        } else {
            val localConstructor: Constructor<KycFeatureChecksDataRaw> = this.constructorRef ?:
                KycFeatureChecksDataRaw::class.java.getDeclaredConstructor(String::class.java,
                    KycCheckTypeRaw::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // The trailing null fills the default-constructor marker parameter, and the mask tells
            // that constructor which arguments to replace with their defaults.
            localConstructor.newInstance(id, type, pages, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: KycFeatureChecksDataRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.name("pages")
        pagesAdapter.toJson(writer, value.pages)
        writer.endObject()
    }
}
