/*
 * Converts CollectionItemRaw to and from JSON with Moshi's streaming API. The nested price object
 * goes to the adapter Moshi resolves for CollectionItemPriceRaw. fromJson fills one nullable local
 * per field while walking the object, then builds the item once the object is closed. A single
 * String adapter is shared by all four text fields. toJson writes every field in declaration order
 * and passes tier to its adapter even when tier is null.
 */
package com.renterio.discover.data.remote.raw

import com.renterio.investments_api.data.raw.AssetTierRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [CollectionItemRaw]: `symbol`/`logo`/`name`/`price`/`deeplink` are required,
 * `tier` is optional, and unknown fields are skipped.
 */
internal class CollectionItemRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CollectionItemRaw>() {

    /**
     * Indexes 0 to 5 follow this order and must stay in step with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "symbol", "logo", "name", "price", "deeplink", "tier"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "symbol")

    /**
     * Reading price recurses into the adapter Moshi supplies for CollectionItemPriceRaw, so any
     * failure inside the nested object rejects the whole item.
     */
    private val priceAdapter: JsonAdapter<CollectionItemPriceRaw> =
        moshi.adapter(CollectionItemPriceRaw::class.java, emptySet(), "price")

    // Nullable: a missing tier stays null.
    private val tierAdapter: JsonAdapter<AssetTierRaw?> =
        moshi.adapter(AssetTierRaw::class.java, emptySet(), "tier")

    override fun fromJson(reader: JsonReader): CollectionItemRaw {
        var symbol: String? = null
        var logo: String? = null
        var name: String? = null
        var price: CollectionItemPriceRaw? = null
        var deeplink: String? = null
        var tier: AssetTierRaw? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any required field throws unexpectedNull at once, before the
                // rest of the object is read.
                0 -> symbol = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "symbol", "symbol", reader
                )
                1 -> logo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "logo", "logo", reader
                )
                2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name", "name", reader
                )
                3 -> price = priceAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "price", "price", reader
                )
                4 -> deeplink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "deeplink", "deeplink", reader
                )
                // No null check: tier is optional.
                5 -> tier = tierAdapter.fromJson(reader)
                -1 -> {
                    // selectName does not consume an unmatched name, so skipName and then
                    // skipValue are both needed to land on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object with every key but deeplink throws missingProperty for deeplink here. An
        // object lacking only tier still builds, with tier null.
        return CollectionItemRaw(
            symbol = symbol ?: throw Util.missingProperty("symbol", "symbol", reader),
            logo = logo ?: throw Util.missingProperty("logo", "logo", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            price = price ?: throw Util.missingProperty("price", "price", reader),
            deeplink = deeplink ?: throw Util.missingProperty("deeplink", "deeplink", reader),
            tier = tier
        )
    }

    override fun toJson(writer: JsonWriter, value: CollectionItemRaw?) {
        // Null input is refused; callers needing JSON null wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("symbol")
        stringAdapter.toJson(writer, value.symbol)
        writer.name("logo")
        stringAdapter.toJson(writer, value.logo)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("price")
        priceAdapter.toJson(writer, value.price)
        writer.name("deeplink")
        stringAdapter.toJson(writer, value.deeplink)
        writer.name("tier")
        // Whether a null tier is written as JSON null depends on the adapter Moshi resolved for
        // AssetTierRaw.
        tierAdapter.toJson(writer, value.tier)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CollectionItemRaw)"
}
