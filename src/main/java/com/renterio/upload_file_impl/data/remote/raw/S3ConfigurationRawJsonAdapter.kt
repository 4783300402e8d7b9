/*
 * Converts between JSON objects and S3ConfigurationRaw, whose eight optional string fields use
 * hyphenated or plain keys. fromJson reads the object in one pass with a single nullable string
 * adapter. It skips unknown keys and clears one bit of a mask for each known key read. A fully
 * populated object goes straight to the primary constructor. If any key is missing, the values and
 * the mask go to a cached defaults constructor, so absent keys take the class defaults. toJson
 * emits all eight keys in declaration order.
 */
package com.renterio.upload_file_impl.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class S3ConfigurationRawJsonAdapter(moshi: Moshi) : JsonAdapter<S3ConfigurationRaw>() {
  /**
   * The position of each key gives the selectName result matched below, so reordering this list
   * without the branches would route values into the wrong fields.
   */
  private final val options: JsonReader.Options = JsonReader.Options.of("x-amz-algorithm",
      "x-amz-credential", "x-amz-date", "x-amz-security-token", "x-amz-signature", "content-type",
      "key", "policy")

  /**
   * One nullable string adapter serves all eight fields, because each field is a String?.
   */
  private final val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "xAmzAlgorithm")

  /**
   * Holds the defaults constructor after its first lookup so the reflective search is not
   * repeated; volatile so the stored value is visible across threads.
   */
  @Volatile
  private var lastConstructorUsed: Constructor<S3ConfigurationRaw>? = null

  public override fun fromJson(reader: JsonReader): S3ConfigurationRaw {
    reader.beginObject()
    var xAmzAlgorithm: String? = null
    // One bit per property; a bit is cleared once the property was read, set bits select defaults.
    var index = -1
    var xAmzCredential: String? = null
    var xAmzDate: String? = null
    var xAmzSecurityToken: String? = null
    var xAmzSignature: String? = null
    var contentType: String? = null
    var key: String? = null
    var policy: String? = null
    // A key present with JSON null still clears its bit and passes null explicitly; a duplicate
    // key overwrites the earlier value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          xAmzAlgorithm = stringAdapter.fromJson(reader)
          index = index and 0xFFFFFFFE.toInt()
        }
        1 -> {
          xAmzCredential = stringAdapter.fromJson(reader)
          index = index and 0xFFFFFFFD.toInt()
        }
        2 -> {
          xAmzDate = stringAdapter.fromJson(reader)
          index = index and 0xFFFFFFFB.toInt()
        }
        3 -> {
          xAmzSecurityToken = stringAdapter.fromJson(reader)
          index = index and 0xFFFFFFF7.toInt()
        }
        4 -> {
          xAmzSignature = stringAdapter.fromJson(reader)
          index = index and 0xFFFFFFEF.toInt()
        }
        5 -> {
          contentType = stringAdapter.fromJson(reader)
          index = index and 0xFFFFFFDF.toInt()
        }
        6 -> {
          key = stringAdapter.fromJson(reader)
          index = index and 0xFFFFFFBF.toInt()
        }
        7 -> {
          policy = stringAdapter.fromJson(reader)
          index = index and 0xFFFFFF7F.toInt()
        }
        else -> {
            
        }
      }
    }
    reader.endObject()

    // 0xFFFFFF00 is -1 with all eight low bits cleared, which is reached only when every key
    // appeared.
    if (index == 0xFFFFFF00.toInt()) {
      return S3ConfigurationRaw(xAmzAlgorithm, xAmzCredential, xAmzDate, xAmzSecurityToken, xAmzSignature,
          contentType, key, policy)
    }
    // The lookup matches Kotlin's synthetic constructor for default arguments: the eight fields,
    // then an int mask, then a marker parameter.
    val constructorUsed = this.lastConstructorUsed
        ?: S3ConfigurationRaw::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.lastConstructorUsed = it }
    // With only key and policy read, index is 0xFFFFFF3F, so bits 0 through 5 stay set and the
    // first six fields take their declared null defaults.
    return constructorUsed.newInstance(xAmzAlgorithm, xAmzCredential, xAmzDate,
        xAmzSecurityToken, xAmzSignature, contentType, key, policy, index, null)
  }

  public override fun toJson(writer: JsonWriter, value_: S3ConfigurationRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("x-amz-algorithm")
    this.stringAdapter.toJson(writer, value_.xAmzAlgorithm)
    writer.name("x-amz-credential")
    this.stringAdapter.toJson(writer, value_.xAmzCredential)
    writer.name("x-amz-date")
    this.stringAdapter.toJson(writer, value_.xAmzDate)
    writer.name("x-amz-security-token")
    this.stringAdapter.toJson(writer, value_.xAmzSecurityToken)
    writer.name("x-amz-signature")
    this.stringAdapter.toJson(writer, value_.xAmzSignature)
    writer.name("content-type")
    this.stringAdapter.toJson(writer, value_.contentType)
    writer.name("key")
    this.stringAdapter.toJson(writer, value_.key)
    writer.name("policy")
    this.stringAdapter.toJson(writer, value_.policy)
    writer.endObject()
  }

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("S3ConfigurationRaw")
          append(')')
  }
}
