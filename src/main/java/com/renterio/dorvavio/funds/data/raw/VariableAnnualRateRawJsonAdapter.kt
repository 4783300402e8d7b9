/*
 * Reads and writes VariableAnnualRateRaw as a JSON object with three keys through Moshi. Each
 * listed key that is present must carry a non-null value or reading fails with unexpectedNull; a
 * key that is absent leaves its bit set in mask0, and unknown keys are skipped. With all three
 * keys present the plain constructor runs; otherwise the cached synthetic defaults constructor
 * supplies the missing values.
 */
package com.renterio.dorvavio.funds.data.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

public class VariableAnnualRateRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VariableAnnualRateRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of("next_update",
      "latest_value_after_fees", "last_update")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "next_update")

  /**
   * Double::class.java is the primitive double class here, unlike the boxed class used by
   * InvestmentsProductsRawJsonAdapter.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "latest_value_after_fees")

  @Volatile
  private var constructorRef: Constructor<VariableAnnualRateRaw>? = null

  public override fun fromJson(reader: JsonReader): VariableAnnualRateRaw {
    var nextUpdate: String? = null
    // Starts at 0.0 rather than null because the reflective call passes it to a primitive double
    // parameter, which cannot take null; when the key is absent, its mask bit makes the
    // constructor use the default instead.
    var latestValueAfterFees: Double? = 0.0
    var lastUpdate: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          nextUpdate = stringAdapter.fromJson(reader)
          if (nextUpdate == null) {
            throw unexpectedNull("next_update", "next_update", reader)
          }
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          latestValueAfterFees = doubleAdapter.fromJson(reader)
          if (latestValueAfterFees == null) {
            throw unexpectedNull("latest_value_after_fees", "latest_value_after_fees",
                reader)
          }
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          lastUpdate = stringAdapter.fromJson(reader)
          if (lastUpdate == null) {
            throw unexpectedNull("last_update", "last_update", reader)
          }
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: a body with only next_update clears bit 0 and leaves mask0 at 0xfffffffe, so the
    // reflective path runs and latest_value_after_fees and last_update get their defaults, 0.0 and
    // an empty string.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return VariableAnnualRateRaw(
        next_update = nextUpdate as String,
        latest_value_after_fees = latestValueAfterFees as Double,
        last_update = lastUpdate as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<VariableAnnualRateRaw> = constructorRef ?:
          VariableAnnualRateRaw::class.java.getDeclaredConstructor(String::class.java,
          Double::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // The trailing null fills the marker parameter that identifies the synthetic constructor.
      return localConstructor.newInstance(nextUpdate, latestValueAfterFees, lastUpdate, mask0,
          null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: VariableAnnualRateRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("next_update")
    stringAdapter.toJson(writer, value_.next_update)
    writer.name("latest_value_after_fees")
    doubleAdapter.toJson(writer, value_.latest_value_after_fees)
    writer.name("last_update")
    stringAdapter.toJson(writer, value_.last_update)
    writer.endObject()
  }

  /**
   * Capacity 43 is the exact length: 21 characters for GeneratedJsonAdapter(, 21 for
   * VariableAnnualRateRaw and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("VariableAnnualRateRaw").append(')') }
}
