/*
 * Reads and writes EtfLegalStuffStep as a JSON object with keys options, details, step and
 * accountType, handing each value to an adapter that Moshi resolves once when this adapter is
 * built. fromJson collects the fields into locals and checks the three required ones after the
 * object closes. A bit mask records whether accountType appeared, which decides between the plain
 * constructor and a reflective one that applies the Kotlin default. That reflective constructor is
 * looked up on first need and kept in constructorRef for later calls.
 */
package com.renterio.investments.onBoarding.domain.model.step

import com.renterio.feature.investments.onboarding.domain.model.OnBoardingAccountType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EtfLegalStuffStepJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EtfLegalStuffStep>() {
  private val options: JsonReader.Options = JsonReader.Options.of("options", "details", "step",
      "accountType")

  private val etfLegalStuffStepOptionsAdapter: JsonAdapter<EtfLegalStuffStepOptions> =
      moshi.adapter(EtfLegalStuffStepOptions::class.java, emptySet(), "options")

  private val etfLegalStuffStepDetailsAdapter: JsonAdapter<EtfLegalStuffStepDetails> =
      moshi.adapter(EtfLegalStuffStepDetails::class.java, emptySet(), "details")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "step")

  private val nullableOnBoardingAccountTypeAdapter: JsonAdapter<OnBoardingAccountType?> =
      moshi.adapter(OnBoardingAccountType::class.java, emptySet(), "accountType")

  /**
   * Volatile so a stored constructor is visible to other threads; concurrent first calls may each
   * look it up and store it.
   */
  @Volatile
  private var constructorRef: Constructor<EtfLegalStuffStep>? = null

  override fun toString(): String = "GeneratedJsonAdapter(${"EtfLegalStuffStep"})"

  override fun fromJson(reader: JsonReader): EtfLegalStuffStep {
    var options_: EtfLegalStuffStepOptions? = null
    var details: EtfLegalStuffStepDetails? = null
    var step: String? = null
    var accountType: OnBoardingAccountType? = null
    // All bits set means every defaultable parameter still takes its default; only bit 3, for
    // accountType, is ever cleared.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key appearing twice keeps its last value; an explicit null for a required key fails
        // immediately.
        0 -> options_ = etfLegalStuffStepOptionsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("options_", "options", reader)
        1 -> details = etfLegalStuffStepDetailsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("details", "details", reader)
        2 -> step = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("step", "step",
            reader)
        3 -> {
          // Even an explicit null here counts as present, so accountType stays null through the
          // plain constructor.
          accountType = nullableOnBoardingAccountTypeAdapter.fromJson(reader)
          // Clear the default bit of the fourth parameter
          mask = mask and (1 shl 3).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with accountType read, mask is -1 and ~8, which is -9 and equals ~(1 shl 3);
    // otherwise it stays -1 and falls through.
    if (mask == (1 shl 3).inv()) {
      return EtfLegalStuffStep(
          options = options_ ?: throw Util.missingProperty("options_", "options", reader),
          details = details ?: throw Util.missingProperty("details", "details", reader),
          step = step ?: throw Util.missingProperty("step", "step", reader),
          accountType = accountType
      )
    }
    // accountType was absent: build through the synthetic defaults constructor
    val localConstructor: Constructor<EtfLegalStuffStep> = this.constructorRef ?:
        EtfLegalStuffStep::class.java.getDeclaredConstructor(EtfLegalStuffStepOptions::class.java,
        EtfLegalStuffStepDetails::class.java, String::class.java, OnBoardingAccountType::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // The last two arguments are the mask, whose set bit 3 tells the constructor to use the
    // default, and null for the marker parameter.
    return localConstructor.newInstance(
        options_ ?: throw Util.missingProperty("options_", "options", reader),
        details ?: throw Util.missingProperty("details", "details", reader),
        step ?: throw Util.missingProperty("step", "step", reader),
        accountType,
        mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: EtfLegalStuffStep?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("options")
    etfLegalStuffStepOptionsAdapter.toJson(writer, value_.options)
    writer.name("details")
    etfLegalStuffStepDetailsAdapter.toJson(writer, value_.details)
    writer.name("step")
    stringAdapter.toJson(writer, value_.step)
    writer.name("accountType")
    // accountType is passed to its adapter even when null; that adapter's type allows null values.
    nullableOnBoardingAccountTypeAdapter.toJson(writer, value_.accountType)
    writer.endObject()
  }
}
