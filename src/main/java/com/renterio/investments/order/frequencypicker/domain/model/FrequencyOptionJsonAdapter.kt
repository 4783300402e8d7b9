/*
 * Reads and writes a FrequencyOption as a JSON object through Moshi, handing each field to an
 * adapter taken from the supplied Moshi instance. fromJson matches key names against a prebuilt
 * options list and collects the fields in locals. It builds the object only after the whole JSON
 * object is consumed. toJson writes both fields in a fixed order.
 */
package com.renterio.investments.order.frequencypicker.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

/** @suppress */
public class FrequencyOptionJsonAdapter(moshi: Moshi) : JsonAdapter<FrequencyOption>() {
  /**
   * The index order here sets the selectName cases below: 0 is frequency and 1 is nextOn.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("frequency", "nextOn")

  private val frequencyAdapter: JsonAdapter<Frequency> = moshi.adapter(Frequency::class.java,
      emptySet(), "frequency")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "nextOn")

  public override fun toString(): String {
    return StringBuilder(37).append("GeneratedJsonAdapter(").append("FrequencyOption").append(')')
        .toString()
  }

  public override fun fromJson(reader: JsonReader): FrequencyOption {
    var frequency: Frequency? = null
    var nextOn: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // frequency
          frequency = frequencyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("frequency",
              "frequency", reader)
        }
        1 -> {
          // nextOn
          nextOn = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing frequency key throws, while an absent nextOn stays null; a repeated key keeps its
    // last value.
    return FrequencyOption(
        frequency = frequency ?: throw Util.missingProperty("frequency", "frequency", reader),
        nextOn = nextOn
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FrequencyOption?): Unit {
    if (value_ == null) {
      // Null input is rejected here rather than written as JSON null; wrapping the adapter in
      // nullSafe() adds that behavior.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("frequency")
    frequencyAdapter.toJson(writer, value_.frequency)
    writer.name("nextOn")
    nullableStringAdapter.toJson(writer, value_.nextOn)
    writer.endObject()
  }
}
