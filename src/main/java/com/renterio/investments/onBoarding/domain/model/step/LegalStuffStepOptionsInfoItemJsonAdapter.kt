/*
 * Converts LegalStuffStepOptionsInfoItem to and from a JSON object with the keys title and
 * subtitle, both handled by one shared String adapter. fromJson skips unknown keys and rejects
 * explicit nulls. If both keys are present it builds the item directly; otherwise it passes a
 * bitmask of the missing fields to the reflected default-arguments constructor cached in
 * constructorRef. toJson writes both keys every time.
 */
package com.renterio.investments.onBoarding.domain.model.step

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Parses a [LegalStuffStepOptionsInfoItem] from JSON.
 */
public class LegalStuffStepOptionsInfoItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<LegalStuffStepOptionsInfoItem>() {
  /**
   * Index 0 is title and index 1 is subtitle, which matches the mask bits cleared below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "title")

  @Volatile
  private var constructorRef: Constructor<LegalStuffStepOptionsInfoItem>? = null

  /**
   * 51 = 21 for GeneratedJsonAdapter( + 29 for the class name + 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(")
      append("LegalStuffStepOptionsInfoItem")
      append(')')
    }

  override fun fromJson(reader: JsonReader): LegalStuffStepOptionsInfoItem {
    // Example: if only title is read, the mask is -2 with bit 1 still set, so subtitle takes its
    // default.
    var mask = -1
    var title: String? = null
    var subtitle: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          title = stringAdapter.fromJson(reader)
          if (title == null) {
            throw Util.unexpectedNull("title", "title", reader)
          }
          mask = mask and (1.inv())
        }
        1 -> {
          subtitle = stringAdapter.fromJson(reader)
          if (subtitle == null) {
            throw Util.unexpectedNull("subtitle", "subtitle", reader)
          }
          mask = mask and (2.inv())
        }
        else -> Unit
      }
    }
    reader.endObject()
    // -4 means both bits were cleared, so both strings are non-null.
    if (mask == -4) {
      return LegalStuffStepOptionsInfoItem(
          title as String,
          subtitle as String
        )
    } else {
      // The constructor is looked up once, and later calls reuse the cached reference.
      var localConstructorRef = constructorRef
      if (localConstructorRef == null) {
        localConstructorRef =
            LegalStuffStepOptionsInfoItem::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        constructorRef = localConstructorRef
      }
      @Suppress("UNCHECKED_CAST") // Uses reflection.
      return localConstructorRef.newInstance(
          title,
          subtitle,
          mask, null
      )
    }
  }

  /**
   * A null value throws; wrap the adapter in nullSafe() to write nulls.
   */
  override fun toJson(writer: JsonWriter, value_: LegalStuffStepOptionsInfoItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    stringAdapter.toJson(writer, value_.subtitle)
    writer.endObject()
  }
}
