package com.renterio.subscription_impl.data.remote.entities.upsell

import com.renterio.utilities.AmountRaw
import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "ClassName", "REDUNDANT_PROJECTION", "RedundantExplicitType",
    "LocalVariableName")
class UpsellPlanRawJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpsellPlanRaw>() {
  /**
   * Indices 0 to 3 follow this key order and must stay in step with the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name",
      "type", "price", "discount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val amountRawAdapter: JsonAdapter<AmountRaw> = moshi.adapter(AmountRaw::class.java,
      emptySet(), "price")

  private val nullableDiscountRawAdapter: JsonAdapter<DiscountRaw?> =
      moshi.adapter(DiscountRaw::class.java, emptySet(), "discount")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("UpsellPlanRaw").append(')') }

  override fun fromJson(reader: JsonReader): UpsellPlanRaw {
    var name: String? = null
    var type: String? = null
    var price: AmountRaw? = null
    var discount: DiscountRaw? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys give -1 and are skipped, and a repeated key keeps its last value.
      when (reader.selectName(this.options)) {
        0 -> name = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
            "name", reader)
        1 -> type = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
            "type", reader)
        2 -> price = this.amountRawAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price",
            "price", reader)
        // Discount may be absent or JSON null, and both leave it null.
        3 -> discount = this.nullableDiscountRawAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key fails only here, after the whole object is read, while an explicit null fails
    // at once.
    return UpsellPlanRaw(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        price = price ?: throw Util.missingProperty("price", "price", reader),
        discount = discount
    )
  }

  /**
   * Null values are refused, so callers writing an optional plan need nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: UpsellPlanRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    this.stringAdapter.toJson(writer, value_.name)
    writer.name("type")
    this.stringAdapter.toJson(writer, value_.type)
    writer.name("price")
    this.amountRawAdapter.toJson(writer, value_.price)
    writer.name("discount")
    this.nullableDiscountRawAdapter.toJson(writer, value_.discount)
    writer.endObject()
  }
}
