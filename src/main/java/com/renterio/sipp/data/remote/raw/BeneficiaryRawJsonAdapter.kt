/*
 * Reads and writes BeneficiaryRaw as a JSON object keyed full_name, relationship and percentage,
 * all required. fromJson collects each known key into a nullable local and skips unknown keys. It
 * builds the object only after the closing brace, so every value is read before any missing key is
 * reported. The relationship string becomes an enum constant through the adapter Moshi supplies
 * for BeneficiaryRelationshipTypeRaw.
 */
package com.renterio.sipp.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class BeneficiaryRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BeneficiaryRaw>() {
  /**
   * Each name's position here is the number the when in fromJson matches on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("full_name", "relationship",
      "percentage")

  private val fullNameAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "full_name")

  private val relationshipAdapter: JsonAdapter<BeneficiaryRelationshipTypeRaw> =
      moshi.adapter(BeneficiaryRelationshipTypeRaw::class.java, emptySet(), "relationship")

  private val percentageAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "percentage")

  public override fun fromJson(reader: JsonReader): BeneficiaryRaw {
    var fullName: String? = null
    var relationship: BeneficiaryRelationshipTypeRaw? = null
    // Boxed so that null can mean not seen yet, since 0 is a valid percentage.
    var percentage: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> fullName = fullNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("full_name",
            "full_name", reader)
        1 -> relationship = relationshipAdapter.fromJson(reader) ?: throw Util.unexpectedNull("relationship", "relationship",
            reader)
        // A JSON null percentage fails here rather than becoming 0.
        2 -> percentage = percentageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("percentage", "percentage",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unread, so both it and its value are skipped to
          // reach the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BeneficiaryRaw(
        full_name = fullName ?: throw Util.missingProperty("full_name", "full_name", reader),
        relationship = relationship ?: throw Util.missingProperty("relationship", "relationship",
            reader),
        percentage = percentage ?: throw Util.missingProperty("percentage", "percentage", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: BeneficiaryRaw?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("full_name")
    fullNameAdapter.toJson(writer, value.full_name)
    writer.name("relationship")
    relationshipAdapter.toJson(writer, value.relationship)
    writer.name("percentage")
    percentageAdapter.toJson(writer, value.percentage)
    writer.endObject()
  }

  /**
   * 36 is 21 prefix characters plus 14 of class name plus 1 parenthesis.
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("BeneficiaryRaw").append(')')
    }
}
