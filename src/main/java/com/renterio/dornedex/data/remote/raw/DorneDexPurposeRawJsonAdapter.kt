/*
 * Reads and writes a DorneDexPurposeRaw as a JSON object with the keys greeting, choices and
 * footer, passing each value to an adapter taken from Moshi at construction. fromJson records in a
 * bit mask which keys it read. It builds through the primary constructor when all three appeared
 * and otherwise through a reflectively found constructor that fills in the rest. toJson writes all
 * three keys every time.
 */
package com.renterio.dornedex.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class DorneDexPurposeRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DorneDexPurposeRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of("greeting", "choices", "footer")

  private val greetingRawAdapter: JsonAdapter<GreetingRaw?> = moshi.adapter(GreetingRaw::class.java,
      emptySet(), "greeting")

  private val listOfChoiceRawAdapter: JsonAdapter<List<ChoiceRaw>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ChoiceRaw::class.java), emptySet(),
      "choices")

  private val footerRawAdapter: JsonAdapter<FooterRaw?> = moshi.adapter(FooterRaw::class.java,
      emptySet(), "footer")

  @Volatile
  private var constructorRef: Constructor<DorneDexPurposeRaw>? = null

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("DorneDexPurposeRaw").append(')') }

  override fun fromJson(reader: JsonReader): DorneDexPurposeRaw {
    var greeting: GreetingRaw? = null
    var choices: List<ChoiceRaw>? = null
    var footer: FooterRaw? = null
    // Bits 0, 1 and 2 stand for greeting, choices and footer, and a set bit means that key was not
    // read. Starting from -1 sets every bit, and each branch clears its own bit even when the
    // value read is null.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            greeting = this.greetingRawAdapter.fromJson(reader)
            mask = mask and 0x00000001.inv()
        }
        1 -> {
            choices = this.listOfChoiceRawAdapter.fromJson(reader)
            mask = mask and 0x00000002.inv()
        }
        2 -> {
            footer = this.footerRawAdapter.fromJson(reader)
            mask = mask and 0x00000004.inv()
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 is -1 with the low three bits cleared, so every key was seen. With choices absent
    // the mask ends as 0xfffffffa, bit 1 stays set, and the else branch runs.
    if (mask == 0xfffffff8.toInt()) {
      return DorneDexPurposeRaw(
        greeting = greeting,
        choices = choices,
        footer = footer
      )
    } else {
      // This Kotlin constructor takes the three values, the mask and a marker, and each set bit
      // makes its parameter take the declared default. @Volatile constructorRef keeps the lookup
      // for later calls.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<DorneDexPurposeRaw> = this.constructorRef ?:
          DorneDexPurposeRaw::class.java.getDeclaredConstructor(GreetingRaw::class.java,
          List::class.java, FooterRaw::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          greeting,
          choices,
          footer,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: DorneDexPurposeRaw?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("greeting")
    this.greetingRawAdapter.toJson(writer, value.greeting)
    writer.name("choices")
    this.listOfChoiceRawAdapter.toJson(writer, value.choices)
    writer.name("footer")
    this.footerRawAdapter.toJson(writer, value.footer)
    writer.endObject()
  }
}
