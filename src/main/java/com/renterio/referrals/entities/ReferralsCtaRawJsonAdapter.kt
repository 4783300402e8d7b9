/*
 * Reads and writes ReferralsCtaRaw as a JSON object whose five string keys share one nullable
 * String adapter. fromJson records which keys it met by clearing one bit per field in a mask; once
 * the object is closed the mask decides between calling the constructor directly and reflectively
 * calling the Kotlin defaults constructor, cached in constructorRef after its first lookup. toJson
 * emits all five keys in options order.
 */
package com.renterio.referrals.entities

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ReferralsCtaRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReferralsCtaRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title",
        "status", "icon", "invite_url", "campaign_id")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * Volatile so a constructor cached during one parse is visible to parses on other threads.
     */
    @Volatile
    private var constructorRef: Constructor<ReferralsCtaRaw>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ReferralsCtaRaw)"

    override fun fromJson(reader: JsonReader): ReferralsCtaRaw {
        var title: String? = null
        var status: String? = null
        var icon: String? = null
        var invite_url: String? = null
        var campaign_id: String? = null
        // Bits 0x01 through 0x10 follow the options order; all start set, and each key read clears
        // its own bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives a field's index in options, or -1 for any other name, whose name
            // and value are then skipped so parsing can continue.
            when (reader.selectName(options)) {
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x01.inv()
                }
                1 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x02.inv()
                }
                2 -> {
                    icon = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x04.inv()
                }
                3 -> {
                    invite_url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x08.inv()
                }
                4 -> {
                    campaign_id = nullableStringAdapter.fromJson(reader)
                    // An explicit null clears the bit too, so campaign_id stays null rather than
                    // taking "" until toReferralsCta maps it.
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return if (mask0 == 0xffffffe0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            ReferralsCtaRaw(
                title = title,
                status = status,
                icon = icon,
                invite_url = invite_url,
                campaign_id = campaign_id
        )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<ReferralsCtaRaw> =
                    this.constructorRef ?:
                    ReferralsCtaRaw::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef  = it
                    }
            // With only title and invite_url present, mask0 is 0xfffffff6; the set bits 0x02, 0x04
            // and 0x10 make status, icon and campaign_id take their "" defaults, and the final
            // null fills the marker parameter.
            localConstructor.newInstance(
                title,
                    status,
            icon,
            invite_url,
            campaign_id,
            mask0,
                    null)		}
    }

    override fun toJson(writer: JsonWriter, value_: ReferralsCtaRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null fields are handed to the nullable String adapter rather than omitted.
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)

        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)

        writer.name("icon")
        nullableStringAdapter.toJson(writer, value_.icon)

        writer.name("invite_url")
        nullableStringAdapter.toJson(writer, value_.invite_url)

        writer.name("campaign_id")
        nullableStringAdapter.toJson(writer, value_.campaign_id)

        writer.endObject()
    }
}
