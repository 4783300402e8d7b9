/*
 * Reads and writes FundsLegalStuffStepRaw as a JSON object with Moshi, using one child adapter per
 * property. fromJson collects the four fields in any order and records in a bit mask which
 * defaulted parameters were present. It then calls either the plain constructor or the
 * defaults-aware constructor found by reflection. toJson writes the four keys back in a fixed
 * order.
 */
package com.renterio.funds.onboarding.data.remote.raw

import com.squareup.moshi.internal.Util
import com.renterio.feature.investments.onboarding.data.remote.raw.OnBoardingAccountTypeRaw
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
internal class FundsLegalStuffStepRawJsonAdapter(moshi: Moshi) : JsonAdapter<FundsLegalStuffStepRaw>() {
  /**
   * The index of each name here is the value that selectName returns in fromJson, so the order
   * must match the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("details", "options", "account_type",
      "step")

  private val detailsAdapter: JsonAdapter<FundsLegalStuffStepDetailsRaw> =
      moshi.adapter(FundsLegalStuffStepDetailsRaw::class.java, emptySet(), "details")

  private val optionsAdapter: JsonAdapter<FundsLegalStuffStepOptionsRaw> =
      moshi.adapter(FundsLegalStuffStepOptionsRaw::class.java, emptySet(), "options")

  private val accountTypeAdapter: JsonAdapter<OnBoardingAccountTypeRaw> =
      moshi.adapter(OnBoardingAccountTypeRaw::class.java, emptySet(), "account_type")

  private val stepAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "step")

  /**
   * Cached after the first reflective lookup. Volatile makes the cached value visible to other
   * threads, though concurrent first calls may each look it up.
   */
  @Volatile
  private var constructorRef: Constructor<FundsLegalStuffStepRaw>? = null

  override fun fromJson(reader: JsonReader): FundsLegalStuffStepRaw {
    reader.beginObject()
    var details: FundsLegalStuffStepDetailsRaw? = null
    var options_: FundsLegalStuffStepOptionsRaw? = null
    var accountType: OnBoardingAccountTypeRaw? = null
    var step: String? = null
    // All bits start set, meaning use the default. Bit 2 stands for options and bit 4 for
    // account_type, and each is cleared when its key is read.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> details = detailsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("details", "details", reader)
        1 -> {
          options_ = optionsAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("options_", "options", reader)
          // An explicit JSON null for options throws above, so this bit is only cleared when a
          // real value was read.
          mask = mask and 2.inv()
        }
        2 -> {
          accountType = accountTypeAdapter.fromJson(reader)
          // The bit is cleared even for an explicit JSON null, so that null is passed as a value
          // rather than as the default.
          mask = mask and 4.inv()
        }
        3 -> step = stepAdapter.fromJson(reader) ?: throw Util.unexpectedNull("step",
            "step", reader)
        -1 -> {
          // Unknown keys are skipped with their values, so extra server fields don't fail parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This is -1 with bits 2 and 4 cleared, so it means both options and account_type were
    // present. For example, missing account_type leaves a mask of -3, which takes the reflective
    // path below.
    if (mask == -7) {
      return FundsLegalStuffStepRaw(
        details = details ?: throw Util.missingProperty("details", "details", reader),
        options = options_ as FundsLegalStuffStepOptionsRaw,
        account_type = accountType,
        step = step ?: throw Util.missingProperty("step", "step", reader)
      )
    }
    // The constructor's trailing Int mask and marker parameters make it fill in defaults for the
    // parameters whose bits are still set.
    val localConstructor: Constructor<FundsLegalStuffStepRaw> = this.constructorRef ?:
        FundsLegalStuffStepRaw::class.java.getDeclaredConstructor(FundsLegalStuffStepDetailsRaw::class.java, FundsLegalStuffStepOptionsRaw::class.java,
        OnBoardingAccountTypeRaw::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // details and step have no default, so they throw here when missing, whatever the mask is.
    return localConstructor.newInstance(
        details ?: throw Util.missingProperty("details", "details", reader),
        options_,
        accountType,
        step ?: throw Util.missingProperty("step", "step", reader),
        mask,
        null
    )
  }

  /**
   * The adapter does not accept a null value. Every key is written, including account_type when it
   * holds null.
   */
  override fun toJson(writer: JsonWriter, value: FundsLegalStuffStepRaw?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("details")
    detailsAdapter.toJson(writer, value.details)
    writer.name("options")
    optionsAdapter.toJson(writer, value.options)
    writer.name("account_type")
    accountTypeAdapter.toJson(writer, value.account_type)
    writer.name("step")
    stepAdapter.toJson(writer, value.step)
    writer.endObject()
  }

  /**
   * The capacity of 44 is the exact length of the built text: 21 characters for the prefix, 22 for
   * the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(44) {
    append("GeneratedJsonAdapter(").append("FundsLegalStuffStepRaw").append(')')
  }
}
