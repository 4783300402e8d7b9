/*
 * Reads and writes SmsOtpAuthorizationResponseRaw as a JSON object, using a String adapter for
 * session_id and code and a Long adapter for retry_after. fromJson maps each known key through the
 * options index into a nullable local and skips unknown keys. After endObject, it throws
 * missingProperty for any field never seen before it constructs the value. toJson writes the three
 * keys in a fixed order and throws on a null value.
 */
package com.renterio.onboarding.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SmsOtpAuthorizationResponseRawJsonAdapter(
        moshi: Moshi
) : JsonAdapter<SmsOtpAuthorizationResponseRaw>() {
  /**
   * Indices 0, 1 and 2 in fromJson follow this key order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("session_id", "retry_after", "code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "sessionId")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "retryAfter")

  override fun toString(): String {
    return ("GeneratedJsonAdapter(" + "SmsOtpAuthorizationResponseRaw" + ")")
  }

  override fun fromJson(reader: JsonReader): SmsOtpAuthorizationResponseRaw {
    var sessionId: String? = null
    // Held as a nullable Long so that a missing key can be told apart from a real 0, which is
    // stored as 0 and passes the later check.
    var retryAfter: Long? = null
    var code: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          sessionId = this.stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("sessionId", "session_id", reader)
        }
        1 -> {
          // For example, {"retry_after": 30} stores 30, while {"retry_after": null} throws
          // unexpectedNull here.
          retryAfter = this.longAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("retryAfter", "retry_after", reader)
        }
        2 -> {
          code = this.stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("code", "code", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
	if (sessionId == null) {
		throw Util.missingProperty("sessionId", "session_id", reader)
	}
	if (retryAfter == null) {
		throw Util.missingProperty("retryAfter", "retry_after", reader)
	}
	if (code == null) {
		throw Util.missingProperty("code", "code", reader)
	}
    return SmsOtpAuthorizationResponseRaw(sessionId, retryAfter, code)
  }

  override fun toJson(writer: JsonWriter, value_: SmsOtpAuthorizationResponseRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("session_id")
    this.stringAdapter.toJson(writer, value_.sessionId)
    writer.name("retry_after")
    this.longAdapter.toJson(writer, value_.retryAfter)
    writer.name("code")
    this.stringAdapter.toJson(writer, value_.code)
    writer.endObject()
  }
}
