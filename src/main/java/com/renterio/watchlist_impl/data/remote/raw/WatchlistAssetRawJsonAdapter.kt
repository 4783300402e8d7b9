/*
 * Reads and writes one watchlist asset as a JSON object with the keys name, symbol, logo, price
 * and tier. Keys are matched by position in options, and each value is decoded by a delegate
 * adapter taken from the Moshi instance. All five fields are required and none may be null.
 * Unknown keys are skipped. toJson writes the same five keys in a fixed order.
 */
package com.renterio.watchlist_impl.data.remote.raw

import com.renterio.investments_api.data.raw.AssetTierRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class WatchlistAssetRawJsonAdapter(moshi: Moshi) :
    JsonAdapter<WatchlistAssetRaw>() {

    /**
     * The position of each key is the index that selectName returns, so "name" is 0 and "tier" is
     * 4; the when branches in fromJson depend on this order.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "name", "symbol", "logo", "price", "tier",
    )

    /**
     * This one string delegate decodes name, symbol and logo; the "name" passed here is only a
     * label and does not limit it to that field.
     */
    val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java, emptySet(), "name"
        )

    val priceRawAdapter: JsonAdapter<PriceRaw> =
        moshi.adapter(
            PriceRaw::class.java, emptySet(), "price"
        )

    val tierAdapter: JsonAdapter<AssetTierRaw> =
        moshi.adapter(
            AssetTierRaw::class.java, emptySet(), "tier"
        )

    /**
     * Values go into nullable locals and are checked only after the whole object is read, so keys
     * may arrive in any order. If a key is repeated, its last value wins.
     */
    override fun fromJson(reader: JsonReader): WatchlistAssetRaw {
        var name: String? = null
        var symbol: String? = null
        var logo: String? = null
        var price: PriceRaw? = null
        var tier: AssetTierRaw? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here with an unexpected-null error. A key that is
                // absent is reported later as a missing property, so the two cases give different
                // messages.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name", "name", reader
                )

                1 -> symbol = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "symbol", "symbol", reader
                )

                2 -> logo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "logo", "logo", reader
                )

                3 -> price = priceRawAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "price", "price", reader
                )

                4 -> tier = tierAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "tier", "tier", reader
                )

                -1 -> {
                    // The key and its value are both skipped, so for {"name":"A","extra":{"x":1}}
                    // the nested value is consumed and the loop carries on at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Missing fields are checked in constructor order, so an object holding only name and
        // price fails on symbol first.
        reader.endObject()
        return WatchlistAssetRaw(
            name = name ?: throw Util.missingProperty(
                "name", "name", reader
            ),
            symbol = symbol ?: throw Util.missingProperty(
                "symbol", "symbol", reader
            ),
            logo = logo ?: throw Util.missingProperty("logo", "logo", reader),
            price = price ?: throw Util.missingProperty("price", "price", reader),
            tier = tier ?: throw Util.missingProperty("tier", "tier", reader),
        )
    }

    /**
     * This adapter rejects a null value; a caller that needs to write nulls must wrap it with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: WatchlistAssetRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written, in the same order as options, through the same delegates that
        // fromJson uses.
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("symbol")
        stringAdapter.toJson(writer, value.symbol)
        writer.name("logo")
        stringAdapter.toJson(writer, value.logo)
        writer.name("price")
        priceRawAdapter.toJson(writer, value.price)
        writer.name("tier")
        tierAdapter.toJson(writer, value.tier)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(WatchlistAssetRaw)"
}
