/*
 * Converts between JSON objects holding payment_id, resource_token and reference and
 * InstantDepositDataRaw values, using one String adapter for all three fields. Reading collects
 * the fields in any order into nullable locals and builds the object only after the closing brace,
 * while writing emits the three keys in a fixed order.
 */
package com.renterio.investments.order_impl.fund.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class InstantDepositDataRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InstantDepositDataRaw>() {
  /**
   * Each name's position is the index selectName returns, so 0 is payment_id, 1 is resource_token
   * and 2 is reference; reordering these names without changing the when branches would put values
   * into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("payment_id",
      "resource_token", "reference")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "paymentId")

  public override fun fromJson(reader: JsonReader): InstantDepositDataRaw {
    var paymentId: String? = null
    var resourceToken: String? = null
    var reference: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, and a JSON null becomes a JsonDataException
        // naming both the Kotlin property and the JSON key.
        0 -> paymentId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("paymentId", "payment_id", reader)
        1 -> resourceToken = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("resourceToken", "resource_token", reader)
        2 -> reference = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("reference", "reference", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null and fails here, only after the whole object
    // has been read.
    return InstantDepositDataRaw(
        paymentId = paymentId ?: throw Util.missingProperty("paymentId", "payment_id", reader),
        resourceToken = resourceToken ?: throw Util.missingProperty("resourceToken",
        "resource_token", reader),
        reference = reference ?: throw Util.missingProperty("reference", "reference", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: InstantDepositDataRaw?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("payment_id")
    stringAdapter.toJson(writer, value_.paymentId)
    writer.name("resource_token")
    stringAdapter.toJson(writer, value_.resourceToken)
    writer.name("reference")
    stringAdapter.toJson(writer, value_.reference)
    writer.endObject()
  }

  /**
   * The capacity of 43 is the exact label length: a 21-character prefix, the 21-character type
   * name and one closing parenthesis.
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("InstantDepositDataRaw").append(')') }
}
