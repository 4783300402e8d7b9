/*
 * Reads and writes a LegalStuffStep as a JSON object with the keys options, details and step,
 * passing each value to the Moshi adapter for its type. fromJson records in a bitmask which of
 * options and details appeared. If both appeared it calls the constructor directly; otherwise it
 * uses Kotlin's default-arguments constructor, found by reflection and cached in constructorRef.
 * step is required on both paths, and toJson writes all three keys in a fixed order.
 */
package com.renterio.investments.onBoarding.domain.model.step

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Parses a [LegalStuffStep] from JSON.
 */
public class LegalStuffStepJsonAdapter(moshi: Moshi) : JsonAdapter<LegalStuffStep>() {
  /**
   * The key order sets the indices selectName returns: 0 for options, 1 for details and 2 for
   * step.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("options", "details", "step")

  private val legalStuffStepOptionsAdapter: JsonAdapter<LegalStuffStepOptions> =
      moshi.adapter(LegalStuffStepOptions::class.java, emptySet(), "options")

  private val legalStuffStepDetailsAdapter: JsonAdapter<LegalStuffStepDetails> =
      moshi.adapter(LegalStuffStepDetails::class.java, emptySet(), "details")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "step")

  @Volatile
  private var constructorRef: Constructor<LegalStuffStep>? = null

  /**
   * The capacity of 36 is the exact length of GeneratedJsonAdapter(LegalStuffStep): 21 + 14 + 1.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(")
      append("LegalStuffStep")
      append(')')
    }

  override fun fromJson(reader: JsonReader): LegalStuffStep {
    // All bits start set. Reading options clears bit 0 and reading details clears bit 1; any bit
    // still set tells the default-arguments constructor to use that parameter's default.
    var mask = -1
    var options: LegalStuffStepOptions? = null
    var details: LegalStuffStepDetails? = null
    var step: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          options = legalStuffStepOptionsAdapter.fromJson(reader)
          // An explicit JSON null is rejected instead of falling back to the default, and a
          // repeated key overwrites the earlier value.
          if (options == null) {
            throw Util.unexpectedNull("options_", "options", reader)
          }
          mask = mask and (1.inv())
        }
        1 -> {
          details = legalStuffStepDetailsAdapter.fromJson(reader)
          if (details == null) {
            throw Util.unexpectedNull("details", "details", reader)
          }
          mask = mask and (2.inv())
        }
        // step has no mask bit because both return paths throw when it is missing.
        2 -> {
          step = stringAdapter.fromJson(reader)
          if (step == null) {
            throw Util.unexpectedNull("step", "step", reader)
          }
        }
        else -> Unit
      }
    }
    reader.endObject()
    // -1 with bits 0 and 1 cleared is -4, so both fields were read and the casts below cannot
    // fail.
    if (mask == -4) {
      return LegalStuffStep(
          options as LegalStuffStepOptions,
          details as LegalStuffStepDetails,
          step ?: throw Util.missingProperty("step", "step", reader)
        )
    } else {
      // The reflective lookup is done once and reused, and @Volatile makes the stored constructor
      // visible to other threads.
      var localConstructorRef = constructorRef
      if (localConstructorRef == null) {
        localConstructorRef = LegalStuffStep::class.java.getDeclaredConstructor(
            LegalStuffStepOptions::class.java, LegalStuffStepDetails::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        constructorRef = localConstructorRef
      }
      // mask picks the defaulted parameters, and the trailing null fills the constructor-marker
      // slot.
      @Suppress("UNCHECKED_CAST") // Uses reflection.
      return localConstructorRef.newInstance(
          options, details, step ?:
              throw Util.missingProperty("step", "step", reader), mask, null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: LegalStuffStep?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("options")
    legalStuffStepOptionsAdapter.toJson(writer, value_.options)
    writer.name("details")
    legalStuffStepDetailsAdapter.toJson(writer, value_.details)
    writer.name("step")
    stringAdapter.toJson(writer, value_.step)
    writer.endObject()
  }
}
