/*
 * Converts AutomationItem to and from JSON with Moshi, reading type through an AutomationType
 * adapter and image through a nullable string adapter. Because image has a default value, reading
 * records in a bit mask whether that key appeared. It then picks either the plain constructor or
 * Kotlin's defaults constructor, which is found by reflection once and cached.
 */
package com.renterio.savers.domain.models

import com.renterio.savers.domain.models.brain_data.AutomationType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class AutomationItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AutomationItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "image")

  private val automationTypeAdapter: JsonAdapter<AutomationType> =
      moshi.adapter(AutomationType::class.java, emptySet(), "type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "image")

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("AutomationItem").append(')') }

  /**
   * Caches the reflective constructor. It is volatile so a lookup made on one thread is visible to
   * others; a race only repeats the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<AutomationItem>? = null

  public override fun fromJson(reader: JsonReader): AutomationItem {
    var type: AutomationType? = null
    var image: String? = null
    // All bits set means every defaultable parameter is still missing; bit 1 stands for image.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = automationTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        1 -> {
          image = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 1).inv()
          mask = mask and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with image present, the mask becomes -1 with bit 1 cleared, which equals this
    // value, so the constructor is called directly. Without image, the mask stays -1 and the
    // defaults path below fills image with null.
    if (mask == 0xfffffffd.toInt()) {
      return AutomationItem(
          type = type ?: throw Util.missingProperty("type", "type", reader),
          image = image
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      var constructorRef = constructorRef
      val constructor: Constructor<AutomationItem>
      if (constructorRef == null) {
        constructor = AutomationItem::class.java.getDeclaredConstructor(AutomationType::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = constructor
      } else {
        constructor = constructorRef
      }
      // The mask tells the constructor which parameters take their defaults, and the trailing null
      // fills the marker parameter.
      return constructor.newInstance(
          type ?: throw Util.missingProperty("type", "type", reader),
          image,
          mask,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: AutomationItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    automationTypeAdapter.toJson(writer, value_.type)
    writer.name("image")
    nullableStringAdapter.toJson(writer, value_.image)
    writer.endObject()
  }
}
