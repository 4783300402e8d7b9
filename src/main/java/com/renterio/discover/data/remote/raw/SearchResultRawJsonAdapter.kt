/*
 * Converts SearchResultRaw to and from JSON objects with eight keys. fromJson reads the object
 * once, storing each recognized key in a local variable and skipping the rest. It builds the
 * result after endObject. Only type is checked; every other field passes through as null when it
 * is missing or null. Nested price and tier values are delegated to the adapters Moshi supplies
 * for PriceRaw and AssetTierRaw, so their own rules apply inside those objects.
 */
package com.renterio.discover.data.remote.raw

import com.renterio.investments_api.data.raw.AssetTierRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SearchResultRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SearchResultRaw>() {
    /**
     * Positions 0 to 7 are the branch numbers in the when in fromJson, so adding or reordering
     * keys means changing both places.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "text",
        "type",
        "image",
        "title",
        "subtitle",
        "deeplink",
        "price",
        "tier",
    )

    /**
     * One nullable String adapter serves text, image, title, subtitle and deeplink.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "text",
    )

    private val typeAdapter: JsonAdapter<SearchResultTypeRaw> = moshi.adapter(
        SearchResultTypeRaw::class.java,
        emptySet(),
        "type",
    )

    private val priceAdapter: JsonAdapter<PriceRaw?> = moshi.adapter(
        PriceRaw::class.java,
        emptySet(),
        "price",
    )

    private val tierAdapter: JsonAdapter<AssetTierRaw?> = moshi.adapter(
        AssetTierRaw::class.java,
        emptySet(),
        "tier",
    )

    override fun fromJson(reader: JsonReader): SearchResultRaw {
        reader.beginObject()

        var text: String? = null
        var type: SearchResultTypeRaw? = null
        var image: String? = null
        var title: String? = null
        var subtitle: String? = null
        var deeplink: String? = null
        var price: PriceRaw? = null
        var tier: AssetTierRaw? = null
        // A repeated key overwrites the earlier value, so the last one read is kept.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    text = stringAdapter.fromJson(reader)
                }

                1 -> {
                    // type must be non-null: an explicit null throws here, and a missing key
                    // throws when the result is built.
                    type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "type",
                        "type",
                        reader,
                    )
                }

                2 -> {
                    image = stringAdapter.fromJson(reader)
                }

                3 -> {
                    title = stringAdapter.fromJson(reader)
                }

                4 -> {
                    subtitle = stringAdapter.fromJson(reader)
                }

                5 -> {
                    deeplink = stringAdapter.fromJson(reader)
                }

                6 -> {
                    // Whatever priceAdapter returns, including null, is stored unchanged.
                    price = priceAdapter.fromJson(reader)
                }

                7 -> {
                    tier = tierAdapter.fromJson(reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: an object with only type and title yields a result whose other six fields are
        // null.
        return SearchResultRaw(
            text = text,
            type = type ?: throw Util.missingProperty(
                "type",
                "type",
                reader,
            ),
            image = image,
            title = title,
            subtitle = subtitle,
            deeplink = deeplink,
            price = price,
            tier = tier,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: SearchResultRaw?,
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        // Names are written in the fixed options order, each followed by its value even when that
        // value is null.
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("image")
        stringAdapter.toJson(writer, value_.image)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value_.subtitle)
        writer.name("deeplink")
        stringAdapter.toJson(writer, value_.deeplink)
        writer.name("price")
        priceAdapter.toJson(writer, value_.price)
        writer.name("tier")
        tierAdapter.toJson(writer, value_.tier)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SearchResultRaw)"
}
