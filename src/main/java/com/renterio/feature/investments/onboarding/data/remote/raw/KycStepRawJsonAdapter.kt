/*
 * Reads and writes KycStepRaw with Moshi. fromJson matches the step and account_type names, skips
 * any other field, and tracks in a bit mask only account_type, the parameter with a default. The
 * mask decides between the plain constructor and the cached reflective defaults constructor. A
 * missing or null step fails in either path, so every returned object has a non-null step.
 */
package com.renterio.feature.investments.onboarding.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class KycStepRawJsonAdapter(moshi: Moshi) : JsonAdapter<KycStepRaw>() {

  private val options: JsonReader.Options = JsonReader.Options.of("step", "account_type")

  private val stepAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "step")

  private val accountTypeAdapter: JsonAdapter<OnBoardingAccountTypeRaw?> =
      moshi.adapter(OnBoardingAccountTypeRaw::class.java, emptySet(), "account_type")

  @Volatile
  private var cachedConstructor: Constructor<KycStepRaw>? = null

  override fun fromJson(reader: JsonReader): KycStepRaw? {
    var step: String? = null
    var accountType: OnBoardingAccountTypeRaw? = null
    // step has no default, so it has no bit here. Bit 1 belongs to account_type because it is the
    // second constructor parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for step throws right away instead of being left for the missing-property
          // check.
          step = stepAdapter.fromJson(reader) ?: throw Util.unexpectedNull("step", "step", reader)
        }
        1 -> {
          accountType = accountTypeAdapter.fromJson(reader)

          // Clear the parameter's bit so its default value is not used
          mask0 = mask0 and 0x2.inv()
        }
      }
    }
    reader.endObject()
    // The mask is ~2 (-3) only when account_type appeared: -1 and ~2 gives -3. In that case direct
    // construction needs no defaults.
    return if (mask0 == 0x2.inv()) {
      KycStepRaw(
         step = step ?: throw Util.missingProperty("step", "step", reader),
         account_type = accountType
      )
    } else {
      // Reached when account_type was absent. The mask keeps bit 1 set, so the defaults
      // constructor fills in its declared default.
      val localConstructor: Constructor<KycStepRaw> = this.cachedConstructor ?: KycStepRaw::class.java.getDeclaredConstructor(String::class.java, OnBoardingAccountTypeRaw::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { this.cachedConstructor = it }
       localConstructor.newInstance(
         step ?: throw Util.missingProperty("step", "step", reader),
         accountType,
         mask0,
         null
      )as KycStepRaw
    }
  }

  /**
   * Both fields are written in constructor order through their adapters.
   */
  override fun toJson(writer: JsonWriter, value_: KycStepRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("step")
    stepAdapter.toJson(writer, value_.step)
    writer.name("account_type")
    accountTypeAdapter.toJson(writer, value_.account_type)
    writer.endObject()
  }

  override fun toString(): String {
    return buildString(32) {
      append("GeneratedJsonAdapter(KycStepRaw)")
    }
  }
}
