/*
 * Reads and writes NationalIdentifierRaw as a JSON object. No constructor parameter has a default,
 * so fromJson always calls the constructor directly. It throws when label or can_expire is missing
 * or explicitly null, while expiration_date and value may be absent or null. Unknown keys are
 * skipped.
 */
package com.renterio.investments.onBoarding.data.entity.step

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NationalIdentifierRawJsonAdapter(moshi: Moshi) : JsonAdapter<NationalIdentifierRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of("label", "can_expire", "expiration_date", "value")

  private val labelAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "label")

  private val canExpireAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.java,
      emptySet(), "can_expire")

  /**
   * This nullable String adapter also reads and writes the value member, since both members are
   * nullable strings.
   */
  private val expirationDateAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "expiration_date")

  override fun fromJson(reader: JsonReader): NationalIdentifierRaw? {
    reader.beginObject()
    var label: String? = null
    var canExpire: Boolean? = null
    var expirationDate: String? = null
    var value: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          label = labelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
              reader)

        }
        1 -> {
          canExpire = canExpireAdapter.fromJson(reader) ?: throw Util.unexpectedNull("can_expire",
              "can_expire", reader)

        }
        // A JSON null for either optional member leaves it null, the same as omitting the key.
        2 -> expirationDate = expirationDateAdapter.fromJson(reader)
        3 -> value = expirationDateAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // A missing label or can_expire throws here with both property and JSON names, after the whole
    // object has been consumed.
    return NationalIdentifierRaw(
        label = label ?: throw Util.missingProperty("label", "label", reader),
        can_expire = canExpire ?: throw Util.missingProperty("can_expire", "can_expire", reader),
        expiration_date = expirationDate,
        value = value
    )
  }

  override fun toJson(writer: JsonWriter, value: NationalIdentifierRaw?) {
    if (value == null) {
      // Null top-level values must go through a nullSafe() wrapper, which writes JSON null instead
      // of calling here.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    labelAdapter.toJson(writer, value.label)
    writer.name("can_expire")
    canExpireAdapter.toJson(writer, value.can_expire)
    writer.name("expiration_date")
    expirationDateAdapter.toJson(writer, value.expiration_date)
      writer.name("value")
      expirationDateAdapter.toJson(writer, value.value)
    writer.endObject()
  }

  /**
   * Capacity 43 equals the length of GeneratedJsonAdapter(NationalIdentifierRaw): 21 plus 21 plus
   * 1.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("NationalIdentifierRaw").append(')') }
}
