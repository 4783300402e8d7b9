/*
 * Converts JSON objects to SaverDescriptionRaw and back through Moshi. The constructor builds one
 * adapter per field type from the given Moshi. fromJson matches each key by its index in options,
 * stores the value in a local, and builds the object only after the whole object is read. It
 * throws for a required field that is absent or explicitly null. title and subtitle share one
 * String adapter, and total is the only field that may end up null.
 */
package com.renterio.savers_impl.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

public class SaverDescriptionRawJsonAdapter(moshi: Moshi) : JsonAdapter<SaverDescriptionRaw>() {
  /**
   * The position of each name is the index that selectName returns, so reordering this list means
   * renumbering the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle", "order",
      "enabled", "types", "total")

  /**
   * This adapter is also used for subtitle, since both fields are non-null strings.
   */
  private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val orderAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "order")

  private val enabledAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "enabled")

  private val typesAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "types")

  private val totalAdapter: JsonAdapter<TotalSavedRaw> = moshi.adapter(TotalSavedRaw::class.java,
      emptySet(), "total")

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("SaverDescriptionRaw").append(')') }

  public override fun fromJson(reader: JsonReader): SaverDescriptionRaw {
    var title: String? = null
    var subtitle: String? = null
    var order: Int? = null
    var enabled: Boolean? = null
    var types_: List<String>? = null
    var total: TotalSavedRaw? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required field throws here at once, with the key named,
        // instead of reaching the missing-property check.
        0 -> title = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        1 -> subtitle = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle", "subtitle",
            reader)
        2 -> order = orderAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order", "order", reader)
        3 -> enabled = enabledAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled", "enabled",
            reader)
        4 -> types_ = typesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("types_", "types", reader)
        // total gets no null check, so an explicit null or an absent key both leave it null.
        5 -> total = totalAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required local that is still null here means its key never appeared, so missingProperty
    // throws. If a key repeats, the last value read is kept.
    return SaverDescriptionRaw(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
        order = order ?: throw Util.missingProperty("order", "order", reader),
        enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
        types = types_ ?: throw Util.missingProperty("types_", "types", reader),
        total = total
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SaverDescriptionRaw?) {
    if (value_ == null) {
      // This adapter never writes null itself. Wrapping it with nullSafe makes a null value
      // serialise as JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are always written in the same fixed order, and total is written even when its value is
    // null.
    writer.beginObject()
    writer.name("title")
    titleAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    titleAdapter.toJson(writer, value_.subtitle)
    writer.name("order")
    orderAdapter.toJson(writer, value_.order)
    writer.name("enabled")
    enabledAdapter.toJson(writer, value_.enabled)
    writer.name("types")
    typesAdapter.toJson(writer, value_.types)
    writer.name("total")
    totalAdapter.toJson(writer, value_.total)
    writer.endObject()
  }
}
