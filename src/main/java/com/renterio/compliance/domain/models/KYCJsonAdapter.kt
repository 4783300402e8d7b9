package com.renterio.compliance.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class KYCJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<KYC>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status", "checks", "info",
      "errors")

  private val kYCStatusAdapter: JsonAdapter<KYCStatus> = moshi.adapter(KYCStatus::class.java,
      emptySet(), "status")

  private val listOfKYCChecksAdapter: JsonAdapter<List<KYCChecks>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, KYCChecks::class.java), emptySet(),
      "checks")

  private val nullableKYCInfoAdapter: JsonAdapter<KYCInfo?> = moshi.adapter(KYCInfo::class.java,
      emptySet(), "info")

  private val listOfKYCErrorAdapter: JsonAdapter<List<KYCError>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, KYCError::class.java), emptySet(),
      "errors")

  @Volatile
  private var constructorRef: Constructor<KYC>? = null

  override fun toString(): String = "GeneratedJsonAdapter(KYC)"

  override fun fromJson(reader: JsonReader): KYC {
    var status: KYCStatus? = null
    var checks: List<KYCChecks>? = null
    var info: KYCInfo? = null
    var errors: List<KYCError>? = null
    // Bits 0 to 3 stand for status, checks, info and errors; a set bit means use the constructor
    // default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          status = kYCStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
          // $mask is inverted
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          checks = listOfKYCChecksAdapter.fromJson(reader) ?: throw Util.unexpectedNull("checks",
              "checks", reader)
          // $mask is inverted
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // An explicit JSON null for info still clears bit 2, so null overrides the default.
          info = nullableKYCInfoAdapter.fromJson(reader)
          // $mask is inverted
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          errors = listOfKYCErrorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errors",
              "errors", reader)
          // $mask is inverted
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
    // 0xfffffff0 means all four bits are cleared and every property was present. The casts hold
    // because a bit is cleared only after a non-null value is assigned, and info may be null.
    if (mask0 == 0xfffffff0.toInt()) {
      return KYC(
          status = status as KYCStatus,
          checks = checks as List<KYCChecks>,
          info = info,
          errors = errors as List<KYCError>
      )
    } else {
      // With any property absent, the defaults constructor may receive nulls here; each set bit
      // makes it substitute the default value.
      val localConstructor: Constructor<KYC> = this.constructorRef ?:
          KYC::class.java.getDeclaredConstructor(KYCStatus::class.java, List::class.java,
          KYCInfo::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          status,
          checks,
          info,
          errors,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: KYC?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    kYCStatusAdapter.toJson(writer, value_.status)
    writer.name("checks")
    listOfKYCChecksAdapter.toJson(writer, value_.checks)
    writer.name("info")
    nullableKYCInfoAdapter.toJson(writer, value_.info)
    writer.name("errors")
    listOfKYCErrorAdapter.toJson(writer, value_.errors)
    writer.endObject()
  }
}
