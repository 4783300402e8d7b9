/*
 * Converts IssueTokenRaw to and from JSON with Moshi. Reading matches each key against a fixed
 * name table and collects the four values in locals before building the object. Writing always
 * emits the four names in a fixed order. String and boxed Int values are delegated to adapters
 * obtained from the Moshi instance.
 */
package com.renterio.rest.authenticator.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class IssueTokenRawJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IssueTokenRaw>() {
  /**
   * The position of each name here is the index selectName returns and the when below matches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("access_token", "expires_in",
      "token_type", "refresh_token")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "access_token")

  /**
   * javaObjectType gives the boxed Integer, so a JSON null can map to a null expires_in.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "expires_in")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(IssueTokenRaw)")
  }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): IssueTokenRaw {
    // Keys missing from the input leave their field null; no field is required.
    var access_token: String? = null
    var expires_in: Int? = null
    var token_type: String? = null
    var refresh_token: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys return -1 and have their name and value skipped. A repeated key overwrites
      // the earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> access_token = nullableStringAdapter.fromJson(reader)
        1 -> expires_in = nullableIntAdapter.fromJson(reader)
        2 -> token_type = nullableStringAdapter.fromJson(reader)
        3 -> refresh_token = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return IssueTokenRaw(
        access_token = access_token,
        expires_in = expires_in,
        token_type = token_type,
        refresh_token = refresh_token
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: IssueTokenRaw?) {
    if (value_ == null) {
      // Only non-null objects can be written; nullSafe() is needed for nullable values.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Whether null fields appear in the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("access_token")
    nullableStringAdapter.toJson(writer, value_.access_token)
    writer.name("expires_in")
    nullableIntAdapter.toJson(writer, value_.expires_in)
    writer.name("token_type")
    nullableStringAdapter.toJson(writer, value_.token_type)
    writer.name("refresh_token")
    nullableStringAdapter.toJson(writer, value_.refresh_token)
    writer.endObject()
  }
}
