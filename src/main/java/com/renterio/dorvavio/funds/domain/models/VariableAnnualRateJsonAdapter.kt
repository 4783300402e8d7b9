/*
 * Converts VariableAnnualRate to and from a JSON object with keys nextUpdate, latestValue and
 * lastUpdate. A String adapter handles both text keys and a Double adapter handles latestValue.
 * fromJson clears one bit in mask0 per key seen and uses the primary constructor when all three
 * are present. Otherwise it reflectively calls the Kotlin defaults constructor, so missing keys
 * get their declared defaults. Explicit JSON nulls throw, unknown keys are skipped, and toJson
 * writes all three keys.
 */
package com.renterio.dorvavio.funds.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VariableAnnualRateJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VariableAnnualRate>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("nextUpdate", "latestValue", "lastUpdate")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "nextUpdate")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "latestValue")

  override fun toString(): String = "GeneratedJsonAdapter(VariableAnnualRate)"

  override fun fromJson(reader: JsonReader): VariableAnnualRate {
    var nextUpdate: String? = null
    // Starts at 0.0 rather than null, so the reflective call passes a non-null value for the
    // primitive double parameter even when latestValue is absent. The constructor then applies its
    // own default because bit 1 stays set.
    var latestValue: Double? = 0.0
    var lastUpdate: String? = null
    reader.beginObject()
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          nextUpdate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nextUpdate",
              "nextUpdate", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          latestValue = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latestValue",
              "latestValue", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          lastUpdate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastUpdate",
              "lastUpdate", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, input holding only latestValue clears bit 1 alone, giving 0xfffffffd. The
    // defaults path then fills both strings with empty text.
    if (mask0 == 0xfffffff8.toInt()) {
      // All properties were present, so the primary constructor can be used.
      return VariableAnnualRate(nextUpdate as String, latestValue!!, lastUpdate as String)
    }
    // The parameter types must match the synthetic constructor exactly: primitive double in second
    // place, then an Int mask and the marker class.
    val defaultConstructor = this.constructorRef ?: VariableAnnualRate::class.java.getDeclaredConstructor(
        String::class.java, Double::class.javaPrimitiveType, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return defaultConstructor.newInstance(nextUpdate, latestValue, lastUpdate, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: VariableAnnualRate?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("nextUpdate")
    stringAdapter.toJson(writer, value.nextUpdate)

    writer.name("latestValue")
    doubleAdapter.toJson(writer, value.latestValue)

    writer.name("lastUpdate")
    stringAdapter.toJson(writer, value.lastUpdate)

    writer.endObject()
  }

  @Volatile
  private var constructorRef: Constructor<VariableAnnualRate>? = null
}
