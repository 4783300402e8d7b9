/*
 * Converts LegalStuffStepOptionsRaw to and from a JSON object with a single links key, handing the
 * nested object to the links adapter obtained from Moshi. fromJson records in mask0 whether links
 * appeared. It then calls either the primary constructor or a cached defaults constructor that
 * supplies the default links.
 */
package com.renterio.investments.onBoarding.data.entity.step

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * GeneratedJsonAdapter for [LegalStuffStepOptionsRaw].
 *
 * @see LegalStuffStepOptionsRaw
 */
class LegalStuffStepOptionsRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LegalStuffStepOptionsRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of("links")

  /**
   * Resolved once per adapter from the Moshi instance, so whatever adapter Moshi returns for the
   * links type is the one used here.
   */
  private val legalStuffStepOptionsLinksRawAdapter: JsonAdapter<LegalStuffStepOptionsLinksRaw> =
      moshi.adapter(LegalStuffStepOptionsLinksRaw::class.java, emptySet(), "links")

  @Volatile
  private var constructorRef: Constructor<LegalStuffStepOptionsRaw>? = null

  public override fun fromJson(reader: JsonReader): LegalStuffStepOptionsRaw {
    var links: LegalStuffStepOptionsLinksRaw? = null
    // Only bit 0 is used, and it stays set when links is absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // links
          links = legalStuffStepOptionsLinksRawAdapter.fromJson(reader)
          // A JSON null for links throws instead of using the default.
          if (links == null) throw Util.unexpectedNull("links", "links", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal only when links was read; otherwise mask0 stays -1, and bit 0 tells the defaults
    // constructor to build the links value itself.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters were present, invoke the primary constructor.
      @Suppress("UNCHECKED_CAST")
      LegalStuffStepOptionsRaw(
          links = links as LegalStuffStepOptionsLinksRaw
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("DEPRECATION")
      var localConstructor: Constructor<LegalStuffStepOptionsRaw>? = constructorRef
      if (localConstructor == null) {
        localConstructor = LegalStuffStepOptionsRaw::class.java.getDeclaredConstructor(LegalStuffStepOptionsLinksRaw::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        constructorRef = localConstructor
      }
      // links is null here and is ignored, because bit 0 of mask0 is set.
      localConstructor.newInstance(links, mask0, null)
    }
  }

  public override fun toJson(writer: JsonWriter, value: LegalStuffStepOptionsRaw?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("links")
    legalStuffStepOptionsLinksRawAdapter.toJson(writer, value.links)
    writer.endObject()
  }

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("LegalStuffStepOptionsRaw").append(')') }
}
