/*
 * Reads and writes VelleRenSourceContentRaw.InfoMessageRaw as a JSON object with description and
 * emoji keys. fromJson records in a bit mask which keys it met. When a key was absent, it calls
 * the default-argument constructor, found by reflection and cached in constructorRef, instead of
 * the plain one. toJson always writes both names in a fixed order.
 */
package com.renterio.manual_linking.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VelleRenSourceContentRaw_InfoMessageRawJsonAdapter(moshi: Moshi) : JsonAdapter<VelleRenSourceContentRaw.InfoMessageRaw>() {
  /**
   * The position in this list is what selectName returns: 0 for description, 1 for emoji, and -1
   * for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("description",
      "emoji")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "description")

  /**
   * Set on the first read that lacks a key. Volatile lets other threads see the stored
   * constructor; two threads may both look it up.
   */
  @Volatile
  private var constructorRef:
      Constructor<VelleRenSourceContentRaw.InfoMessageRaw>? = null

  override fun fromJson(reader: JsonReader): VelleRenSourceContentRaw.InfoMessageRaw {
    var description: String? = null
    var emoji: String? = null
    // All bits start set. Bit 0 is cleared when description is read and bit 1 when emoji is. An
    // explicit JSON null still clears its bit, so null is passed instead of the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          description = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          emoji = stringAdapter.fromJson(reader)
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
    // Both bits cleared means both keys were present. With only description present, mask0 is
    // 0xfffffffe, so bit 1 stays set and emoji takes its default.
    if (mask0 == 0xfffffffc.toInt()) {
      return VelleRenSourceContentRaw.InfoMessageRaw(
        description = description,
        emoji = emoji,
      )
    } else {
      val localConstructor = this.constructorRef
          ?: VelleRenSourceContentRaw.InfoMessageRaw::class.java.getDeclaredConstructor(
          String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      return localConstructor.newInstance(
          description,
          emoji,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: VelleRenSourceContentRaw.InfoMessageRaw?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("emoji")
    stringAdapter.toJson(writer, value.emoji)
    writer.endObject()
  }

  override fun toString(): String = buildString(66) {
      append("GeneratedJsonAdapter(").append("VelleRenSourceContentRaw.InfoMessageRaw").append(')') }
}
