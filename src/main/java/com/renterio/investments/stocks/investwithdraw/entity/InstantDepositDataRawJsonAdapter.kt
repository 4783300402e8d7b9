/*
 * Reads and writes InstantDepositDataRaw JSON with Moshi. fromJson accepts the four string fields
 * in any order and skips unknown names. It builds the object only after the closing brace, so an
 * absent field is reported as missing while an explicit null is reported as unexpected. toJson
 * writes all four fields in a fixed order.
 */
package com.renterio.investments.stocks.investwithdraw.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class InstantDepositDataRawJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InstantDepositDataRaw>() {
  /**
   * selectName returns a position in this list, so the branch numbers 0 to 3 in fromJson must
   * follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "payment_id",
      "resource_token", "reference")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  public override fun fromJson(reader: JsonReader): InstantDepositDataRaw {
    var id: String? = null
    var paymentId: String? = null
    var resourceToken: String? = null
    var reference: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated name keeps the last value read, and a JSON null throws at once.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> paymentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payment_id",
            "payment_id", reader)
        2 -> resourceToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resource_token",
            "resource_token", reader)
        3 -> reference = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reference",
            "reference", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The fields have no defaults, so no mask is kept. Each field still null here was never
    // present, and it throws a missing-property error that names its JSON key.
    return InstantDepositDataRaw(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        payment_id = paymentId ?: throw Util.missingProperty("payment_id", "payment_id", reader),
        resource_token = resourceToken ?: throw Util.missingProperty("resource_token",
            "resource_token", reader),
        reference = reference ?: throw Util.missingProperty("reference", "reference", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: InstantDepositDataRaw?) {
    // Writing null is rejected, so callers with nullable values must use the nullSafe wrapper.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("payment_id")
    stringAdapter.toJson(writer, value.payment_id)
    writer.name("resource_token")
    stringAdapter.toJson(writer, value.resource_token)
    writer.name("reference")
    stringAdapter.toJson(writer, value.reference)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(InstantDepositDataRaw)"
}
