/*
 * Reads and writes a SelectedPurposeRaw as a JSON object whose only known key is
 * selected_categories, using a list-of-strings adapter taken from Moshi at construction. Unlike
 * the purpose adapter, this list is required, so fromJson fails both on an explicit null and on a
 * missing key. Any other key is skipped.
 */
package com.renterio.dornedex.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class SelectedPurposeRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SelectedPurposeRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of("selected_categories")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "selected_categories")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("SelectedPurposeRaw").append(')') }

  override fun fromJson(reader: JsonReader): SelectedPurposeRaw {
    var selectedCategories: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            selectedCategories = this.listOfStringAdapter.fromJson(reader)
            // An explicit null fails here at once, so only an absent key reaches the
            // missing-property error below.
            if (selectedCategories == null) {
                throw Util.unexpectedNull("selected_categories", "selected_categories", reader)
            }
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SelectedPurposeRaw(
        selected_categories = selectedCategories ?: throw Util.missingProperty("selected_categories",
            "selected_categories", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SelectedPurposeRaw?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("selected_categories")
    this.listOfStringAdapter.toJson(writer, value.selected_categories)
    writer.endObject()
  }
}
