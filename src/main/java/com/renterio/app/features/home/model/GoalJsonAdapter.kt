/*
 * Reads and writes a Goal as a JSON object with one "amount" field, and hands the value itself to
 * the Amount adapter that Moshi supplies. Reading walks every name in the object and keeps the
 * last amount it sees. Unknown names are skipped, but a null or missing amount throws rather than
 * producing a Goal. Writing always emits exactly the one field.
 */
package com.renterio.app.features.home.model

import com.renterio.utilities.Amount
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [Goal], in the form that Moshi's code generation produces.
 */
@SuppressWarnings("unused")
class GoalJsonAdapter(moshi: Moshi) : JsonAdapter<Goal>() {
  private val options: JsonReader.Options = JsonReader.Options.of("amount")
  
  private val amountAdapter: JsonAdapter<Amount> = moshi.adapter(Amount::class.java, emptySet(), "amount")
  
  override fun toString(): String = "GeneratedJsonAdapter(Goal)"
  
  override fun fromJson(reader: JsonReader): Goal {
    var amount: Amount? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for "amount" and -1 for any name not in options.
      when (reader.selectName(options)) {
        0 -> amount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
            "amount", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The missing-amount check runs after endObject, so it is only reported once the whole object
    // is consumed.
    return Goal(
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader)
    )
  }
  
  override fun toJson(writer: JsonWriter, value_: Goal?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    amountAdapter.toJson(writer, value_.amount)
    writer.endObject()
  }
}
