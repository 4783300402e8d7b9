/*
 * Converts AddFundBodyRaw to and from JSON with Moshi, using one shared String adapter for both
 * fields. Reading matches key names against a prebuilt options table, skips unknown keys, and
 * throws when either field is null or missing. Writing emits both fields in a fixed order.
 */
package com.renterio.funds.data.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

public class AddFundBodyRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AddFundBodyRaw>() {
  /**
   * Indices in this table are the numbers selectName returns below, so 0 is product and 1 is
   * investment_profile.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("product", "investment_profile")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "product")

  public override fun fromJson(reader: JsonReader): AddFundBodyRaw {
    var product: String? = null
    var investmentProfile: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here, while a key that never appears fails only after the
        // loop, at construction.
        0 -> product = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("product", "product", reader)
        1 -> investmentProfile = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("investment_profile", "investment_profile", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AddFundBodyRaw(
        product = product ?: throw Util.missingProperty("product", "product", reader),
        investment_profile = investmentProfile ?: throw Util.missingProperty("investment_profile",
            "investment_profile", reader)
    )
  }

  /**
   * Null input is rejected rather than written, and the message points to nullSafe() for callers
   * that need nullable values.
   */
  public override fun toJson(writer: JsonWriter, value_: AddFundBodyRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("product")
    stringAdapter.toJson(writer, value_.product)
    writer.name("investment_profile")
    stringAdapter.toJson(writer, value_.investment_profile)
    writer.endObject()
  }

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("AddFundBodyRaw").append(')') }
}
