/*
 * Converts PlanDetailsHeaderRaw to and from a JSON object with Moshi. fromJson stores each field
 * in a local variable as its name is matched, then builds the object once the whole JSON object
 * has been read, so field order in the input does not matter. toJson writes the four fields in a
 * fixed order. The three strings are required and non-null, while tooltip may be absent or null.
 */
package com.renterio.subscription_impl.data.remote.entities.upsell

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PlanDetailsHeaderRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PlanDetailsHeaderRaw>() {
  /**
   * selectName returns the index of a matched name in this list, so the order here fixes the
   * numbers used in the when branches of fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("abbreviation", "title",
      "subtitle", "tooltip")

  /**
   * One String adapter is shared by abbreviation, title and subtitle.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "abbreviation")

  private val nullableUpsellTooltipRawAdapter: JsonAdapter<UpsellTooltipRaw?> =
      moshi.adapter(UpsellTooltipRaw::class.java, emptySet(), "tooltip")

  /**
   * The capacity of 42 is the exact length of the result: 21 characters of prefix, 20 for the type
   * name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("PlanDetailsHeaderRaw").append(')') }

  public override fun fromJson(reader: JsonReader): PlanDetailsHeaderRaw {
    var abbreviation: String? = null
    var title: String? = null
    var subtitle: String? = null
    var tooltip: UpsellTooltipRaw? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a name occurs twice, the later value overwrites the earlier one. An explicit JSON null
      // on a string field throws at once rather than being stored.
      when (reader.selectName(this.options)) {
        0 -> abbreviation = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("abbreviation", "abbreviation",
            reader)
        1 -> title = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
            "title", reader)
        2 -> subtitle = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle",
            "subtitle", reader)
        // There is no null check here, so both a JSON null and a missing tooltip leave tooltip as
        // null.
        3 -> tooltip = this.nullableUpsellTooltipRawAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unknown name is skipped together with its whole value, including nested objects or
          // arrays, so extra fields in the input do not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked only here, after the object is closed. An input lacking subtitle
    // reads through the loop without error and then throws a missing-property error.
    return PlanDetailsHeaderRaw(
      abbreviation = abbreviation ?: throw Util.missingProperty("abbreviation", "abbreviation",
          reader),
      title = title ?: throw Util.missingProperty("title", "title", reader),
      subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
      tooltip = tooltip,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PlanDetailsHeaderRaw?) {
    // Callers that may pass null must wrap this adapter with nullSafe(); otherwise a null value
    // fails before anything is written.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("abbreviation")
    this.stringAdapter.toJson(writer, value_.abbreviation)
    writer.name("title")
    this.stringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    this.stringAdapter.toJson(writer, value_.subtitle)
    writer.name("tooltip")
    this.nullableUpsellTooltipRawAdapter.toJson(writer, value_.tooltip)
    writer.endObject()
  }
}
