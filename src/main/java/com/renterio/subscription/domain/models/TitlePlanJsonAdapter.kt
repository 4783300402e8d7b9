/*
 * Moshi adapter that turns a TitlePlan into a JSON object with keys text, startColor and endColor,
 * and back. fromJson fills nullable locals as keys arrive in any order, then builds TitlePlan only
 * when all three were seen. toJson writes the keys in a fixed order, and one String adapter
 * handles every value.
 */
package com.renterio.subscription.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class TitlePlanJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TitlePlan>() {
  /**
   * The position of each name here must match the 0, 1 and 2 branches in fromJson, and selectName
   * gives -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("text", "startColor", "endColor")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")

  /**
   * Capacity 31 is the exact length of GeneratedJsonAdapter(TitlePlan): 21 + 9 + 1 characters.
   */
  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("TitlePlan").append(')')
  }

  public override fun fromJson(reader: JsonReader): TitlePlan {
    var text: String? = null
    var startColor: String? = null
    var endColor: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails at once, while a key that never appears is caught only after
        // the loop.
        0 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
        1 -> startColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startColor",
            "startColor", reader)
        2 -> endColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endColor",
            "endColor", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value moves past unknown keys, even when their values
          // are nested.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that is absent throws here, and a key that is repeated keeps its last value.
    return TitlePlan(
        text = text ?: throw Util.missingProperty("text", "text", reader),
        startColor = startColor ?: throw Util.missingProperty("startColor", "startColor", reader),
        endColor = endColor ?: throw Util.missingProperty("endColor", "endColor", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TitlePlan?) {
    // A null is never written as JSON null, so callers must use nullSafe() to write nullable
    // values.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("startColor")
    stringAdapter.toJson(writer, value_.startColor)
    writer.name("endColor")
    stringAdapter.toJson(writer, value_.endColor)
    writer.endObject()
  }
}
