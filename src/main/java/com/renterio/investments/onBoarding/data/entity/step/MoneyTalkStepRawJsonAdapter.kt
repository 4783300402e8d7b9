/*
 * Reads and writes MoneyTalkStepRaw as a JSON object with details, step and account_type. fromJson
 * fills locals from the keys it finds and requires step to be present and non-null. It also
 * rejects an explicit null for details. It then builds the object directly or through a cached
 * defaults constructor, depending on which defaulted keys were missing.
 */
package com.renterio.investments.onBoarding.data.entity.step

import com.renterio.feature.investments.onboarding.data.remote.raw.OnBoardingAccountTypeRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MoneyTalkStepRawJsonAdapter(moshi: Moshi) : JsonAdapter<MoneyTalkStepRaw>() {
  /**
   * Indexes 0, 1 and 2 for details, step and account_type match both the when branches and mask
   * bits 0x1, 0x2 and 0x4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("details", "step", "account_type")

  private val detailsAdapter: JsonAdapter<MoneyTalkStepDetailsRaw?> =
      moshi.adapter(MoneyTalkStepDetailsRaw::class.java, emptySet(), "details")

  private val stepAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "step")

  private val accountTypeAdapter: JsonAdapter<OnBoardingAccountTypeRaw?> =
      moshi.adapter(OnBoardingAccountTypeRaw::class.java, emptySet(), "accountType")

  @Volatile
  private var constructorRef: Constructor<MoneyTalkStepRaw>? = null

  override fun fromJson(reader: JsonReader): MoneyTalkStepRaw? {
    reader.beginObject()
    var details: MoneyTalkStepDetailsRaw? = null
    var step: String? = null
    var accountType: OnBoardingAccountTypeRaw? = null
    // Bits still set mark parameters that fall back to their default values.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // Explicit null is rejected because details is non-nullable; leaving the key out instead
          // lets its default apply.
          details = detailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("details",
              "details", reader)

          mask = mask and 0x0000001.inv()
        }
        // Step has no default, so its mask bit is never cleared; a missing step fails at
        // construction time instead.
        1 -> {
          step = stepAdapter.fromJson(reader) ?: throw Util.unexpectedNull("step", "step",
              reader)

        }
        2 -> {
          accountType = accountTypeAdapter.fromJson(reader)
          mask = mask and 0x0000004.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffffa is -1 with bits 0 and 2 cleared, so this path needs both details and
    // account_type, while step's bit stays set either way. The cast below holds because bit 0 is
    // cleared only after details received a non-null value.
    if (mask == 0xfffffffa.toInt()) {
      return MoneyTalkStepRaw(
        details = details as MoneyTalkStepDetailsRaw,
        step = step ?: throw Util.missingProperty("step", "step", reader),
        accountType = accountType
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<MoneyTalkStepRaw> = this.constructorRef ?:
      MoneyTalkStepRaw::class.java.getDeclaredConstructor(MoneyTalkStepDetailsRaw::class.java,
          String::class.java, OnBoardingAccountTypeRaw::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // With only step given, mask stays -1, so details defaults to MoneyTalkStepDetailsRaw() and
      // accountType to null.
      return localConstructor.newInstance(
          details,
          step ?: throw Util.missingProperty("step", "step", reader),
          accountType,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: MoneyTalkStepRaw?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("details")
    detailsAdapter.toJson(writer, value.details)
    writer.name("step")
    stepAdapter.toJson(writer, value.step)
    writer.name("account_type")
    accountTypeAdapter.toJson(writer, value.accountType)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("MoneyTalkStepRaw").append(')') }
}
