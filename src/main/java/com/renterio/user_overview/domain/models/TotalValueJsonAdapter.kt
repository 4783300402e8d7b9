package com.renterio.user_overview.domain.models

import com.renterio.utilities.Amount
import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi
import com.squareup.moshi.internal.Util

public class TotalValueJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TotalValue>() {
  /**
   * The index of each name here is the branch number selectNameOptions returns in fromJson, so
   * "value" is 0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  private val amountAdapter: JsonAdapter<Amount> = moshi.adapter(Amount::class.java, emptySet(), "value")

  public override fun toString(): String = buildString(32) {
    append("GeneratedJsonAdapter(")
    append("TotalValue")
    append(')')
  }

  /**
   * Needs an object with a non-null "value" and skips unknown keys. If "value" appears twice, the
   * last one wins.
   */
  public override fun fromJson(reader: JsonReader): TotalValue {
    reader.beginObject()
    var value_: Amount? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is rejected here instead of being treated as absent.
          value_ = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Runs after endObject, so the whole object has been consumed before a missing "value" throws.
    if (value_ == null) {
      throw Util.missingProperty("value__", "value", reader)
    }
    return TotalValue(
      value = value_
    )
  }

  /**
   * A null TotalValue throws; wrap the adapter with nullSafe() to write null.
   */
  public override fun toJson(writer: JsonWriter, value_: TotalValue?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    amountAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
