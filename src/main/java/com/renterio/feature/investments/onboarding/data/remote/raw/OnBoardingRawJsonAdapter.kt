/*
 * Reads and writes OnBoardingRaw with Moshi. fromJson reads onboarding_id, skips unknown fields,
 * and records in a bit mask whether the id appeared. It then builds the object directly or through
 * the cached reflective defaults constructor. toJson writes the one field back.
 */
package com.renterio.feature.investments.onboarding.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OnBoardingRawJsonAdapter(moshi: Moshi) : JsonAdapter<OnBoardingRaw>() {

  private val options: JsonReader.Options = JsonReader.Options.of("onboarding_id")

  private val onboardingIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "onboarding_id")

  @Volatile
  private var cachedConstructor: Constructor<OnBoardingRaw>? = null

  override fun fromJson(reader: JsonReader): OnBoardingRaw? {
    var onboardingId: String? = null
    // Bit 0 stays set while onboarding_id is unseen, which marks its default for use.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // onboarding_id is non-null in the model, so an explicit JSON null throws instead of
          // falling back to the default.
          onboardingId = onboardingIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("onboarding_id", "onboarding_id", reader)

          // Clear the parameter's bit so its default value is not used
          mask0 = mask0 and 0x1.inv()
        }
      }
    }
    reader.endObject()
    // Bit 0 is cleared only after a non-null id was stored, so the cast to String cannot fail
    // here.
    return if (mask0 == 0x1.inv()) {
      OnBoardingRaw(
         onboarding_id = onboardingId as String
      )
    } else {
      // Reached only when onboarding_id was absent. onboardingId is passed as null, and the set
      // bit makes the defaults constructor use the declared default instead.
      val localConstructor: Constructor<OnBoardingRaw> = this.cachedConstructor ?: OnBoardingRaw::class.java
          .getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.cachedConstructor = it }
      localConstructor.newInstance(
         onboardingId,
         mask0,
         null
      ) as OnBoardingRaw
    }
  }

  override fun toJson(writer: JsonWriter, value_: OnBoardingRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("onboarding_id")
    onboardingIdAdapter.toJson(writer, value_.onboarding_id)
    writer.endObject()
  }

  override fun toString(): String {
    return buildString(35) {
      append("GeneratedJsonAdapter(OnBoardingRaw)")
    }
  }
}
