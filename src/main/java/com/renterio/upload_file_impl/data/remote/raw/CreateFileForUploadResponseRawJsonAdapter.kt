package com.renterio.upload_file_impl.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes the five snake_case keys. Unknown keys are skipped, and a repeated key keeps
 * its last value.
 */
class CreateFileForUploadResponseRawJsonAdapter(moshi: Moshi) : JsonAdapter<CreateFileForUploadResponseRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of("content_type", "id", "file_type", "url",
      "config")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "contentType")

  private val configAdapter: JsonAdapter<S3ConfigurationRaw?> = moshi.adapter(S3ConfigurationRaw::class.java,
      emptySet(), "config")

  @Volatile
  private var lastConstructorUsed: Constructor<CreateFileForUploadResponseRaw>? = null

  override fun fromJson(reader: JsonReader): CreateFileForUploadResponseRaw {
    reader.beginObject()
    var contentType: String? = null
    var id: String? = null
    var fileType: String? = null
    var url: String? = null
    var config: S3ConfigurationRaw? = null
    // One bit per property; a bit is cleared once the property was read, set bits select defaults.
    var index = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          contentType = stringAdapter.fromJson(reader)
          index = index and 0xFFFFFFFE.toInt()
        }
        1 -> {
          id = stringAdapter.fromJson(reader)
          index = index and 0xFFFFFFFD.toInt()
        }
        2 -> {
          fileType = stringAdapter.fromJson(reader)
          index = index and 0xFFFFFFFB.toInt()
        }
        3 -> {
          url = stringAdapter.fromJson(reader)
          index = index and 0xFFFFFFF7.toInt()
        }
        4 -> {
          config = configAdapter.fromJson(reader)
          index = index and 0xFFFFFFEF.toInt()
        }
      }
    }
    reader.endObject()

    // 0xFFFFFFE0 means bits 0 to 4 were all cleared, so every key was present. A key given as JSON
    // null still clears its bit and is passed as null.
    if (index == 0xFFFFFFE0.toInt()) {
      return CreateFileForUploadResponseRaw(contentType, id, fileType, url, config)
    }
    // The constructor taking the mask uses declared defaults for set bits. For example, reading
    // only id and url leaves 0xFFFFFFF5, so contentType, fileType and config default. A race on
    // the cache only repeats the lookup.
    val constructorUsed = this.lastConstructorUsed
        ?: CreateFileForUploadResponseRaw::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java, S3ConfigurationRaw::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.lastConstructorUsed = it }
    return constructorUsed.newInstance(contentType, id, fileType, url, config, index, null)
  }

  /**
   * A null value throws, so callers need nullSafe(). Null fields are written only when the writer
   * serializes nulls.
   */
  override fun toJson(writer: JsonWriter, value_: CreateFileForUploadResponseRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content_type")
    this.stringAdapter.toJson(writer, value_.contentType)
    writer.name("id")
    this.stringAdapter.toJson(writer, value_.id)
    writer.name("file_type")
    this.stringAdapter.toJson(writer, value_.fileType)
    writer.name("url")
    this.stringAdapter.toJson(writer, value_.url)
    writer.name("config")
    this.configAdapter.toJson(writer, value_.config)
    writer.endObject()
  }

  /**
   * Capacity 52 fits the 21 + 30 + 1 characters exactly.
   */
  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("CreateFileForUploadResponseRaw")
          append(')')
  }
}
