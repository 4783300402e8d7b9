/*
 * Converts SelectedLimitsRaw to and from JSON, mapping the Kotlin property individualPayment to
 * the key "individual_payment". Both values share one double adapter. An absent or null value
 * throws instead of defaulting to zero.
 */
package com.renterio.vrp_impl.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class SelectedLimitsRawJsonAdapter (
  moshi: Moshi,
) : JsonAdapter<SelectedLimitsRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of("monthly", "individual_payment")

  /**
   * Built for the primitive double type and shared by both limits.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!,
      emptySet(), "monthly")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): SelectedLimitsRaw {
    var monthly: Double? = null
    var individualPayment: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> monthly = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("monthly",
            "monthly", reader)
        1 -> individualPayment = doubleAdapter.fromJson(reader) ?: throw
            // Error reports name both the Kotlin property and the JSON key, here individualPayment
            // and individual_payment.
            Util.unexpectedNull("individualPayment", "individual_payment", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Given {"monthly":500}, the loop ends with individualPayment still null, and this builder
    // throws missingProperty.
    return SelectedLimitsRaw(
        monthly = monthly ?: throw Util.missingProperty("monthly", "monthly", reader),
        individualPayment = individualPayment ?: throw
            Util.missingProperty("individualPayment", "individual_payment", reader)
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: SelectedLimitsRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("monthly")
    doubleAdapter.toJson(writer, value_.monthly)
    // Written under the snake_case key so that the output can be read back by fromJson.
    writer.name("individual_payment")
    doubleAdapter.toJson(writer, value_.individualPayment)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(SelectedLimitsRaw)"
}
