/*
 * Converts JSON objects with the optional string fields "key", "text" and "subtitle" to
 * WhatElsePlanRaw and back, using one shared nullable-String adapter for all three. Reading
 * records in a bit mask which names appeared. If every name appeared it calls the plain
 * constructor; otherwise it uses a cached reflective constructor that lets the absent fields take
 * the class's own defaults. Writing emits all three names in a fixed order.
 */
package com.renterio.subscription_impl.data.remote.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WhatElsePlanRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WhatElsePlanRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of("key", "text", "subtitle")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "key")

  /**
   * Filled on the first read that lacks a field and reused afterwards, so the reflective
   * constructor lookup happens once per adapter.
   */
  @Volatile
  private var constructorRef: Constructor<WhatElsePlanRaw>? = null

  override fun toString(): String = "GeneratedJsonAdapter(WhatElsePlanRaw)"

  override fun fromJson(reader: JsonReader): WhatElsePlanRaw {
    var key: String? = null
    var text: String? = null
    var subtitle: String? = null
    // Starts with all bits set; bits 0, 1 and 2 are cleared when key, text and subtitle are seen,
    // even if the JSON value is null, and a repeated name just overwrites the earlier value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          key = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          text = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          subtitle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with only key and subtitle present, -1 & ~1 & ~4 = 0xfffffffa, which is not
    // 0xfffffff8, so the else branch passes the mask and text takes its default.
    return if (mask0 == 0xfffffff8.toInt()) {
      WhatElsePlanRaw(
          key,
          text,
          subtitle,
      )
    } else {
      val localConstructor: Constructor<WhatElsePlanRaw> = this.constructorRef ?:
          WhatElsePlanRaw::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          key,
          text,
          subtitle,
          mask0,
          null,
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: WhatElsePlanRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    nullableStringAdapter.toJson(writer, value_.key)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.name("subtitle")
    nullableStringAdapter.toJson(writer, value_.subtitle)
    writer.endObject()
  }
}
