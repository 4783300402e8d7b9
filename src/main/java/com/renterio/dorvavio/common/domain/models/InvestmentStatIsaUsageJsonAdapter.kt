/*
 * Converts InvestmentStatIsaUsage to and from a JSON object holding current and maximum, both read
 * and written through one Amount adapter. Unknown keys are skipped, an explicit null for either
 * field throws at once, and a key still absent at the end of the object throws when the result is
 * built.
 */
package com.renterio.dorvavio.common.domain.models

import com.renterio.utilities.Amount
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class InvestmentStatIsaUsageJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InvestmentStatIsaUsage>() {
  /**
   * Index 0 maps to current and 1 to maximum in fromJson, so the names and the branches must
   * change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("current", "maximum")

  private val amountAdapter: JsonAdapter<Amount> = moshi.adapter(Amount::class.java, emptySet(),
      "current")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("InvestmentStatIsaUsage").append(')')
    }

  /**
   * For example, an object with current, maximum and an extra key yields both amounts and skips
   * extra, while one lacking maximum fails with missingProperty after endObject.
   */
  override fun fromJson(reader: JsonReader): InvestmentStatIsaUsage {
    var current: Amount? = null
    var maximum: Amount? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          current = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("current", "current", reader)
        }
        1 -> {
          maximum = amountAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("maximum", "maximum", reader)
        }
      }
    }
    reader.endObject()
    return InvestmentStatIsaUsage(
      current = current ?: throw Util.missingProperty("current", "current", reader),
      maximum = maximum ?: throw Util.missingProperty("maximum", "maximum", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: InvestmentStatIsaUsage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("current")
    amountAdapter.toJson(writer, value_.current)
    writer.name("maximum")
    amountAdapter.toJson(writer, value_.maximum)
    writer.endObject()
  }
}
