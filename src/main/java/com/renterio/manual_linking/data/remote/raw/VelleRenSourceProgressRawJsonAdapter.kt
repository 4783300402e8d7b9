/*
 * Reads and writes VelleRenSourceProgressRaw, passing the content and header objects to the
 * adapters Moshi returns for ContentRaw and HeaderRaw. fromJson tracks in mask0 which of the two
 * keys appeared. Absent keys fall back to the constructor defaults, while explicit nulls stay
 * null. The reflective constructor is cached in constructorRef after its first use.
 */
package com.renterio.manual_linking.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VelleRenSourceProgressRawJsonAdapter(moshi: Moshi) : JsonAdapter<VelleRenSourceProgressRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of("content", "header")

  private val contentRawAdapter: JsonAdapter<ContentRaw?> =
      moshi.adapter<ContentRaw?>(ContentRaw::class.java, emptySet(), "content")

  private val headerRawAdapter: JsonAdapter<HeaderRaw?> = moshi.adapter<HeaderRaw?>(HeaderRaw::class.java,
      emptySet(), "header")

  @Volatile
  private var constructorRef: Constructor<VelleRenSourceProgressRaw>? = null

  override fun fromJson(reader: JsonReader): VelleRenSourceProgressRaw {
    var content: ContentRaw? = null
    var header: HeaderRaw? = null
    // Bit 0 stands for content and bit 1 for header. A bit still set at the end means that key was
    // absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          content = contentRawAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          header = headerRawAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc has bits 0 and 1 cleared, so both keys were read and no defaults are needed. If
    // neither key appears, mask0 stays -1, and the defaults ContentRaw() and HeaderRaw() are
    // built.
    if (mask0 == 0xfffffffc.toInt()) {
      return VelleRenSourceProgressRaw(
        content = content,
        header = header,
      )
    } else {
      val localConstructor = this.constructorRef
          ?: VelleRenSourceProgressRaw::class.java.getDeclaredConstructor(
          ContentRaw::class.java, HeaderRaw::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          content,
          header,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: VelleRenSourceProgressRaw?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both names are written even when a value is null; the nested adapters decide how a null is
    // written.
    writer.beginObject()
    writer.name("content")
    contentRawAdapter.toJson(writer, value.content)
    writer.name("header")
    headerRawAdapter.toJson(writer, value.header)
    writer.endObject()
  }

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("VelleRenSourceProgressRaw").append(')') }
}
