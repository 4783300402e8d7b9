/*
 * Converts EtfLegalStuffStepOptions to and from a JSON object whose only required key, links,
 * holds an array. The array goes through a List adapter that Moshi builds for
 * EtfLegalStuffStepOptionsLink elements, so each element follows that type's own mapping; other
 * keys are skipped.
 */
package com.renterio.investments.onBoarding.domain.model.step

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class EtfLegalStuffStepOptionsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EtfLegalStuffStepOptions>() {
  private val options: JsonReader.Options = JsonReader.Options.of("links")

  /**
   * Types.newParameterizedType keeps the element type, which the raw List class alone would lose.
   */
  private val listOfEtfLegalStuffStepOptionsLinkAdapter: JsonAdapter<List<EtfLegalStuffStepOptionsLink>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      EtfLegalStuffStepOptionsLink::class.java), emptySet(), "links")

  override fun toString(): String = "GeneratedJsonAdapter(${"EtfLegalStuffStepOptions"})"

  override fun fromJson(reader: JsonReader): EtfLegalStuffStepOptions {
    var links: List<EtfLegalStuffStepOptionsLink>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null links value fails at once; an empty array yields an empty list and passes.
        0 -> links = listOfEtfLegalStuffStepOptionsLinkAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("links", "links", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing links key is detected only here, after the whole object has been consumed.
    return EtfLegalStuffStepOptions(
        links = links ?: throw Util.missingProperty("links", "links", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: EtfLegalStuffStepOptions?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("links")
    listOfEtfLegalStuffStepOptionsLinkAdapter.toJson(writer, value_.links)
    writer.endObject()
  }
}
