/*
 * Reads and writes TradingBackgroundStepRaw as a JSON object with the keys details, step and
 * account_type. fromJson walks the object once, matching names against options and recording in a
 * bit mask which defaulted parameters were present. It then builds the object through the primary
 * constructor, or through a cached reflective constructor that applies the defaults. toJson writes
 * all three keys in that same order.
 */
package com.renterio.investments.onBoarding.data.entity.step

import com.renterio.feature.investments.onboarding.data.remote.raw.OnBoardingAccountTypeRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TradingBackgroundStepRawJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TradingBackgroundStepRaw>() {
  /**
   * The order of these names sets the indexes that selectName returns, which the when branches
   * below match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("details",
      "step", "account_type")

  private val detailsAdapter: JsonAdapter<TradingBackgroundStepDetailsRaw> =
      moshi.adapter(TradingBackgroundStepDetailsRaw::class.java, emptySet(), "details")

  private val stepAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "step")

  private val accountTypeAdapter: JsonAdapter<OnBoardingAccountTypeRaw> =
      moshi.adapter(OnBoardingAccountTypeRaw::class.java, emptySet(), "accountType")

  /**
   * The constructor is looked up the first time it is needed and kept here, so later calls from
   * any thread skip the reflective lookup.
   */
  @Volatile
  private var constructorRef: Constructor<TradingBackgroundStepRaw>? = null

  override fun toString(): String = "GeneratedJsonAdapter(TradingBackgroundStepRaw)"

  override fun fromJson(reader: JsonReader): TradingBackgroundStepRaw {
      var details: TradingBackgroundStepDetailsRaw? = null
      var step: String? = null
      var accountType: OnBoardingAccountTypeRaw? = null
      // A cleared bit marks a parameter with a default value that was read from the JSON.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> {
                  // An explicit null for details is an error, because only an absent key falls
                  // back to the default.
                  details = detailsAdapter.fromJson(reader) ?:
                      throw Util.unexpectedNull("details", "details", reader)
                  mask0 = mask0 and 1.inv()
              }

              1 -> step = stepAdapter.fromJson(reader) ?: throw Util.unexpectedNull("step", "step",
                  reader)

              2 -> {
                  accountType = accountTypeAdapter.fromJson(reader)
                  // An explicit null for account_type still clears bit 2, so the null is kept
                  // rather than replaced by the default.
                  mask0 = mask0 and 4.inv()
              }
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // Starting from -1, clearing bit 0 for details gives -2, and then clearing bit 2 for
      // account_type gives -6. So -6 means both keys appeared. Step has no default and so no bit.
      if (mask0 == -6) {
          // Every parameter with a default value was read, so the primary constructor is used.
          return TradingBackgroundStepRaw(
              details = details as TradingBackgroundStepDetailsRaw,
              step = step ?: throw Util.missingProperty("step", "step", reader),
              accountType = accountType
          )
      } else {
          // The synthetic constructor fills in the defaults for parameters missing from the JSON.
          val localConstructor: Constructor<TradingBackgroundStepRaw> = this.constructorRef ?:
              TradingBackgroundStepRaw::class.java.getDeclaredConstructor(
                  TradingBackgroundStepDetailsRaw::class.java, String::class.java,
                  OnBoardingAccountTypeRaw::class.java, Int::class.javaPrimitiveType,
                  Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
          // The mask tells the synthetic constructor which defaults to apply. For example, with
          // only step and account_type present, mask0 is -5 and bit 0 is still set, so details
          // gets TradingBackgroundStepDetailsRaw().
          return localConstructor.newInstance(
              details,
              step ?: throw Util.missingProperty("step", "step", reader),
              accountType,
              mask0,
              null
          )
      }
  }

  override fun toJson(writer: JsonWriter, value_: TradingBackgroundStepRaw?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("details")
      detailsAdapter.toJson(writer, value_.details)
      writer.name("step")
      stepAdapter.toJson(writer, value_.step)
      writer.name("account_type")
      accountTypeAdapter.toJson(writer, value_.accountType)
      writer.endObject()
  }
}
