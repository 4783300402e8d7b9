/*
 * Reads and writes NextStepRaw as a JSON object. fromJson collects the six fields into locals
 * while it scans names, and a bit mask records whether redirect_url, the only field with a
 * default, was seen. Once the object is closed, the mask picks the path: a plain constructor call
 * when redirect_url was given, or otherwise the Kotlin default-argument constructor, looked up by
 * reflection and cached in constructorRef. Each of the five required fields throws if it is absent
 * or null, and toJson writes all six names in a fixed order.
 */
package com.renterio.getstarted.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NextStepRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NextStepRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of("order", "name", "title",
      "subtitle", "completed", "redirect_url")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "order")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "completed")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "redirect_url")

  @Volatile
  private var constructorRef: Constructor<NextStepRaw>? = null

  override fun fromJson(reader: JsonReader): NextStepRaw {
    var order: Int? = null
    var name: String? = null
    var title: String? = null
    var subtitle: String? = null
    var completed: Boolean? = null
    var redirectUrl: String? = null
    // Starts with every bit set. Bit 5 (value 32) stands for the sixth parameter, redirect_url,
    // and a set bit tells the default-argument constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> order = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order", "order",
            reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        3 -> subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle",
            "subtitle", reader)
        4 -> completed = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("completed", "completed", reader)
        5 -> {
          redirectUrl = nullableStringAdapter.fromJson(reader)
          // Clears bit 5 even when the JSON value is null: -1 and 0xffffffdf gives -33, so an
          // explicit null is passed through and does not fall back to the default.
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, when redirect_url is in the input, mask0 is -33 and this branch runs; when it
    // is missing, mask0 stays -1 and the reflective branch runs.
    if (mask0 == 0xffffffdf.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return NextStepRaw(
          order = order ?: throw Util.missingProperty("order", "order", reader),
          name = name ?: throw Util.missingProperty("name", "name", reader),
          title = title ?: throw Util.missingProperty("title", "title", reader),
          subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
          completed = completed ?: throw Util.missingProperty("completed", "completed", reader),
          redirect_url = redirectUrl
      )
    } else {
      // Reflectively invoke the synthetic constructor defined by Kotlin
      @Suppress("UNCHECKED_CAST", "RedundantSuppression")
      val localConstructor = this.constructorRef ?:
          NextStepRaw::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing mask and the null marker fill the two extra parameters of the looked-up
      // constructor. The required fields are still checked here before the call.
      return localConstructor.newInstance(
          order ?: throw Util.missingProperty("order", "order", reader),
          name ?: throw Util.missingProperty("name", "name", reader),
          title ?: throw Util.missingProperty("title", "title", reader),
          subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
          completed ?: throw Util.missingProperty("completed", "completed", reader),
          redirectUrl,
          mask0,
          /* DefaultConstructorMarker */ null)
    }
  }

  override fun toJson(writer: JsonWriter, value: NextStepRaw?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("order")
    intAdapter.toJson(writer, value.order)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("subtitle")
    stringAdapter.toJson(writer, value.subtitle)
    writer.name("completed")
    booleanAdapter.toJson(writer, value.completed)
    // The name is always written; when the value is null, a writer with serializeNulls turned off
    // drops the whole pair.
    writer.name("redirect_url")
    nullableStringAdapter.toJson(writer, value.redirect_url)
    writer.endObject()
  }

  /**
   * The capacity of 33 is the length of GeneratedJsonAdapter(NextStepRaw), which is 21 + 11 + 1.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("NextStepRaw").append(')')
  }
}
