/*
 * Reads and writes the four-field options object of a legal step with Moshi, using adapters
 * fetched once from the Moshi instance when the adapter is built. fromJson walks the object by
 * name and records in a bit mask which fields appeared. If all four appeared, it builds the value
 * through the plain constructor. Otherwise it uses a reflective defaults constructor, which is
 * looked up once and cached in constructorRef. toJson writes all four names in a fixed order.
 */
package com.renterio.investments.onBoarding.data.entity.step

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LegalStuffStepV2OptionsRawJsonAdapter(moshi: Moshi) : JsonAdapter<LegalStuffStepV2OptionsRaw>() {

    /**
     * The order of names fixes the indices that selectName returns below: 0 title, 1 signature, 2
     * links, 3 info.
     */
    private val options = JsonReader.Options.of("title", "signature", "links", "info")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "title")

    private val listOfNullableLegalStuffStepOptionsLinkRawAdapter = moshi.adapter<List<LegalStuffStepOptionsLinkRaw>>(Types.newParameterizedType(List::class.java, LegalStuffStepOptionsLinkRaw::class.java), emptySet(), "links")

    private val listOfNullableLegalStuffStepOptionsInfoItemRawAdapter = moshi.adapter<List<LegalStuffStepOptionsInfoItemRaw>?>(Types.newParameterizedType(List::class.java, LegalStuffStepOptionsInfoItemRaw::class.java), emptySet(), "info")

    @Volatile
    private var constructorRef: Constructor<LegalStuffStepV2OptionsRaw>? = null

    override fun fromJson(reader: JsonReader): LegalStuffStepV2OptionsRaw {
        var constructor = constructorRef
        var localConstructor: Constructor<LegalStuffStepV2OptionsRaw>
        reader.beginObject()

        var title_: String? = null
        var signature_: String? = null
        var links: List<LegalStuffStepOptionsLinkRaw>? = null
        var info: List<LegalStuffStepOptionsInfoItemRaw>? = null

        // Each cleared bit marks a property that was present in the JSON.
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for title, signature or links throws through unexpectedNull
                    // instead of falling back to a default; a repeated key overwrites the earlier
                    // value.
                    title_ = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("title", "title", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    signature_ = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("signature", "signature", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    links = listOfNullableLegalStuffStepOptionsLinkRawAdapter.fromJson(reader) ?: throw Util.unexpectedNull("links", "links", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 ->  {
                    // Unlike the other three fields, an explicit null for info is accepted and
                    // still clears bit 3, so null reaches the constructor instead of the declared
                    // default.
                    info = listOfNullableLegalStuffStepOptionsInfoItemRawAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xfffffff0 means bits 0 to 3 were all cleared, so every field appeared; the casts hold
        // because the non-null fields threw on null. Example: with only title and links present,
        // -1 and ~1 and ~4 gives 0xfffffffa, which takes the else branch.
        return if (mask0 == 0xfffffff0.toInt()) {
            LegalStuffStepV2OptionsRaw(title = title_ as String, signature = signature_ as String, links = links as List<LegalStuffStepOptionsLinkRaw>, info = info)
        } else {
            // The parameter list matches the Kotlin defaults constructor: the four fields, then
            // the Int mask whose set bits select each declared default, then the marker, which is
            // passed as null.
            localConstructor = constructor ?: LegalStuffStepV2OptionsRaw::class.java.getDeclaredConstructor(String::class.java, String::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }
            localConstructor.newInstance(title_, signature_, links, info, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: LegalStuffStepV2OptionsRaw?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("signature")
        stringAdapter.toJson(writer, value.signature)
        writer.name("links")
        listOfNullableLegalStuffStepOptionsLinkRawAdapter.toJson(writer, value.links)
        writer.name("info")
        listOfNullableLegalStuffStepOptionsInfoItemRawAdapter.toJson(writer, value.info)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(LegalStuffStepV2OptionsRaw)"
    }
}
