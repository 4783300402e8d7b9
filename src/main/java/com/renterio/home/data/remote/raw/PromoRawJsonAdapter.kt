/*
 * Reads and writes PromoRaw as a JSON object with eight keys. fromJson matches each key by its
 * index in options and stores it in a nullable local. Seven fields must be present and non-null,
 * while deeplink, read through its own nullable adapter, may be JSON null or missing. toJson
 * writes all eight keys, deeplink included, in options order.
 */
package com.renterio.home.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PromoRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PromoRaw>() {
  /**
   * Positions here give the indexes 0 to 7 that fromJson switches on; deeplink sits at 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("order", "title", "subtitle",
      "deeplink", "icon", "analytics_property", "background_color", "content_color")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "order")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "title")

  /**
   * Typed String? so a JSON null deeplink is kept as null, whereas the other fields throw
   * unexpectedNull on null.
   */
  private val deeplinkAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "deeplink")

  /**
   * Key order in the JSON does not matter, since each branch only sets its own local. A key that
   * appears twice keeps its last value.
   */
  public override fun fromJson(reader: JsonReader): PromoRaw {
    var order: Int? = null
    var title: String? = null
    var subtitle: String? = null
    var deeplink: String? = null
    var icon: String? = null
    var analyticsProperty: String? = null
    var backgroundColor: String? = null
    var contentColor: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> order = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order", "order",
            reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        2 -> subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle",
            "subtitle", reader)
        // No null check: an explicit null and an absent key both leave deeplink null. A later null
        // also overwrites an earlier link.
        3 -> deeplink = deeplinkAdapter.fromJson(reader)
        4 -> icon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon",
            reader)
        5 -> analyticsProperty = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "analytics_property", "analytics_property", reader)
        6 -> backgroundColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "background_color", "background_color", reader)
        7 -> contentColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "content_color", "content_color", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All fields but deeplink are checked here. An object holding only the seven required keys
    // builds a PromoRaw with deeplink null, while one missing icon throws missingProperty for
    // icon.
    return PromoRaw(
        order = order ?: throw Util.missingProperty("order", "order", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
        deeplink = deeplink,
        icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
        analytics_property = analyticsProperty ?: throw Util.missingProperty("analytics_property",
            "analytics_property", reader),
        background_color = backgroundColor ?: throw Util.missingProperty("background_color",
            "background_color", reader),
        content_color = contentColor ?: throw Util.missingProperty("content_color", "content_color",
            reader)
    )
  }

  /**
   * Only the top-level value must be non-null; a null deeplink inside it is passed on to
   * deeplinkAdapter.
   */
  public override fun toJson(writer: JsonWriter, value_: PromoRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("order")
    intAdapter.toJson(writer, value_.order)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    stringAdapter.toJson(writer, value_.subtitle)
    // The deeplink key is written even when its value is null.
    writer.name("deeplink")
    deeplinkAdapter.toJson(writer, value_.deeplink)
    writer.name("icon")
    stringAdapter.toJson(writer, value_.icon)
    writer.name("analytics_property")
    stringAdapter.toJson(writer, value_.analytics_property)
    writer.name("background_color")
    stringAdapter.toJson(writer, value_.background_color)
    writer.name("content_color")
    stringAdapter.toJson(writer, value_.content_color)
    writer.endObject()
  }

  /**
   * 30 is the length of GeneratedJsonAdapter(PromoRaw): 21 + 8 + 1.
   */
  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("PromoRaw").append(')') }
}
