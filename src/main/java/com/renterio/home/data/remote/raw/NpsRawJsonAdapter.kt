/*
 * Reads and writes NpsRaw as a JSON object with the keys id, max_score_description,
 * min_score_description, order and title. fromJson collects each value into a nullable local and
 * skips unknown keys. It throws if any of the five is JSON null or absent. toJson always writes
 * all five in options order.
 */
package com.renterio.home.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class NpsRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NpsRaw>() {
  /**
   * Indexes 0 to 4 here are the branch numbers in fromJson's when, so adding or reordering a key
   * means renumbering both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "max_score_description",
      "min_score_description", "order", "title")

  /**
   * One adapter serves all four string fields: id, both score descriptions and title.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "order")

  public override fun fromJson(reader: JsonReader): NpsRaw {
    var id: String? = null
    var maxScoreDescription: String? = null
    var minScoreDescription: String? = null
    var order: Int? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> maxScoreDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "max_score_description", "max_score_description", reader)
        2 -> minScoreDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "min_score_description", "min_score_description", reader)
        3 -> order = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order", "order",
            reader)
        4 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checks run after endObject, so the whole object is consumed first. For example, an object
    // lacking title but holding the other four keys fails here with missingProperty for title.
    return NpsRaw(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        max_score_description = maxScoreDescription ?: throw Util.missingProperty(
            "max_score_description", "max_score_description", reader),
        min_score_description = minScoreDescription ?: throw Util.missingProperty(
            "min_score_description", "min_score_description", reader),
        order = order ?: throw Util.missingProperty("order", "order", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader)
    )
  }

  /**
   * The parameter is nullable because of the JsonAdapter signature, but a null value throws rather
   * than being written.
   */
  public override fun toJson(writer: JsonWriter, value_: NpsRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("max_score_description")
    stringAdapter.toJson(writer, value_.max_score_description)
    writer.name("min_score_description")
    stringAdapter.toJson(writer, value_.min_score_description)
    writer.name("order")
    intAdapter.toJson(writer, value_.order)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }

  /**
   * 28 is the length of GeneratedJsonAdapter(NpsRaw): 21 + 6 + 1.
   */
  public override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("NpsRaw").append(')') }
}
