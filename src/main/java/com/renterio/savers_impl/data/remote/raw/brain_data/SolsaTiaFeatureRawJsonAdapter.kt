/*
 * Converts the six-key feature JSON object to SolsaTiaFeatureRaw and back through Moshi adapters
 * resolved once in the constructor. fromJson scans the keys against a name table, storing each
 * value in a local and skipping unknown ones. Only after endObject does it build the object,
 * failing for any of the four required strings it never saw. amount_saved and banners may be null
 * or absent, and toJson always emits all six names in table order.
 */
package com.renterio.savers_impl.data.remote.raw.brain_data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/** [JsonAdapter] for [SolsaTiaFeatureRaw]. */
class SolsaTiaFeatureRawJsonAdapter(moshi: Moshi) : JsonAdapter<SolsaTiaFeatureRaw>() {
    /**
     * Indices here drive the when branches: 2 is status and 5 is type, so inserting a name means
     * renumbering every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount_saved", "banners", "status", "subtitle", "title", "type")

    private val nullableAmountSavedRawAdapter: JsonAdapter<AmountSavedRaw?> = moshi.adapter(AmountSavedRaw::class.java, kotlin.collections.emptySet(), "amountSaved")

    /**
     * The parameterized List<BannerRaw> type makes Moshi build a list adapter that decodes each
     * element with the BannerRaw adapter.
     */
    private val nullableListOfBannerRawAdapter: JsonAdapter<List<BannerRaw>?> = moshi.adapter(Types.newParameterizedType(List::class.java, BannerRaw::class.java), kotlin.collections.emptySet(), "banners")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "status")

    override fun fromJson(reader: JsonReader): SolsaTiaFeatureRaw? {
        reader.beginObject()
        var amountSaved: AmountSavedRaw? = null
        var banners: List<BannerRaw>? = null
        var status: String? = null
        var subtitle: String? = null
        var title: String? = null
        var type: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                     reader.skipName()
                     reader.skipValue()
                }
                // amount_saved and banners treat JSON null and absence alike, leaving null in the
                // result.
                0 -> amountSaved = nullableAmountSavedRawAdapter.fromJson(reader)
                1 -> banners = nullableListOfBannerRawAdapter.fromJson(reader)
                // A null for a required string throws here with the key named, before any later
                // keys are read.
                2 -> status = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("status", "status", reader)
                3 -> subtitle = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("subtitle", "subtitle", reader)
                4 -> title = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "title", reader)
                5 -> type = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)
            }
        }
        reader.endObject()
        // A required string that is still null here never appeared in the object, so
        // missingProperty reports it; the first one missing in status, subtitle, title, type order
        // is the one reported.
        return SolsaTiaFeatureRaw(
            amountSaved = amountSaved,
            banners = banners,
            status = status ?: throw Util.missingProperty("status", "status", reader),
            subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SolsaTiaFeatureRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount_saved")
        nullableAmountSavedRawAdapter.toJson(writer, value_.amountSaved)
        writer.name("banners")
        nullableListOfBannerRawAdapter.toJson(writer, value_.banners)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value_.subtitle)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    /**
     * The capacity 46 is 21 for "GeneratedJsonAdapter(", 24 for "SolsaTiaFeatureRaw" and 1
     * for ')'.
     */
    override fun toString(): String = buildString(46) { append("GeneratedJsonAdapter(").append("SolsaTiaFeatureRaw").append(')') }
}
