/*
 * Converts the seven-key BrainSaverRaw JSON object to and from Kotlin through Moshi adapters
 * resolved once in the constructor. fromJson matches each key against a name table, keeps the
 * values in locals and builds the object only after endObject, so absent required strings are
 * reported last. toJson writes all seven names in one fixed order.
 */
package com.renterio.savers_impl.data.remote.raw.brain_data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BrainSaverRawJsonAdapter(moshi: Moshi) : JsonAdapter<BrainSaverRaw>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson must keep this order: 0 is amount_saved and 6 is type.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount_saved", "banners", "progress", "status", "subtitle", "title", "type")

    private val nullableAmountSavedRawAdapter: JsonAdapter<AmountSavedRaw?> = moshi.adapter(AmountSavedRaw::class.java, kotlin.collections.emptySet(), "amountSaved")

    private val nullableListOfBannerRawAdapter: JsonAdapter<List<BannerRaw>?> = moshi.adapter(Types.newParameterizedType(List::class.java, BannerRaw::class.java), kotlin.collections.emptySet(), "banners")

    /**
     * The boxed Float type lets progress hold null. A number too large for a float, such as 1e39,
     * becomes infinite, and Moshi's float adapter rejects it unless the reader is lenient.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, kotlin.collections.emptySet(), "progress")

    /**
     * One String adapter serves status, subtitle, title and type; the last argument only names a
     * property for Moshi's lookup error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "status")

    override fun fromJson(reader: JsonReader): BrainSaverRaw? {
        reader.beginObject()
        var amountSaved: AmountSavedRaw? = null
        var banners: List<BannerRaw>? = null
        var progress: Float? = null
        var status: String? = null
        var subtitle: String? = null
        var title: String? = null
        var type: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                     // selectName leaves an unknown name unread, so the name is skipped before its
                     // value; unknown keys are ignored rather than rejected.
                     reader.skipName()
                     reader.skipValue()
                }
                0 -> amountSaved = nullableAmountSavedRawAdapter.fromJson(reader)
                1 -> banners = nullableListOfBannerRawAdapter.fromJson(reader)
                2 -> progress = nullableFloatAdapter.fromJson(reader)
                // An explicit null for a required string fails here at once, while a key that
                // never appears only fails after endObject; a repeated key keeps its last value.
                3 -> status = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("status", "status", reader)
                4 -> subtitle = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("subtitle", "subtitle", reader)
                5 -> title = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "title", reader)
                6 -> type = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)
            }
        }
        reader.endObject()
        return BrainSaverRaw(
            amountSaved = amountSaved,
            banners = banners,
            progress = progress,
            status = status ?: throw Util.missingProperty("status", "status", reader),
            subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BrainSaverRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount_saved")
        nullableAmountSavedRawAdapter.toJson(writer, value_.amountSaved)
        writer.name("banners")
        nullableListOfBannerRawAdapter.toJson(writer, value_.banners)
        writer.name("progress")
        nullableFloatAdapter.toJson(writer, value_.progress)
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

    override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(").append("BrainSaverRaw").append(')') }
}
