package com.renterio.compliance.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetTokenResponseRawJsonAdapter(moshi: Moshi) : JsonAdapter<GetTokenResponseRaw>() {
  /**
   * Order fixes the index selectName returns and must match the branches below; an unknown name
   * gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("application_id",
      "applicant_id", "token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "application_id")

  /**
   * Looked up lazily on first use; racing first calls may each look it up, and any result is
   * usable.
   */
  @Volatile
  private var constructorRef: Constructor<GetTokenResponseRaw>? = null

  override fun toString(): String = "GeneratedJsonAdapter(GetTokenResponseRaw)"

  override fun fromJson(reader: JsonReader): GetTokenResponseRaw {
    var applicationId: String? = null
    var applicantId: String? = null
    var token: String? = null
    // Starts with all bits set. Each field read clears its bit, so any bit still set marks a
    // parameter to take its declared default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is rejected, not replaced by a default.
          applicationId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("application_id",
              "application_id", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          applicantId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("applicant_id",
              "applicant_id", reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
              reader)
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
    // All three low bits cleared means every key was present, so the primary constructor is
    // enough.
    if (mask0 == 0xfffffff8.toInt()) {
      return GetTokenResponseRaw(
        applicationId = applicationId as String,
        applicantId = applicantId as String,
        token = token as String
      )
    } else {
      // Kotlin's defaults constructor. For example, reading only "token" leaves mask 0xfffffffb,
      // so the first two parameters take defaults.
      val localConstructor: Constructor<GetTokenResponseRaw> = this.constructorRef ?:
          GetTokenResponseRaw::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also
              { this.constructorRef = it }
      return localConstructor.newInstance(
          applicationId,
          applicantId,
          token,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: GetTokenResponseRaw?) {
    // A null value is refused; nullable values must go through nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("application_id")
    stringAdapter.toJson(writer, value.applicationId)
    writer.name("applicant_id")
    stringAdapter.toJson(writer, value.applicantId)
    writer.name("token")
    stringAdapter.toJson(writer, value.token)
    writer.endObject()
  }
}
