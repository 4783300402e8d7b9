package com.renterio.savers_impl.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

/**
 * Required keys are title, subtitle, order and enabled, plus types. Total may be absent or null.
 * Keys not listed in options are skipped.
 */
public class SaverDescriptionRawJsonAdapter(moshi: Moshi) : JsonAdapter<SaverDescriptionRaw>() {
  /**
   * The index of each name here is its branch number in fromJson, so reordering this list means
   * renumbering the when.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle", "order",
      "enabled", "types", "total")

  /**
   * Also used for subtitle, since both are non-null strings.
   */
  private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val orderAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "order")

  private val enabledAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "enabled")

  private val typesAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.d(List::class.java, String::class.java), emptySet(), "types")

  private val totalAdapter: JsonAdapter<TotalSavedRaw> = moshi.adapter(TotalSavedRaw::class.java,
      emptySet(), "total")

  /**
   * 41 is the exact length: 21 for "GeneratedJsonAdapter(", 19 for the class name and 1 for ')'.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("SaverDescriptionRaw").append(')') }

  public override fun fromJson(reader: JsonReader): SaverDescriptionRaw {
    var title: String? = null
    var subtitle: String? = null
    var order: Int? = null
    var enabled: Boolean? = null
    var types_: List<String>? = null
    var total: TotalSavedRaw? = null
    reader.d()
    while (reader.h()) {
      when (reader.V(options)) {
        // A key present with a JSON null throws here rather than counting as absent.
        0 -> title = titleAdapter.fromJson(reader) ?: throw Util.l("title", "title", reader)
        1 -> subtitle = titleAdapter.fromJson(reader) ?: throw Util.l("subtitle", "subtitle",
            reader)
        2 -> order = orderAdapter.fromJson(reader) ?: throw Util.l("order", "order", reader)
        3 -> enabled = enabledAdapter.fromJson(reader) ?: throw Util.l("enabled", "enabled",
            reader)
        4 -> types_ = typesAdapter.fromJson(reader) ?: throw Util.l("types_", "types", reader)
        // No null check, because total is nullable.
        5 -> total = totalAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.d0()
          reader.f0()
        }
      }
    }
    reader.f()
    // A required key that never appeared throws here, after the whole object is read.
    return SaverDescriptionRaw(
        title = title ?: throw Util.f("title", "title", reader),
        subtitle = subtitle ?: throw Util.f("subtitle", "subtitle", reader),
        order = order ?: throw Util.f("order", "order", reader),
        enabled = enabled ?: throw Util.f("enabled", "enabled", reader),
        types = types_ ?: throw Util.f("types_", "types", reader),
        total = total
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SaverDescriptionRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    writer.i("title")
    titleAdapter.toJson(writer, value_.title)
    writer.i("subtitle")
    titleAdapter.toJson(writer, value_.subtitle)
    writer.i("order")
    orderAdapter.toJson(writer, value_.order)
    writer.i("enabled")
    enabledAdapter.toJson(writer, value_.enabled)
    writer.i("types")
    typesAdapter.toJson(writer, value_.types)
    writer.i("total")
    totalAdapter.toJson(writer, value_.total)
    writer.g()
  }
}
