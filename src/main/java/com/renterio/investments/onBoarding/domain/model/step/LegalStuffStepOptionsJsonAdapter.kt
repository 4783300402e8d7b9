/*
 * Converts LegalStuffStepOptions to and from JSON with a single links key, using the adapter Moshi
 * supplies for LegalStuffStepOptionsLinks. The mask has one meaningful bit. If links is read,
 * fromJson calls the constructor directly; if links is absent, it calls the cached reflective
 * default-arguments constructor with the mask, so links takes its declared default. An explicit
 * null for links throws, and toJson always writes the key.
 */
package com.renterio.investments.onBoarding.domain.model.step

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Parses a [LegalStuffStepOptions] from JSON.
 */
public class LegalStuffStepOptionsJsonAdapter(moshi: Moshi) :
    JsonAdapter<LegalStuffStepOptions>() {
  /**
   * selectName returns 0 for links and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("links")

  private val legalStuffStepOptionsLinksAdapter: JsonAdapter<LegalStuffStepOptionsLinks> =
      moshi.adapter(LegalStuffStepOptionsLinks::class.java, emptySet(), "links")

  @Volatile
  private var constructorRef: Constructor<LegalStuffStepOptions>? = null

  /**
   * 43 = 21 for GeneratedJsonAdapter( + 21 for LegalStuffStepOptions + 1 for the parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(")
      append("LegalStuffStepOptions")
      append(')')
    }

  override fun fromJson(reader: JsonReader): LegalStuffStepOptions {
    var mask = -1
    var links: LegalStuffStepOptionsLinks? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          links = legalStuffStepOptionsLinksAdapter.fromJson(reader)
          if (links == null) {
            throw Util.unexpectedNull("links", "links", reader)
          }
          // Assigning -2 has the same effect as clearing bit 0 of -1, because links is the only
          // field.
          mask = -2
        }
        else -> Unit
      }
    }
    reader.endObject()
    // Still -1 here means links never appeared, so the reflective path below fills in the default.
    if (mask == (-2)) {
      return LegalStuffStepOptions(
          links as LegalStuffStepOptionsLinks
        )
    } else {
      // The constructor's parameters are the links type, the int mask and the marker type, and it
      // is cached after the first lookup.
      var localConstructorRef = constructorRef
      if (localConstructorRef == null) {
        localConstructorRef = LegalStuffStepOptions::class.java.getDeclaredConstructor(
            LegalStuffStepOptionsLinks::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        constructorRef = localConstructorRef
      }
      @Suppress("UNCHECKED_CAST") // Uses reflection.
      return localConstructorRef.newInstance(
          links,
          mask, null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: LegalStuffStepOptions?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("links")
    legalStuffStepOptionsLinksAdapter.toJson(writer, value_.links)
    writer.endObject()
  }
}
