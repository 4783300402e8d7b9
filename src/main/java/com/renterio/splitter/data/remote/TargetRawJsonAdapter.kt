/*
 * Reads and writes TargetRaw as a JSON object with seven keys. fromJson starts every field as
 * null, walks the object's names with the options table, and reads each value through a nullable
 * String, Boolean or InterestTypeRaw adapter. It builds the object after endObject. toJson writes
 * all seven keys in the same order. No field is required, so an empty object parses to a TargetRaw
 * of nulls.
 */
package com.renterio.splitter.data.remote

import com.renterio.account.data.remote.raw.InterestTypeRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class TargetRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TargetRaw>() {
  /**
   * Position in this list is the index selectName returns, so the when branches 0 to 6 must follow
   * this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "id", "colour",
      "is_primary", "emoji", "interest_product_name", "image_url")

  /**
   * One String adapter is reused for name, id, colour, emoji and image_url.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * The boxed Boolean type lets is_primary be null, and toSplitter then reads null as false.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "is_primary")

  private val nullableInterestTypeRawAdapter: JsonAdapter<InterestTypeRaw?> =
      moshi.adapter(InterestTypeRaw::class.java, emptySet(), "interest_product_name")

  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("TargetRaw").append(')')
  }

  public override fun fromJson(reader: JsonReader): TargetRaw {
    var name: String? = null
    var id: String? = null
    var colour: String? = null
    var is_primary: Boolean? = null
    var emoji: String? = null
    var interest_product_name: InterestTypeRaw? = null
    var image_url: String? = null
    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unrecognised keys are skipped along with their value, so extra fields in the response
          // do not break parsing.
          reader.skipValue()
        }
        0 -> name = nullableStringAdapter.fromJson(reader)
        1 -> id = nullableStringAdapter.fromJson(reader)
        2 -> colour = nullableStringAdapter.fromJson(reader)
        3 -> is_primary = nullableBooleanAdapter.fromJson(reader)
        4 -> emoji = nullableStringAdapter.fromJson(reader)
        5 -> interest_product_name = nullableInterestTypeRawAdapter.fromJson(reader)
        6 -> image_url = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return TargetRaw(
        name = name,
        id = id,
        colour = colour,
        is_primary = is_primary,
        emoji = emoji,
        interest_product_name = interest_product_name,
        image_url = image_url
    )
  }

  /**
   * Only a null TargetRaw itself is rejected. Null fields inside one are passed on to each
   * adapter's null handling.
   */
  public override fun toJson(writer: JsonWriter, value_: TargetRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)

    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)

    writer.name("colour")
    nullableStringAdapter.toJson(writer, value_.colour)

    writer.name("is_primary")
    nullableBooleanAdapter.toJson(writer, value_.is_primary)

    writer.name("emoji")
    nullableStringAdapter.toJson(writer, value_.emoji)

    writer.name("interest_product_name")
    nullableInterestTypeRawAdapter.toJson(writer, value_.interest_product_name)

    writer.name("image_url")
    nullableStringAdapter.toJson(writer, value_.image_url)

    writer.endObject()
  }
}
