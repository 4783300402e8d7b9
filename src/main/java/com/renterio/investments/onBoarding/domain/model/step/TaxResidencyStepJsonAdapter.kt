/*
 * Reads and writes TaxResidencyStep JSON and hands the nested options and details to their own
 * adapters from Moshi. Options and accountType may be left out of the JSON, so fromJson records
 * which of them it saw in a bit mask. It then picks either the primary constructor or the Kotlin
 * defaults constructor found by reflection. The reflected constructor is looked up once and cached
 * in a volatile field that every call on this adapter shares.
 */
package com.renterio.investments.onBoarding.domain.model.step

import com.renterio.feature.investments.onboarding.domain.model.OnBoardingAccountType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TaxResidencyStepJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TaxResidencyStep>() {
  /**
   * Cached across calls; if two threads race, both do the same lookup and either result can be
   * used.
   */
  @Volatile
  private var constructorRef: Constructor<TaxResidencyStep>? = null

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("TaxResidencyStep").append(')')
    }

  /**
   * The order of these names decides which branch of the when in fromJson each name reaches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("options", "details", "step", "accountType")

  private val taxResidencyStepOptionsAdapter: JsonAdapter<TaxResidencyStepOptions> =
      moshi.adapter<TaxResidencyStepOptions>(TaxResidencyStepOptions::class.java, emptySet(),
      "options")

  private val taxResidencyStepDetailsAdapter: JsonAdapter<TaxResidencyStepDetails> =
      moshi.adapter<TaxResidencyStepDetails>(TaxResidencyStepDetails::class.java, emptySet(),
      "details")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "step")

  private val nullableOnBoardingAccountTypeAdapter: JsonAdapter<OnBoardingAccountType?> =
      moshi.adapter<OnBoardingAccountType?>(OnBoardingAccountType::class.java, emptySet(),
      "accountType")

  public override fun fromJson(reader: JsonReader): TaxResidencyStep {
    var options_: TaxResidencyStepOptions? = null
    var details: TaxResidencyStepDetails? = null
    var step: String? = null
    var accountType: OnBoardingAccountType? = null
    // Cleared bits mark the defaulted properties that were present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          options_ =
              taxResidencyStepOptionsAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("options_", "options", reader)
          // Bit 0 matches the first constructor parameter, options; details and step have no
          // default, so they get no bit.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> details =
            taxResidencyStepDetailsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("details", "details", reader)
        2 -> step =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("step",
            "step", reader)
        3 -> {
          accountType =
              nullableOnBoardingAccountTypeAdapter.fromJson(reader)
          // Bit 3 matches the fourth parameter; an explicit JSON null still clears it, so null is
          // stored instead of the default.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff6 means bits 0 and 3 are both cleared. For example, JSON with options but no
    // accountType leaves the mask at 0xfffffffe, so the defaults constructor runs with bit 3 set
    // and supplies the default for accountType.
    if (mask0 == 0xfffffff6.toInt()) {
      // All defaulted properties were read, so the primary constructor can be used.
      return TaxResidencyStep(
          options = options_ as TaxResidencyStepOptions,
          details = details ?: throw Util.missingProperty("details", "details", reader),
          step = step ?: throw Util.missingProperty("step", "step", reader),
          accountType = accountType,
      )
    } else {
      // Let the synthetic defaults constructor fill in the missing properties.
      val localConstructor: Constructor<TaxResidencyStep> = this.constructorRef
          ?: TaxResidencyStep::class.java.getDeclaredConstructor(TaxResidencyStepOptions::class.java,
          TaxResidencyStepDetails::class.java, String::class.java, OnBoardingAccountType::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments follow the constructor's parameter order, then the mask and a null marker;
      // an options_ that was never read is null here, but its set bit makes the defaults
      // constructor ignore it.
      return localConstructor.newInstance(
          options_,
          details ?: throw Util.missingProperty("details", "details", reader),
          step ?: throw Util.missingProperty("step", "step", reader),
          accountType,
          mask0,
          null,
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: TaxResidencyStep?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("options")
    taxResidencyStepOptionsAdapter.toJson(writer, value.options)
    writer.name("details")
    taxResidencyStepDetailsAdapter.toJson(writer, value.details)
    writer.name("step")
    stringAdapter.toJson(writer, value.step)
    writer.name("accountType")
    nullableOnBoardingAccountTypeAdapter.toJson(writer, value.accountType)
    writer.endObject()
  }
}
