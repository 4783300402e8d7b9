/*
 * Reads and writes LtvRaw as a JSON object with one key, "ltv", whose nested object is delegated
 * to the LtvValueRaw adapter. A missing key routes construction through the reflective, cached
 * defaults-aware constructor.
 */
package com.renterio.user.data.remote.raw

import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LtvRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LtvRaw>() {
  /**
   * "ltv" is index 0, which is the bit cleared in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ltv")

  private val ltvAdapter: JsonAdapter<LtvValueRaw?> = moshi.adapter(LtvValueRaw::class.java,
      emptySet(), "ltv")

  /**
   * Holds the reflective constructor after its first use. Volatile lets other threads see the
   * stored reference.
   */
  @Volatile
  private var constructorRef: Constructor<LtvRaw>? = null

  override fun fromJson(reader: JsonReader): LtvRaw? {
    var ltv: LtvValueRaw? = null
    // Bit 0 stays set unless "ltv" is read, and an explicit JSON null still clears it.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          ltv = ltvAdapter.fromJson(reader)
          mask = mask and 0x0000001.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals the inverse of 1 exactly when "ltv" appeared, so the primary constructor can
    // be called directly.
    return if (mask == 0x00000001.inv()) {
      LtvRaw(
          ltv = ltv
      )
    } else {
      // With bit 0 still set, the defaults-aware constructor gives ltv its null default. The
      // trailing null fills the marker parameter.
      val localConstructor: Constructor<LtvRaw> = this.constructorRef ?:
      LtvRaw::class.java.getDeclaredConstructor(LtvValueRaw::class.java, Int::class.javaPrimitiveType,
          DefaultConstructorMarker::class.java).also {
        this.constructorRef = it
      }
      localConstructor.newInstance(ltv, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: LtvRaw?) {
    if (value == null) {
      // Null input throws rather than producing JSON null, so nullable output requires nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ltv")
    // The nested adapter writes the value object, or a null that the writer may omit.
    ltvAdapter.toJson(writer, value.ltv)
    writer.endObject()
  }

  override fun toString(): String = buildString(28) {
    append("GeneratedJsonAdapter(").append("LtvRaw").append(')')
  }
}
