/*
 * Reads and writes WhatElsePlan as a JSON object with keys key, title and subtitle. fromJson loops
 * over the object's names and stores each value in a nullable local. After endObject, any local
 * still null throws before the constructor runs. toJson mirrors this by writing the three keys in
 * declaration order.
 */
package com.renterio.subscription.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class WhatElsePlanJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WhatElsePlan>() {
  /**
   * The order must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("key", "title", "subtitle")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "key")

  /**
   * 34 is the length of GeneratedJsonAdapter(WhatElsePlan): 21 + 12 + 1 characters.
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("WhatElsePlan").append(')')
  }

  public override fun fromJson(reader: JsonReader): WhatElsePlan {
    var key: String? = null
    var title: String? = null
    var subtitle: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for any of the three keys throws here instead of being stored.
        0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        2 -> subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle",
            "subtitle", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are dropped together with their values, so extra server fields do not
          // break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each missing key throws with its own name, and the check follows the order key, title,
    // subtitle.
    return WhatElsePlan(
        key = key ?: throw Util.missingProperty("key", "key", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: WhatElsePlan?) {
    // A null argument throws, and the nullSafe() wrapper is the way to write nullable values.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    stringAdapter.toJson(writer, value_.subtitle)
    writer.endObject()
  }
}
