/*
 * Converts SetPriceAlertRequestRaw to and from a JSON object with keys "alert_price" and "asset",
 * passing each value to its own Moshi adapter. fromJson accepts the two keys in any order and
 * skips unknown keys. It builds the object only once both values are present.
 */
package com.renterio.investments.pricealerts.data.entity

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Generated JsonAdapter for [SetPriceAlertRequestRaw].
 */
public class SetPriceAlertRequestRawJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SetPriceAlertRequestRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of("alert_price", "asset")

  private val alertPriceAdapter: JsonAdapter<AmountRaw> = moshi.adapter(AmountRaw::class.java, emptySet(),
      "alert_price")

  private val assetAdapter: JsonAdapter<AssetRaw> = moshi.adapter(AssetRaw::class.java, emptySet(),
      "asset")

  override fun fromJson(reader: JsonReader): SetPriceAlertRequestRaw {
    var alertPrice: AmountRaw? = null
    var asset: AssetRaw? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the matched name in options, so 0 and 1 follow the order
      // alert_price, asset; if a key is repeated, the last value wins.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name: skip it and its value.
          reader.skipName()
          reader.skipValue()
        }
        0 -> alertPrice = alertPriceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alert_price",
            "alert_price", reader)
        1 -> asset = assetAdapter.fromJson(reader) ?: throw Util.unexpectedNull("asset", "asset", reader)
      }
    }
    reader.endObject()
    // Both properties are required: a missing key fails here after the whole object has been read,
    // while an explicit null has already failed inside the loop.
    var result0 = alertPrice
    if (result0 == null) {
      throw Util.missingProperty("alert_price", "alert_price", reader)
    }
    var result1 = asset
    if (result1 == null) {
      throw Util.missingProperty("asset", "asset", reader)
    }
    return SetPriceAlertRequestRaw(
        alert_price = result0,
        asset = result1
    )
  }

  override fun toJson(writer: JsonWriter, value_: SetPriceAlertRequestRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Keys are always written in the fixed order alert_price then asset, whatever the order of the
    // input.
    writer.beginObject()
    writer.name("alert_price")
    alertPriceAdapter.toJson(writer, value_.alert_price)
    writer.name("asset")
    assetAdapter.toJson(writer, value_.asset)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("SetPriceAlertRequestRaw").append(')') }
}
