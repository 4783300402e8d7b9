/*
 * Reads and writes StepContentRaw as a JSON object, and hands the nested header object to the
 * adapter that Moshi supplies for StepHeaderRaw. fromJson collects the six fields into locals, and
 * a bit mask notes whether deeplink, the only field with a default, appeared. After endObject, the
 * mask chooses between calling the constructor directly and calling the Kotlin default-argument
 * constructor, which is found once by reflection and cached in constructorRef. Missing or null
 * required fields, header included, throw, and toJson writes all six names in a fixed order.
 */
package com.renterio.getstarted.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StepContentRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StepContentRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of("order", "header", "title",
      "subtitle", "cta", "deeplink")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "order")

  /**
   * Looked up once when this adapter is built, then reused for every nested header object.
   */
  private val stepHeaderRawAdapter: JsonAdapter<StepHeaderRaw> =
      moshi.adapter(StepHeaderRaw::class.java, emptySet(), "header")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "deeplink")

  /**
   * Filled on the first read that lacks deeplink. If threads race, the lookup may run more than
   * once, and each thread stores a constructor with the same signature.
   */
  @Volatile
  private var constructorRef: Constructor<StepContentRaw>? = null

  override fun fromJson(reader: JsonReader): StepContentRaw {
    var order: Int? = null
    var header: StepHeaderRaw? = null
    var title: String? = null
    var subtitle: String? = null
    var cta: String? = null
    var deeplink: String? = null
    // All bits are set at first. Bit 5 (value 32) maps to deeplink, the sixth parameter, and a set
    // bit tells the default-argument constructor to fill that parameter with its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> order = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order", "order",
            reader)
        1 -> header = stepHeaderRawAdapter.fromJson(reader) ?: throw
            // The error reports the property as header_ and the JSON key as header.
            Util.unexpectedNull("header_", "header", reader)
        2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        3 -> subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle",
            "subtitle", reader)
        4 -> cta = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cta", "cta", reader)
        5 -> {
          deeplink = nullableStringAdapter.fromJson(reader)
          // Any deeplink value, null included, clears bit 5 and turns -1 into -33, which is
          // exactly the value the check after the loop looks for.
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
    // For example, an object that has every field except deeplink leaves mask0 at -1, so the
    // reflective path runs and deeplink takes its declared default.
    if (mask0 == 0xffffffdf.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return StepContentRaw(
          order = order ?: throw Util.missingProperty("order", "order", reader),
          header = header ?: throw Util.missingProperty("header_", "header", reader),
          title = title ?: throw Util.missingProperty("title", "title", reader),
          subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
          cta = cta ?: throw Util.missingProperty("cta", "cta", reader),
          deeplink = deeplink
      )
    } else {
      // Reflectively invoke the synthetic constructor defined by Kotlin
      @Suppress("UNCHECKED_CAST", "RedundantSuppression")
      val localConstructor = this.constructorRef ?:
          StepContentRaw::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          StepHeaderRaw::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The constructor signature lists the six fields, then the mask int and the marker type, and
      // the arguments here follow that same order.
      return localConstructor.newInstance(
          order ?: throw Util.missingProperty("order", "order", reader),
          header ?: throw Util.missingProperty("header_", "header", reader),
          title ?: throw Util.missingProperty("title", "title", reader),
          subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
          cta ?: throw Util.missingProperty("cta", "cta", reader),
          deeplink,
          mask0,
          /* DefaultConstructorMarker */ null)
    }
  }

  override fun toJson(writer: JsonWriter, value: StepContentRaw?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("order")
    intAdapter.toJson(writer, value.order)
    writer.name("header")
    stepHeaderRawAdapter.toJson(writer, value.header)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("subtitle")
    stringAdapter.toJson(writer, value.subtitle)
    writer.name("cta")
    stringAdapter.toJson(writer, value.cta)
    writer.name("deeplink")
    // When deeplink is null the name is still written, and a writer with serializeNulls turned off
    // drops the whole pair.
    nullableStringAdapter.toJson(writer, value.deeplink)
    writer.endObject()
  }

  /**
   * The capacity of 36 is the length of GeneratedJsonAdapter(StepContentRaw), which is 21 + 14 +
   * 1.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("StepContentRaw").append(')')
  }
}
