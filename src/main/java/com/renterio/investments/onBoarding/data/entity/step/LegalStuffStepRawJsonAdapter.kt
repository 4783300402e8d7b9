/*
 * Reads and writes LegalStuffStepRaw as a JSON object with options, details and step keys. The
 * first two go to their own Moshi adapters and step goes to a String adapter. fromJson records in
 * mask0 which defaultable keys appeared, then chooses the primary constructor or a cached
 * reflective defaults constructor. step has no default and is required on both paths.
 */
package com.renterio.investments.onBoarding.data.entity.step

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * GeneratedJsonAdapter for [LegalStuffStepRaw].
 *
 * @see LegalStuffStepRaw
 */
class LegalStuffStepRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LegalStuffStepRaw>() {
  /**
   * selectName returns indexes 0, 1 and 2 for options, details and step, in this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("options", "details", "step")

  private val legalStuffStepOptionsRawAdapter: JsonAdapter<LegalStuffStepOptionsRaw> =
      moshi.adapter(LegalStuffStepOptionsRaw::class.java, emptySet(), "options")

  private val legalStuffStepDetailsRawAdapter: JsonAdapter<LegalStuffStepDetailsRaw> =
      moshi.adapter(LegalStuffStepDetailsRaw::class.java, emptySet(), "details")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "step")

  @Volatile
  private var constructorRef: Constructor<LegalStuffStepRaw>? = null

  public override fun fromJson(reader: JsonReader): LegalStuffStepRaw {
    // A local called options would shadow the key table passed to selectName below.
    var options_: LegalStuffStepOptionsRaw? = null
    var details: LegalStuffStepDetailsRaw? = null
    var step: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // options
          options_ = legalStuffStepOptionsRawAdapter.fromJson(reader)
          // An explicit null for options throws instead of using the default.
          if (options_ == null) throw Util.unexpectedNull("options_", "options", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // details
          details = legalStuffStepDetailsRawAdapter.fromJson(reader)
          if (details == null) throw Util.unexpectedNull("details", "details", reader)
          // Clears bit 1; options uses bit 0.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // step
          step = stringAdapter.fromJson(reader)
          // step clears no mask bit because it has no default; its presence is tracked by the
          // variable staying null.
          if (step == null) throw Util.unexpectedNull("step", "step", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc is -1 with bits 0 and 1 cleared, meaning both options and details were read; if
    // details is missing, mask0 is 0xfffffffe and the reflective path runs.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters were present, invoke the primary constructor.
      @Suppress("UNCHECKED_CAST")
      LegalStuffStepRaw(
          options = options_ as LegalStuffStepOptionsRaw,
          details = details as LegalStuffStepDetailsRaw,
          step = step ?: throw Util.missingProperty("step", "step", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("DEPRECATION")
      var localConstructor: Constructor<LegalStuffStepRaw>? = constructorRef
      if (localConstructor == null) {
        // Parameter order mirrors the primary constructor, followed by the int mask and the
        // marker.
        localConstructor = LegalStuffStepRaw::class.java.getDeclaredConstructor(LegalStuffStepOptionsRaw::class.java,
            LegalStuffStepDetailsRaw::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        constructorRef = localConstructor
      }
      // step is checked before the reflective call, so a missing step key fails with
      // missingProperty on this path too; the mask passed covers only options and details.
      localConstructor.newInstance(options_, details,
          step ?: throw Util.missingProperty("step", "step", reader), mask0, null)
    }
  }

  public override fun toJson(writer: JsonWriter, value: LegalStuffStepRaw?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("options")
    legalStuffStepOptionsRawAdapter.toJson(writer, value.options)
    writer.name("details")
    legalStuffStepDetailsRawAdapter.toJson(writer, value.details)
    writer.name("step")
    stringAdapter.toJson(writer, value.step)
    writer.endObject()
  }

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("LegalStuffStepRaw").append(')') }
}
