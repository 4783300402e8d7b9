/*
 * Moshi adapter that converts AccountInfoRaw to and from JSON. fromJson finds keys by index
 * through a prebuilt options table, gathers values into nullable locals, skips unknown keys and
 * builds the object only after the closing brace. That order makes an explicit null fail as
 * unexpectedNull, while an absent key fails as missingProperty. toJson writes both keys in a fixed
 * order.
 */
package com.renterio.vrp_impl.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress(
  "warnings"
)
internal class AccountInfoRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AccountInfoRaw>() {
  /**
   * The index of each name here must match the when branches in fromJson: 0 is account_number and
   * 1 is routing_number.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("account_number", "routing_number")

  private val stringAdapter: JsonAdapter<kotlin.String> =
      moshi.adapter(kotlin.String::class.java, emptySet(), "accountNumber")

  override fun fromJson(reader: JsonReader): AccountInfoRaw {
    var _reader: JsonReader = reader
    var accountNumber: kotlin.String? = null
    var routingNumber: kotlin.String? = null
    _reader.beginObject()
    while (_reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last occurrence wins.
      when (_reader.selectName(options)) {
        0 -> accountNumber = stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("accountNumber","account_number", _reader)
        1 -> routingNumber = stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("routingNumber","routing_number", _reader)
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    // Both fields are checked only after endObject, so an object without routing_number throws
    // missingProperty, naming both the Kotlin and the JSON name.
    var result = AccountInfoRaw(
      accountNumber = if(accountNumber != null) accountNumber else throw Util.missingProperty("accountNumber", "account_number", _reader),
      routingNumber = if(routingNumber != null) routingNumber else throw Util.missingProperty("routingNumber", "routing_number", _reader)
    )
    return result
  }

  override fun toJson(writer: JsonWriter, value: AccountInfoRaw?) {
    // A null top-level value throws instead of writing JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    var _writer: JsonWriter = writer
    _writer.beginObject()
    _writer.name("account_number")
    stringAdapter.toJson(_writer, value.accountNumber)
    _writer.name("routing_number")
    stringAdapter.toJson(_writer, value.routingNumber)
    _writer.endObject()
  }

  override fun toString(): kotlin.String = "GeneratedJsonAdapter(AccountInfoRaw)"
}
