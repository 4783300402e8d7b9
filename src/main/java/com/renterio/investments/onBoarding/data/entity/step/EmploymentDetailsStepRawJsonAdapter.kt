package com.renterio.investments.onBoarding.data.entity.step

import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EmploymentDetailsStepRawJsonAdapter(moshi: Moshi) : JsonAdapter<EmploymentDetailsStepRaw>(){

  @Volatile
  private var constructorRef: Constructor<EmploymentDetailsStepRaw>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("details", "skipped", "skippable", "step")

  private val detailsAdapter: JsonAdapter<EmploymentDetailsStepDetailsRaw> = moshi.adapter(EmploymentDetailsStepDetailsRaw::class.java, emptySet(), "details")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "skipped")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "step")

  override fun fromJson(reader: JsonReader): EmploymentDetailsStepRaw {
    var details: EmploymentDetailsStepDetailsRaw? = null
    var skipped: Boolean? = null
    var skippable: Boolean? = null
    var step: String? = null
    // A bit stays set for every optional property missing from the JSON, so its default value is used.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // details may be left out, but an explicit JSON null throws rather than taking the
          // default.
          details = detailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("details", "details", reader)
          mask = mask and 0x00000001.inv()
        }
        1 -> {
          skipped = booleanAdapter.fromJson(reader)
          mask = mask and 0x00000002.inv()
        }
        2 -> {
          skippable = booleanAdapter.fromJson(reader)
          mask = mask and 0x00000004.inv()
        }
        3 -> {
          // A null step throws here. A missing step is caught only after the loop.
          step = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("step", "step", reader)
        }
      }
    }
    reader.endObject()
    // The mask equals the inverse of 7 only when details, skipped and skippable were all present,
    // and details cannot be null by then.
    return if (mask == 0x00000007.inv()) {
      EmploymentDetailsStepRaw(details!!, skipped, skippable, step ?: throw Util.missingProperty("step", "step", reader))
    } else {
      @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<EmploymentDetailsStepRaw>? = this.constructorRef ?:
      EmploymentDetailsStepRaw::class.java.getDeclaredConstructor(EmploymentDetailsStepDetailsRaw::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // For example, {"details":{},"step":"x"} leaves the mask at -2, with bits 1 and 2 set, so
      // skipped and skippable take their null defaults.
      localConstructor!!.newInstance(details, skipped, skippable, step ?: throw Util.missingProperty("step", "step", reader), mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: EmploymentDetailsStepRaw?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("details")
    detailsAdapter.toJson(writer, value.details)
    writer.name("skipped")
    booleanAdapter.toJson(writer, value.skipped)
    writer.name("skippable")
    booleanAdapter.toJson(writer, value.skippable)
    writer.name("step")
    stringAdapter.toJson(writer, value.step)
    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(EmploymentDetailsStepRaw)"
  }
}
