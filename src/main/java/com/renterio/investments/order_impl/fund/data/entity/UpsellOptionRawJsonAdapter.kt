/*
 * Reads and writes UpsellOptionRaw JSON through Moshi adapters for Int, String and Boolean, and
 * all three fields are required. fromJson gathers the values into nullable locals while walking
 * the object. An explicit JSON null fails at once, and a key that never appeared fails after the
 * object closes. Unknown keys are skipped. toJson always writes the three keys in a fixed order.
 */
package com.renterio.investments.order_impl.fund.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UpsellOptionRawJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpsellOptionRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of("total", "subscription_type",
      "active")

  private val totalAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "total")

  private val subscriptionTypeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "subscriptionType")

  private val activeAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "active")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("UpsellOptionRaw").append(')') }

  override fun fromJson(reader: JsonReader): UpsellOptionRaw {
    var total: Int? = null
    var subscriptionType: String? = null
    var active: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // The index follows the order of names in options, and -1 means a key not in that list.
      when (reader.selectName(options)) {
        0 -> total = totalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total",
            reader)
        // Error messages carry both the property name and the JSON key, so a failure can be traced
        // in either form.
        1 -> subscriptionType = subscriptionTypeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("subscriptionType", "subscription_type", reader)
        2 -> active = activeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("active",
            "active", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName and then skipValue consume the unknown key and its whole value, including any
          // nested object.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key appears twice, the later value has already overwritten the earlier one; for
    // example, "total":1 followed by "total":3 yields total 3.
    return UpsellOptionRaw(
        total = total ?: throw Util.missingProperty("total", "total", reader),
        subscriptionType = subscriptionType ?: throw
            Util.missingProperty("subscriptionType", "subscription_type", reader),
        active = active ?: throw Util.missingProperty("active", "active", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UpsellOptionRaw?) {
    // Null values are refused here, so callers that need to write nulls must wrap the adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total")
    totalAdapter.toJson(writer, value_.total)
    writer.name("subscription_type")
    subscriptionTypeAdapter.toJson(writer, value_.subscriptionType)
    writer.name("active")
    activeAdapter.toJson(writer, value_.active)
    writer.endObject()
  }
}
