/*
 * Reads and writes SearchAssetRaw as a JSON object with the keys symbol, company and tier. The
 * company value is a nested object handled by the adapter Moshi supplies for
 * SearchAssetDetailsRaw, and tier goes through the adapter Moshi supplies for AssetTierRaw.
 * Parsing makes one pass over the keys and checks that all three were present only after the
 * closing brace. toJson writes symbol, company and tier in that order.
 */
package com.renterio.watchlist_impl.data.remote.raw

import com.renterio.investments_api.data.raw.AssetTierRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SearchAssetRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SearchAssetRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of("symbol", "company", "tier")

  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, emptySet(), "symbol")

  /**
   * Resolved from the Moshi instance, so company objects follow whatever adapter is registered
   * there for SearchAssetDetailsRaw.
   */
  private val detailsAdapter: JsonAdapter<SearchAssetDetailsRaw> =
    moshi.adapter(SearchAssetDetailsRaw::class.java, emptySet(), "company")

  private val tierAdapter: JsonAdapter<AssetTierRaw> =
    moshi.adapter(AssetTierRaw::class.java, emptySet(), "tier")

  override fun fromJson(reader: JsonReader): SearchAssetRaw {
    var symbol: String? = null
    var company: SearchAssetDetailsRaw? = null
    var tier: AssetTierRaw? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A null under any known key throws at once, while a missing key is caught only after
      // endObject. For example, an object with symbol and tier but no company is read to its end
      // and then fails at the company check in the constructor call.
      when (reader.selectName(options)) {
        0 -> symbol = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("symbol", "symbol", reader)
        1 -> company = detailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("company", "company", reader)
        2 -> tier = tierAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tier", "tier", reader)
        -1 -> { reader.skipName(); reader.skipValue() }
      }
    }
    reader.endObject()

    return SearchAssetRaw(
      symbol = symbol ?: throw Util.missingProperty("symbol", "symbol", reader),
      company = company ?: throw Util.missingProperty("company", "company", reader),
      tier = tier ?: throw Util.missingProperty("tier", "tier", reader),
    )
  }

  override fun toJson(
    writer: JsonWriter,
    value_: SearchAssetRaw?,
  ) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("symbol"); stringAdapter.toJson(writer, value_.symbol)
    writer.name("company"); detailsAdapter.toJson(writer, value_.company)
    writer.name("tier"); tierAdapter.toJson(writer, value_.tier)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(SearchAssetRaw)"
}
