/*
 * Reads and writes ReferralsCampaignTilesRaw as a four-key JSON object through Moshi. fromJson
 * matches each key by its index in options, reads it with the shared nullable Int or String
 * adapter, and clears that field's bit in a mask. After the object closes, the mask decides
 * between the plain constructor and a reflective call to the Kotlin defaults constructor, which is
 * cached in constructorRef after its first lookup. toJson writes the same four keys in options
 * order.
 */
package com.renterio.referrals.entities

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ReferralsCampaignTilesRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReferralsCampaignTilesRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of("total_count",
        "default_color", "referred_color", "referred_count")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "total_count")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "default_color")

    /**
     * Holds the reflective constructor after the first lookup so later parses skip it; volatile so
     * a value stored by one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<ReferralsCampaignTilesRaw>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ReferralsCampaignTilesRaw)"

    override fun fromJson(reader: JsonReader): ReferralsCampaignTilesRaw {
        var total_count: Int? = null
        var default_color: String? = null
        var referred_color: String? = null
        var referred_count: Int? = null
        // Starts with every bit set; bits 0x01 to 0x08 follow the options order, and a bit still
        // set at the end means that key never appeared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    total_count = nullableIntAdapter.fromJson(reader)
                    // A key given as explicit JSON null still clears its bit, so the field stays
                    // null instead of taking its default; a repeated key simply overwrites the
                    // earlier value.
                    mask0 = mask0 and 0x01.inv()
                }
                1 -> {
                    default_color = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x02.inv()
                }
                2 -> {
                    referred_color = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x04.inv()
                }
                3 -> {
                    referred_count = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x08.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return if (mask0 == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            ReferralsCampaignTilesRaw(
                total_count = total_count,
                default_color = default_color,
                referred_color = referred_color,
                referred_count = referred_count
        )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<ReferralsCampaignTilesRaw> =
                    this.constructorRef ?:
                    ReferralsCampaignTilesRaw::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                    String::class.java, String::class.java, Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef  = it
                    }
            // The mask tells the defaults constructor which arguments to replace: with only
            // total_count present, mask0 is 0xfffffffe, so the set bits 0x02, 0x04 and 0x08 give
            // the other three fields their declared defaults of "" and 0; the trailing null fills
            // the marker parameter.
            localConstructor.newInstance(
                total_count,
                    default_color,
            referred_color,
            referred_count,
            mask0,
                    null)		}
    }

    /**
     * The value itself must be non-null; null fields are passed to the nullable adapters rather
     * than left out.
     */
    override fun toJson(writer: JsonWriter, value_: ReferralsCampaignTilesRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total_count")
        nullableIntAdapter.toJson(writer, value_.total_count)

        writer.name("default_color")
        nullableStringAdapter.toJson(writer, value_.default_color)

        writer.name("referred_color")
        nullableStringAdapter.toJson(writer, value_.referred_color)

        writer.name("referred_count")
        nullableIntAdapter.toJson(writer, value_.referred_count)

        writer.endObject()
    }
}
