/*
 * Converts MerchantRaw to and from JSON. fromJson matches each key against options and reads it
 * with the adapter for its type. Only id is required, so it alone is rejected when null and
 * checked for presence after endObject. The other four fields stay null when absent or null, and
 * toJson writes all five keys in order.
 */
package com.renterio.savers_impl.data.remote.raw.naughtyRule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class MerchantRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MerchantRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "display_name", "mood", "logo", "category")

    /**
     * Reads id as a non-null string; display_name and logo use the nullable adapter below instead.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "display_name")

    /**
     * Uses the boxed Integer class so that a JSON null can be stored as a null mood; mood stays a
     * plain Int here, with no conversion to MerchantMoodRaw.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "mood")

    private val nullableMerchantCategoryRawAdapter: JsonAdapter<MerchantCategoryRaw?> = moshi.adapter(MerchantCategoryRaw::class.java, emptySet(), "category")

    public override fun fromJson(reader: JsonReader): MerchantRaw? {
        var id: String? = null
        var displayName: String? = null
        var mood: Int? = null
        var logo: String? = null
        var category: MerchantCategoryRaw? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // id rejects an explicit null at once; for example, {"id": null} throws here,
                // naming id and the reader path.
                0 -> {
                    id = this.stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    displayName = this.nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    // Optional fields are assigned as they are read, so a JSON null simply leaves
                    // them null.
                    mood = this.nullableIntAdapter.fromJson(reader)
                }
                3 -> {
                    logo = this.nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    category = this.nullableMerchantCategoryRawAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // An object without an id key, such as {"display_name":"X"}, throws missingProperty here
        // after the whole object has been consumed.
        val _tmpId: String = id ?: throw Util.missingProperty("id", "id", reader)
        val _tmpDisplayName: String? = displayName
        val _tmpMood: Int? = mood
        val _tmpLogo: String? = logo
        val _tmpCategory: MerchantCategoryRaw? = category
        return MerchantRaw(id = _tmpId, display_name = _tmpDisplayName, mood = _tmpMood, logo = _tmpLogo,
                category = _tmpCategory)
    }

    public override fun toJson(writer: JsonWriter, `value`: MerchantRaw?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, `value`.id)
        writer.name("display_name")
        this.nullableStringAdapter.toJson(writer, `value`.display_name)
        writer.name("mood")
        this.nullableIntAdapter.toJson(writer, `value`.mood)
        writer.name("logo")
        this.nullableStringAdapter.toJson(writer, `value`.logo)
        writer.name("category")
        this.nullableMerchantCategoryRawAdapter.toJson(writer, `value`.category)
        writer.endObject()
    }

    /**
     * 33 is the exact result length: 21 for the prefix, 11 for the name and 1 for the bracket.
     */
    public override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(")
        append("MerchantRaw")
        append(')')
    }
}
