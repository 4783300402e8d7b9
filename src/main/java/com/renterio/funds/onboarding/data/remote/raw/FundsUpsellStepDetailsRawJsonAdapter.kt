/*
 * Reads and writes FundsUpsellStepDetailsRaw as a JSON object with a single boolean key, using
 * Moshi's Boolean adapter. Parsing accepts the key among unknown ones, which it skips. An explicit
 * null is rejected as soon as it is read, and an absent key is rejected after the object ends.
 */
package com.renterio.funds.onboarding.data.remote.raw

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
internal class FundsUpsellStepDetailsRawJsonAdapter(moshi: Moshi) :
    JsonAdapter<FundsUpsellStepDetailsRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of("needs_premium_upsell")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "needs_premium_upsell")

  override fun fromJson(reader: JsonReader): FundsUpsellStepDetailsRaw {
    reader.beginObject()
    var needsPremiumUpsell: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // The Boolean adapter can return null for a JSON null, which is turned into an
        // unexpected-null error here.
        0 -> needsPremiumUpsell = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("needs_premium_upsell", "needs_premium_upsell", reader)
        -1 -> {
          // The key name and its whole value are consumed, including nested objects.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The absence check runs after endObject, so the whole object has been consumed before the
    // error is thrown.
    return FundsUpsellStepDetailsRaw(
      needs_premium_upsell = needsPremiumUpsell ?: throw
          Util.missingProperty("needs_premium_upsell", "needs_premium_upsell", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: FundsUpsellStepDetailsRaw?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("needs_premium_upsell")
    booleanAdapter.toJson(writer, value.needs_premium_upsell)
    writer.endObject()
  }

  /**
   * 47 is the exact length: 21 for the prefix, 25 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(47) {
    append("GeneratedJsonAdapter(").append("FundsUpsellStepDetailsRaw").append(')')
  }
}
