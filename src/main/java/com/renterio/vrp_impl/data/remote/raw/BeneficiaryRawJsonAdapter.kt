/*
 * Moshi adapter for BeneficiaryRaw that reads a currency string and hands the nested identifier
 * object to the AccountInfoRaw adapter it gets from Moshi. Values go into nullable locals while
 * keys are matched by index, and unknown keys are skipped. Both fields are required: a JSON null
 * fails at once, and an absent key fails after the object closes. toJson writes currency then
 * identifier and refuses a null value.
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
internal class BeneficiaryRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BeneficiaryRaw>() {
  /**
   * Index 0 is currency and index 1 is identifier, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("currency", "identifier")

  private val stringAdapter: JsonAdapter<kotlin.String> =
      moshi.adapter(kotlin.String::class.java, emptySet(), "currency")

  /**
   * Errors inside the nested object, such as a missing routing_number, come from this delegate
   * while the outer read is in progress.
   */
  private val accountInfoRawAdapter: JsonAdapter<AccountInfoRaw> =
      moshi.adapter(AccountInfoRaw::class.java, emptySet(), "identifier")

  override fun fromJson(reader: JsonReader): BeneficiaryRaw {
    var _reader: JsonReader = reader
    var currency: kotlin.String? = null
    var identifier: AccountInfoRaw? = null
    _reader.beginObject()
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        // Currency stays a raw string here, and the repository turns it into a Currency.
        0 -> currency = stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("currency",
            "currency", _reader)
        1 -> identifier = accountInfoRawAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("identifier",
            "identifier", _reader)
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    // This check runs after endObject, so it fires only for keys that never appeared at all.
    var result = BeneficiaryRaw(
      currency = if(currency != null) currency else throw
          Util.missingProperty("currency", "currency", _reader),
      identifier = if(identifier != null) identifier else throw
          Util.missingProperty("identifier", "identifier", _reader)
    )
    return result
  }

  override fun toJson(writer: JsonWriter, value: BeneficiaryRaw?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    var _writer: JsonWriter = writer
    _writer.beginObject()
    _writer.name("currency")
    stringAdapter.toJson(_writer, value.currency)
    _writer.name("identifier")
    accountInfoRawAdapter.toJson(_writer, value.identifier)
    _writer.endObject()
  }

  override fun toString(): kotlin.String = "GeneratedJsonAdapter(BeneficiaryRaw)"
}
