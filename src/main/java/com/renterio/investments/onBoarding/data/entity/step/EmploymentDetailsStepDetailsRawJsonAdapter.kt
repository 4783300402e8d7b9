package com.renterio.investments.onBoarding.data.entity.step

import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EmploymentDetailsStepDetailsRawJsonAdapter(moshi: Moshi) : JsonAdapter<EmploymentDetailsStepDetailsRaw>(){

  @Volatile
  private var constructorRef: Constructor<EmploymentDetailsStepDetailsRaw>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("job_title", "employer_name", "employer_address")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "job_title")
  private val employerAddressAdapter: JsonAdapter<EmploymentDetailsStepDetailsEmployerAddressRaw> =
      moshi.adapter(EmploymentDetailsStepDetailsEmployerAddressRaw::class.java, emptySet(), "employer_address")

  override fun fromJson(reader: JsonReader): EmploymentDetailsStepDetailsRaw {
    var jobTitle: String? = null
    var employerName: String? = null
    var employerAddress: EmploymentDetailsStepDetailsEmployerAddressRaw? = null
    // A bit stays set for every property missing from the JSON, so its default value is used.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          jobTitle = stringAdapter.fromJson(reader)
          mask = mask and 0x00000001.inv()
        }
        1 -> {
          employerName = stringAdapter.fromJson(reader)
          mask = mask and 0x00000002.inv()
        }
        2 -> {
          // employer_address may be left out, but an explicit JSON null throws instead of taking
          // the default.
          employerAddress = employerAddressAdapter.fromJson(reader) ?: throw Util.unexpectedNull("employer_address", "employer_address", reader)
          mask = mask and 0x00000004.inv()
        }
      }
    }
    reader.endObject()
    // Only when all three fields were read does the mask equal the inverse of 7. The null check
    // above then guarantees employerAddress is set, so the !! holds.
    return if (mask == 0x00000007.inv()) {
      EmploymentDetailsStepDetailsRaw(jobTitle, employerName, employerAddress!!)
    } else {
      // For example, if only job_title is present, the mask is -1 with bit 0 cleared. Bits 1 and 2
      // stay set, so employer_name and employer_address get their defaults.
      @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<EmploymentDetailsStepDetailsRaw>? = this.constructorRef ?:
      EmploymentDetailsStepDetailsRaw::class.java.getDeclaredConstructor(String::class.java, String::class.java, EmploymentDetailsStepDetailsEmployerAddressRaw::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // employerAddress may still be null here. Its set bit makes the constructor use the default.
      localConstructor!!.newInstance(jobTitle, employerName, employerAddress, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: EmploymentDetailsStepDetailsRaw?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("job_title")
    stringAdapter.toJson(writer, value.job_title)
    writer.name("employer_name")
    stringAdapter.toJson(writer, value.employer_name)
    writer.name("employer_address")
    employerAddressAdapter.toJson(writer, value.employer_address)
    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(EmploymentDetailsStepDetailsRaw)"
  }
}
