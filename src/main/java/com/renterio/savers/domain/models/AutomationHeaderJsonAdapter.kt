/*
 * Converts AutomationHeader to and from JSON with Moshi. Each field goes through an adapter for
 * its type, which the Moshi instance supplies once at construction. Reading matches the object's
 * names against a fixed options table, so unknown keys are skipped and a repeated key overwrites
 * the earlier value. Writing always names all three fields, passing null subtitle or details on to
 * the nullable adapters.
 */
package com.renterio.savers.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AutomationHeaderJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AutomationHeader>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle", "details")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "subtitle")

  private val nullableSavedDetailsAdapter: JsonAdapter<SavedDetails?> =
      moshi.adapter(SavedDetails::class.java, emptySet(), "details")

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("AutomationHeader").append(')') }

  public override fun fromJson(reader: JsonReader): AutomationHeader {
    var title: String? = null
    var subtitle: String? = null
    var details: SavedDetails? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for title fails here, which is separate from the missing-key check at the
        // end.
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> subtitle = nullableStringAdapter.fromJson(reader)
        2 -> details = nullableSavedDetailsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the title key never appeared, missingProperty throws; subtitle and details simply stay
    // null when absent.
    return AutomationHeader(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        subtitle = subtitle,
        details = details
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AutomationHeader?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    nullableStringAdapter.toJson(writer, value_.subtitle)
    writer.name("details")
    nullableSavedDetailsAdapter.toJson(writer, value_.details)
    writer.endObject()
  }
}
