/*
 * Reads and writes a Verification as a JSON object with two boolean fields, "required" and
 * "verified". Reading matches each name against a prebuilt options table and fills two nullable
 * locals, and the model is built only after the object closes. Writing emits both fields in a
 * fixed order through one shared boolean adapter.
 */
package com.renterio.fundingsource.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("USELESS_CAST")
public class VerificationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Verification>() {
  /**
   * The index order here is what selectName returns: 0 for "required", 1 for "verified", and -1
   * for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("required", "verified")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "required")

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("Verification").append(')') }

  public override fun fromJson(reader: JsonReader): Verification {
    var required: Boolean? = null
    var verified: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws at once, while a field that is absent is reported only
        // after endObject by the missingProperty checks below.
        0 -> required = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("required",
            "required", reader)
        1 -> verified = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("verified",
            "verified", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both fields must be present, so an object such as {"required":true} fails here with
    // "verified" missing.
    val result = Verification(
        required = required ?: throw Util.missingProperty("required", "required", reader),
        verified = verified ?: throw Util.missingProperty("verified", "verified", reader)
    )
    return result
  }

  public override fun toJson(writer: JsonWriter, value_: Verification?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("required")
    booleanAdapter.toJson(writer, value_.required)
    writer.name("verified")
    booleanAdapter.toJson(writer, value_.verified)
    writer.endObject()
  }
}
