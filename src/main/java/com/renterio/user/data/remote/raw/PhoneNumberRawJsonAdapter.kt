/*
 * Converts PhoneNumberRaw to and from a JSON object with four optional keys. fromJson reads keys
 * in any order, clears one mask bit for each key it sees and skips unknown keys. If any key was
 * absent, it calls a cached reflected constructor that receives the mask and fills the absent
 * fields with their defaults. toJson writes all four keys in a fixed order.
 */
package com.renterio.user.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PhoneNumberRawJsonAdapter(moshi: Moshi) : JsonAdapter<PhoneNumberRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of("phone_number", "country_code",
      "verification_status", "verification_code")

  /**
   * One nullable string adapter is shared by phone_number, country_code and verification_code.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "phone_number")

  private val verificationStatusAdapter: JsonAdapter<PhoneVerificationStatusRaw?> =
      moshi.adapter(PhoneVerificationStatusRaw::class.java, emptySet(), "verification_status")

  @Volatile
  private var constructorRef: Constructor<PhoneNumberRaw>? = null

  override fun fromJson(reader: JsonReader): PhoneNumberRaw {
    var phoneNumber: String? = null
    var countryCode: String? = null
    var verificationStatus: PhoneVerificationStatusRaw? = null
    var verificationCode: String? = null
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is stored and still clears the bit, unlike a missing key, so the
          // field stays null instead of taking its default.
          phoneNumber = stringAdapter.fromJson(reader)
          mask = mask and 0x00000001.inv()
        }
        1 -> {
          countryCode = stringAdapter.fromJson(reader)
          mask = mask and 0x00000002.inv()
        }
        2 -> {
          verificationStatus = verificationStatusAdapter.fromJson(reader)
          mask = mask and 0x00000004.inv()
        }
        3 -> {
          verificationCode = stringAdapter.fromJson(reader)
          mask = mask and 0x00000008.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"phone_number":"123"} the mask is left at ~0x1, not ~0xf, so bits 0x2, 0x4 and 0x8 send
    // country_code, verification_status and verification_code to their null defaults.
    return if (mask == 0x0000000f.inv()) {
      PhoneNumberRaw(
          phone_number = phoneNumber,
          country_code = countryCode,
          verification_status = verificationStatus,
          verification_code = verificationCode
      )
    } else {
      // The constructor is looked up on the first partial object and kept in the volatile field,
      // so later calls skip reflection.
      val localConstructor: Constructor<PhoneNumberRaw> = this.constructorRef ?:
          PhoneNumberRaw::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              PhoneVerificationStatusRaw::class.java, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      localConstructor.newInstance(
          phoneNumber,
          countryCode,
          verificationStatus,
          verificationCode,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PhoneNumberRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phone_number")
    stringAdapter.toJson(writer, value_.phone_number)
    writer.name("country_code")
    stringAdapter.toJson(writer, value_.country_code)
    writer.name("verification_status")
    verificationStatusAdapter.toJson(writer, value_.verification_status)
    writer.name("verification_code")
    stringAdapter.toJson(writer, value_.verification_code)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("PhoneNumberRaw").append(')') }
}
