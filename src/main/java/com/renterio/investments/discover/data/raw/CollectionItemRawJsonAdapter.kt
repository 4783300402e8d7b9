package com.renterio.investments.discover.data.raw

import com.renterio.investments_api.data.raw.AssetTierRaw
import com.squareup.moshi.internal.Util
import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi

public class CollectionItemRawJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CollectionItemRaw>() {
  /**
   * selectName returns a name's index in this list, and the branches in fromJson match on those
   * indexes, so the order of these names must not change.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("symbol", "logo", "name", "price", "deeplink", "tier")

  /**
   * This one String adapter reads and writes symbol, logo, name and deeplink.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "symbol")

  private val priceAdapter: JsonAdapter<CollectionItemPriceRaw> = moshi.adapter(CollectionItemPriceRaw::class.java, emptySet(), "price")

  private val tierAdapter: JsonAdapter<AssetTierRaw?> = moshi.adapter(AssetTierRaw::class.java, emptySet(), "tier")

  public override fun fromJson(reader: JsonReader): CollectionItemRaw {
    var symbol: String? = null
    var logo: String? = null
    var name: String? = null
    var price: CollectionItemPriceRaw? = null
    var deeplink: String? = null
    var tier: AssetTierRaw? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A name not in options gives -1, so extra keys in the payload are skipped instead of
      // failing.
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          symbol = this.stringAdapter.fromJson(reader)
          // An explicit JSON null for a required field fails here, before the rest of the object
          // is read.
          if (symbol == null) {
            throw Util.unexpectedNull("symbol", "symbol", reader)
          }
        }
        1 -> {
          logo = this.stringAdapter.fromJson(reader)
          if (logo == null) {
            throw Util.unexpectedNull("logo", "logo", reader)
          }
        }
        2 -> {
          name = this.stringAdapter.fromJson(reader)
          if (name == null) {
            throw Util.unexpectedNull("name", "name", reader)
          }
        }
        3 -> {
          price = this.priceAdapter.fromJson(reader)
          if (price == null) {
            throw Util.unexpectedNull("price", "price", reader)
          }
        }
        4 -> {
          deeplink = this.stringAdapter.fromJson(reader)
          if (deeplink == null) {
            throw Util.unexpectedNull("deeplink", "deeplink", reader)
          }
        }
        // tier accepts an explicit null, and a missing tier also stays null.
        5 -> tier = this.tierAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Required fields that never appeared fail here. If a name is repeated, the last value read is
    // kept.
    return CollectionItemRaw(
        symbol = symbol ?: throw Util.missingProperty("symbol", "symbol", reader),
        logo = logo ?: throw Util.missingProperty("logo", "logo", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        price = price ?: throw Util.missingProperty("price", "price", reader),
        deeplink = deeplink ?: throw Util.missingProperty("deeplink", "deeplink", reader),
        tier = tier
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: CollectionItemRaw?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("symbol")
    this.stringAdapter.toJson(writer, `value`.symbol)
    writer.name("logo")
    this.stringAdapter.toJson(writer, `value`.logo)
    writer.name("name")
    this.stringAdapter.toJson(writer, `value`.name)
    writer.name("price")
    this.priceAdapter.toJson(writer, `value`.price)
    writer.name("deeplink")
    this.stringAdapter.toJson(writer, `value`.deeplink)
    // tier is passed even when null.
    writer.name("tier")
    this.tierAdapter.toJson(writer, `value`.tier)
    writer.endObject()
  }

  /**
   * 39 is the exact length of the result: 21 for the prefix, 17 for the class name and 1 for the
   * bracket.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("CollectionItemRaw").append(')') }
}
