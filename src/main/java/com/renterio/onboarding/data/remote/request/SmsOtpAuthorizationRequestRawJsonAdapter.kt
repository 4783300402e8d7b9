/*
 * Converts SmsOtpAuthorizationRequestRaw to and from a JSON object, with one shared String adapter
 * serving all four fields. Reading matches each key against a prebuilt options table, so the index
 * returned by selectName picks which local variable receives the value, and unknown keys are
 * skipped. The object is built only after endObject, once every field has been checked for
 * absence. Writing emits the four keys in a fixed order and rejects a null value.
 */
package com.renterio.onboarding.data.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SmsOtpAuthorizationRequestRawJsonAdapter(
        moshi: Moshi
) : JsonAdapter<SmsOtpAuthorizationRequestRaw>() {
  /**
   * The key order here fixes the indices 0 to 3 that the when branches in fromJson rely on, so
   * reordering these strings means reordering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("full_phone_number", "client_id",
      "code_challenge", "code_challenge_method")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "fullPhoneNumber")

  override fun toString(): String {
    return ("GeneratedJsonAdapter(" + "SmsOtpAuthorizationRequestRaw" + ")")
  }

  override fun fromJson(reader: JsonReader): SmsOtpAuthorizationRequestRaw {
    var fullPhoneNumber: String? = null
    var clientId: String? = null
    var codeChallenge: String? = null
    var codeChallengeMethod: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key not in options yields -1, while an explicit JSON null for a known key throws
      // unexpectedNull instead of being stored.
      when (reader.selectName(this.options)) {
        0 -> {
          fullPhoneNumber = this.stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("fullPhoneNumber", "full_phone_number", reader)
        }
        1 -> {
          clientId = this.stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("clientId", "client_id", reader)
        }
        2 -> {
          codeChallenge = this.stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("codeChallenge", "code_challenge", reader)
        }
        3 -> {
          codeChallengeMethod = this.stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("codeChallengeMethod", "code_challenge_method", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Fields are checked only after the whole object is consumed, so a key that never appeared
    // throws missingProperty, and if a key repeats, the last value wins.
    reader.endObject()
	if (fullPhoneNumber == null) {
		throw Util.missingProperty("fullPhoneNumber", "full_phone_number", reader)
	}
	if (clientId == null) {
		throw Util.missingProperty("clientId", "client_id", reader)
	}
	if (codeChallenge == null) {
		throw Util.missingProperty("codeChallenge", "code_challenge", reader)
	}
	if (codeChallengeMethod == null) {
		throw Util.missingProperty("codeChallengeMethod", "code_challenge_method", reader)
	}
    return SmsOtpAuthorizationRequestRaw(fullPhoneNumber, clientId, codeChallenge, codeChallengeMethod)
  }

  override fun toJson(writer: JsonWriter, value_: SmsOtpAuthorizationRequestRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("full_phone_number")
    this.stringAdapter.toJson(writer, value_.fullPhoneNumber)
    writer.name("client_id")
    this.stringAdapter.toJson(writer, value_.clientId)
    writer.name("code_challenge")
    this.stringAdapter.toJson(writer, value_.codeChallenge)
    writer.name("code_challenge_method")
    this.stringAdapter.toJson(writer, value_.codeChallengeMethod)
    writer.endObject()
  }
}
