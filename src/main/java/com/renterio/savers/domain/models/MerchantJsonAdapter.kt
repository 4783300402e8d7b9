/*
 * Converts Merchant to and from a JSON object with the keys id, name, mood, logo and category.
 * Each value goes to an adapter that is looked up once from the Moshi instance at construction.
 * Reading gathers the fields into locals and builds the Merchant only after the object closes, so
 * checks for required fields run once the whole object has been read. Writing emits every key in a
 * fixed order.
 */
package com.renterio.savers.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MerchantJsonAdapter(moshi: Moshi) : JsonAdapter<Merchant>() {
    /**
     * Indices follow the key order given here and must match the branches in fromJson, from id as
     * 0 to category as 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "name", "mood", "logo", "category")

    /**
     * Shared by id and name, which must both be non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val naughtyAmountAdapter: JsonAdapter<NaughtyAmount> =
            moshi.adapter(NaughtyAmount::class.java, emptySet(), "mood")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "logo")

    private val merchantCategoryAdapter: JsonAdapter<MerchantCategory> =
            moshi.adapter(MerchantCategory::class.java, emptySet(), "category")

    override fun toString(): String = "GeneratedJsonAdapter(Merchant)"

    override fun fromJson(reader: JsonReader): Merchant {
        var id: String? = null
        var name: String? = null
        var mood: NaughtyAmount? = null
        var logo: String? = null
        var category: MerchantCategory? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here, while a key that never appears is caught
                // later by missingProperty. If a key repeats, the later value overwrites the
                // earlier one.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)

                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)

                2 -> mood = naughtyAmountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mood",
                        "mood", reader)

                // logo is optional, so a null value and an absent key both leave it null.
                3 -> logo = nullableStringAdapter.fromJson(reader)


                4 -> category =
                        merchantCategoryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category",
                                "category", reader)

                -1 -> {
                    // selectName returns -1 for a key not in options, so that name and its value
                    // are skipped instead of failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // id, name, mood and category must each have appeared. The first absent one, in this
        // order, throws.
        return Merchant(id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                mood = mood ?: throw Util.missingProperty("mood", "mood", reader),
                logo = logo,
                category = category ?: throw Util.missingProperty("category", "category", reader))
    }

    override fun toJson(writer: JsonWriter, value: Merchant?) {
        if (value == null) {
            // A null Merchant is rejected instead of being written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("mood")
        naughtyAmountAdapter.toJson(writer, value.mood)
        writer.name("logo")
        nullableStringAdapter.toJson(writer, value.logo)
        writer.name("category")
        merchantCategoryAdapter.toJson(writer, value.category)
        writer.endObject()
    }

}
