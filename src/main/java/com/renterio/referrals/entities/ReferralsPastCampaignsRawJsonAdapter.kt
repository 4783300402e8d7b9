/*
 * Reads and writes ReferralsPastCampaignsRaw as a JSON object with the keys title, campaigns,
 * subtitle and icon. Reading fills four locals and a bit mask. When every key was seen, it calls
 * the plain constructor. Otherwise it calls the cached Kotlin default-argument constructor, so
 * absent keys take the class defaults. Writing always emits all four keys in a fixed order.
 */
package com.renterio.referrals.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReferralsPastCampaignsRawJsonAdapter(

    moshi: Moshi

) : JsonAdapter<ReferralsPastCampaignsRaw>() {
    /**
     * Each key's index is both its branch number in fromJson and its bit position in the mask, so
     * the three must stay in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "campaigns", "subtitle", "icon")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),"title")

    private val nullableListOfReferralCampaignRawAdapter: JsonAdapter<List<ReferralCampaignRaw>?> = moshi.adapter( Types.newParameterizedType(List::class.java, ReferralCampaignRaw::class.java), emptySet(),"campaigns")

    /**
     * Looked up once by reflection and then reused; concurrent first calls may each look it up,
     * which only repeats equal work.
     */
    @Volatile
    private var constructorRef: Constructor<ReferralsPastCampaignsRaw>? = null

    override fun toString(): String {
        // Capacity 47 is the exact result length: 21 for the prefix, 25 for the class name and 1
        // for the closing parenthesis.
        return buildString(47) {
            append("GeneratedJsonAdapter(").append("ReferralsPastCampaignsRaw").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ReferralsPastCampaignsRaw {
        reader.beginObject()
        var title: String? = null
        var campaigns: List<ReferralCampaignRaw>? = null
        var subtitle: String? = null
        var icon: String? = null

        // Each property read clears its bit; -16 means all four were present
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    campaigns = this.nullableListOfReferralCampaignRawAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    subtitle = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    icon = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                -1 -> {
                    // selectName returns -1 for an unlisted key without consuming it, so both the
                    // name and its value are skipped and unknown keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return if (mask == 0xFFFFFFF0.toInt()) {
            ReferralsPastCampaignsRaw(title, campaigns, subtitle, icon)
        } else {
            // Bits still set tell the synthetic constructor which parameters take their defaults.
            // For {"title":"A"} the mask is -2, so campaigns becomes an empty list and subtitle
            // and icon become empty strings. A key sent as JSON null clears its bit and stays
            // null. The trailing null fills the marker parameter.
            val localConstructor: Constructor<ReferralsPastCampaignsRaw> = this.constructorRef
                ?: ReferralsPastCampaignsRaw::class.java.getDeclaredConstructor(
                    String::class.java, List::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }

            localConstructor.newInstance(
                title,
                campaigns,
                subtitle,
                icon,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ReferralsPastCampaignsRaw?) {
        // Callers needing null output must wrap this adapter with nullSafe(), which handles null
        // before this method runs.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        this.nullableStringAdapter.toJson(writer, value_.title)

        writer.name("campaigns")
        this.nullableListOfReferralCampaignRawAdapter.toJson(writer, value_.campaigns)

        writer.name("subtitle")
        this.nullableStringAdapter.toJson(writer, value_.subtitle)

        writer.name("icon")
        this.nullableStringAdapter.toJson(writer, value_.icon)

        writer.endObject()
    }
}
